/*
 * Cursor over nodes; node() casts the current snapshot element to Node.
 */
package app.graph;

import java.util.List;

public class NodeCursor extends Cursor {
    NodeCursor(List nodes) {
        super(nodes);
    }

    public Node node() {
        return (Node) current();
    }
}
