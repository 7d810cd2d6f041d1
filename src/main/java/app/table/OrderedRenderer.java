package app.table;

import a.j.a.NodeCollector;
import app.graph.Graph;
import app.graph.NodeCursor;
import java.util.ArrayList;
import java.util.List;

/** Paints a graph's nodes in the order it collects them. */
class OrderedRenderer {
    List renderOrder(Graph graph) {
        ArrayList order = new ArrayList();
        NodeCollector collector = new RenderOrderCollector(this, order);
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            collector.collect(nc.node());
        }
        return order;
    }
}
