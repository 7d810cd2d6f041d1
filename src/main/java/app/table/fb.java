package app.table;

/** A component type that a realizer configuration may hold. */
public interface fb {
}
