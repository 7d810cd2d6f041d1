package app.table;

/** A view of a graph. */
interface View {
}
