package app.table;

/** What is known of a view. */
class ViewInfo {
}
