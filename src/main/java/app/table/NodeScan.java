package app.table;

import app.graph.Edge;
import app.graph.Node;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** Searches the edges of nodes for those that lead to marked nodes, by node index. */
class NodeScan {
    final List found = new ArrayList();
    final BitSet marks = new BitSet();

    void accept(Edge edge) {
        found.add(edge);
    }

    /** A search over the node's edges that resumes on each call. */
    Checkable scan(Node node) {
        return new PathCursor(this, node);
    }
}
