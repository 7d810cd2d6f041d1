package app.table;

/** Where snap lines come from. */
interface SnapLineSource {
}
