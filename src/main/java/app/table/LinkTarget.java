package app.table;

/** What a hyperlink leads to. */
public class LinkTarget {
}
