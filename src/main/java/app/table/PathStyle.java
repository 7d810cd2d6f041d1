package app.table;

/** The default node style. */
public class PathStyle implements NodeStyle {
}
