package app.table;

/** A view that draws a graph on a canvas. */
class CanvasView implements View {
    /** Takes this view off the graph. */
    void detachFrom(app.graph.Graph graph) {
        GraphVisitor visitor = new DetachVisitor(this);
        visitor.detach(graph);
    }
}
