/*
 * Declares one callback that takes the graph to detach from.
 */
package app.table;

interface GraphVisitor {
    void detach(app.graph.Graph graph);
}
