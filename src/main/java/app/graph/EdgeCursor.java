/*
 * Cursor over edges; edge() casts the current element of the snapshot to Edge.
 */
package app.graph;

import java.util.List;

public class EdgeCursor extends Cursor {
    EdgeCursor(List edges) {
        super(edges);
    }

    public Edge edge() {
        return (Edge) current();
    }
}
