package app.table;

class EdgeHandleLayer extends HandleLayerBase {
    // buffer derived from the layer's source when the layer is created.
    private final app.util.HandleBuffer handleBuffer;

    EdgeHandleLayer(NodeRealizer nr, app.table.config.LayerStyle style, int index) {
        super(nr, style, index);
        // Built once, after super has set source; the final field is never reassigned.
        handleBuffer = GraphUtils.createBuffer(source);
    }

    void addHandle() {
        handles.add(new HandleListener(this));
    }

    static app.util.HandleBuffer getHandleBuffer(EdgeHandleLayer layer) {
        return layer.handleBuffer;
    }
}
