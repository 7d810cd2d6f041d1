package app.table;

/** Listens to one handle of a layer. */
class HandleListener {
    final EdgeHandleLayer layer;

    HandleListener(EdgeHandleLayer layer) {
        this.layer = layer;
    }
}
