package app.graph;

/**
 * An event about a change in a graph.
 */
public class GraphEvent {
}
