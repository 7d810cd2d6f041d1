package app.table;

class EdgeHandleLayer extends HandleLayerBase {
    // buffer derived from the layer's source when the layer is created.
    private final app.util.HandleBuffer handleBuffer;
    // maps nodes to the ones whose marks count for them
    final app.graph.NodeMap nodeMap = new app.graph.NodeMap();

    EdgeHandleLayer(NodeRealizer nr, app.table.config.LayerStyle style, int index) {
        super(nr, style, index);
        // Built once, after super has set source; the final field is never reassigned.
        handleBuffer = GraphUtils.createBuffer(source);
    }

    void addHandle() {
        handles.add(new HandleListener(this));
    }

    Checkable scan(app.graph.Node node) {
        return new FilteredEdgeCursor(this, node);
    }

    static app.util.HandleBuffer getHandleBuffer(EdgeHandleLayer layer) {
        return layer.handleBuffer;
    }
}
