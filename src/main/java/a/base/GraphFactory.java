package a.base;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;

import java.util.Map;

/**
 * Creates the nodes and edges of graphs, and copies whole graphs.
 */
public interface GraphFactory {
    Node createNode(Graph graph, Node model);

    Edge createEdge(Graph graph, Node source, Node target, Edge model);

    Graph getGraphInfo();

    void copyGraph(Graph graph, Graph copy);

    void copyGraphMapped(Graph graph, Graph copy, Map nodeMap, Map edgeMap);
}
