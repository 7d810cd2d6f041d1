package app.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private final Graph graph;
    final List edges = new ArrayList();

    /**
     * A node made here belongs to no node list until its graph adds it.
     */
    public Node(Graph graph) {
        this.graph = graph;
    }

    /**
     * The node's position in its graph, or -1 when the graph does not hold it.
     */
    public int index() {
        return graph == null ? -1 : graph.nodeList.indexOf(this);
    }

    /** All edges at this node, outgoing and incoming, in the order they were made. */
    public EdgeCursor edgeCursor() {
        return new EdgeCursor(edges);
    }
}
