package app.layout.grouping;

import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.LayoutGraph;

import java.util.HashSet;
import java.util.Set;

/**
 * The group hierarchy of a graph, read from its GroupingKeys.PARENT_NODE provider: a group node is
 * a node that holds another, and nodes that no group holds lie under the root.
 */
public class Grouping {
    private final Node root;
    private DataProvider parents;
    private Set groups = new HashSet();

    public Grouping(LayoutGraph graph) {
        root = new Node(graph);
        parents = graph.getDataProvider(GroupingKeys.PARENT_NODE);
        if (parents == null) return;
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            Object parent = parents.get(nc.node());
            if (parent != null) groups.add(parent);
        }
    }

    public static boolean isFlat(LayoutGraph graph) {
        Grouping grouping = new Grouping(graph);
        boolean flat = grouping.groups.isEmpty();
        grouping.dispose();
        return flat;
    }

    public boolean isGroupNode(Node node) {
        return groups.contains(node);
    }

    public Node getParent(Node node) {
        Object parent = parents == null ? null : parents.get(node);
        return parent == null ? root : (Node) parent;
    }

    public Node getRoot() {
        return root;
    }

    /** An edge that ends at a group node. */
    public boolean isGroupEdge(Edge edge) {
        return isGroupNode(edge.source()) || isGroupNode(edge.target());
    }

    /** Drops what this grouping read; it can't be used afterwards. */
    public void dispose() {
        parents = null;
        groups = null;
    }
}
