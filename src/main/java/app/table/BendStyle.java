package app.table;

/** The default router settings. */
public class BendStyle implements RouterSettings {
}
