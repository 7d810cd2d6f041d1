package app.table;

import a.base.GraphFactory;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import java.util.Map;
import java.util.HashMap;

/** Makes nodes and edges in the target graph itself. */
class DefaultGraphFactory implements GraphFactory {
    public Node createNode(Graph graph, Node model) {
        return graph.createNode();
    }

    public Edge createEdge(Graph graph, Node source, Node target, Edge model) {
        return graph.createEdge(source, target);
    }

    /** A new, empty graph of the kind this factory fills. */
    public Graph getGraphInfo() {
        return new Graph();
    }

    public void copyGraph(Graph graph, Graph copy) {
        copyGraphMapped(graph, copy, new HashMap(), new HashMap());
    }

    public void copyGraphMapped(Graph graph, Graph copy, Map nodeMap, Map edgeMap) {
        copy(this, graph, copy, nodeMap, edgeMap);
    }

    /** Copies every node, then every edge, through the factory; the maps take model to copy. */
    static void copy(GraphFactory factory, Graph graph, Graph copy, Map nodeMap, Map edgeMap) {
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            nodeMap.put(nc.node(), factory.createNode(copy, nc.node()));
        }
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            edgeMap.put(edge, factory.createEdge(copy, (Node) nodeMap.get(edge.source()),
                (Node) nodeMap.get(edge.target()), edge));
        }
    }
}
