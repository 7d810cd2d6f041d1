package app.table;

/** A component type that a layout configuration may hold. */
public interface LabelStyle {
}
