package app.table;

/** Handles the data of drags and drops. */
interface DropDataHandler {
}
