/*
 * A directed graph that owns its node and edge lists. createEdge records each edge in the graph
 * and at its end nodes. The cursors walk copies taken at creation, so elements added during a walk
 * are not visited.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed graph that creates its own nodes and edges and keeps the views that show it.
 */
public class Graph {
    /**
     * Package-visible so that Node.index can find a node's position in this list.
     */
    final List nodeList = new ArrayList();
    private final List edgeList = new ArrayList();
    private final List views = new ArrayList();

    public Node createNode() {
        Node node = new Node(this);
        nodeList.add(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target);
        edgeList.add(edge);
        source.edges.add(edge);
        // A self-loop goes into its node's edge list only once.
        if (target != source) {
            target.edges.add(edge);
        }
        return edge;
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodeList);
    }

    public EdgeCursor edges() {
        return new EdgeCursor(edgeList);
    }

    public void addView(Object view) {
        views.add(view);
    }

    public void removeView(Object view) {
        views.remove(view);
    }

    /**
     * Returns the live list, so changes made through it change this graph's views.
     */
    public List getViews() {
        return views;
    }
}
