package app.util;

import app.graph.Graph;
import app.graph.Node;

/**
 * A node that stands for the handles of a graph; it is not one of the graph's nodes.
 */
public class HandleBuffer extends Node {
    public HandleBuffer(Graph graph) {
        super(graph);
    }
}
