package app.table;

/**
 * Listener for Graph2D events.
 */
public interface Graph2DListener {

    /**
     * Invoked when a Graph2D event is dispatched.
     *
     * @param ev the event object describing the changes
     */
    void onGraph2DEvent(final app.graph.GraphEvent ev);
}
