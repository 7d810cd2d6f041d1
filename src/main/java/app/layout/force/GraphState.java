/*
 * Builds one NodeState per node and one EdgeState per edge when it is constructed, then looks them
 * up by node or edge. Nodes and edges added to the graph later get no state, and the lookups give
 * null for them. It also serves as the Graph view that forces use, where a node's particle is its
 * state.
 */
package app.layout.force;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.LayoutGraph;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout's state of a graph: one state for each of its nodes and edges.
 */
class GraphState implements Graph {
    private final LayoutGraph graph;
    private final Map nodeStates = new HashMap();
    private final Map edgeStates = new HashMap();

    GraphState(LayoutGraph graph) {
        this.graph = graph;
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            nodeStates.put(nc.node(), new NodeState(nc.node()));
        }
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            edgeStates.put(ec.edge(), new EdgeState());
        }
    }

    LayoutGraph getGraph() {
        return graph;
    }

    NodeState getNodeState(Node node) {
        return (NodeState) nodeStates.get(node);
    }

    EdgeState getEdgeState(Edge edge) {
        return (EdgeState) edgeStates.get(edge);
    }

    public LayoutGraph getLayoutGraph() {
        return graph;
    }

    /**
     * NodeState implements Particle, so the node's state is returned as it is.
     */
    public Particle getParticle(Node node) {
        return getNodeState(node);
    }
}
