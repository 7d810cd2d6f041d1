package app.layout.force;

import app.graph.DataProvider;
import app.graph.NodeCursor;
import app.layout.LayoutGraph;
import app.layout.grid.CellId;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Puts nodes into the cells of a grid. */
class CellAssigner {
    /**
     * Gathers the nodes of each cell that the provider gives a CellId for, keyed by its NodePair.
     */
    Map gather(LayoutGraph graph, DataProvider cells) {
        Map result = new HashMap();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            NodePair pair = new NodePair((CellId) cells.get(nc.node()));
            NodeBounds bounds = (NodeBounds) result.get(pair);
            if (bounds == null) {
                bounds = new NodeBounds(pair, graph);
                result.put(pair, bounds);
            }
            bounds.addNode(nc.node());
        }
        return result;
    }

    /** Orders the particles by their row order, or else by their column order. */
    void sort(List particles, boolean rows) {
        Collections.sort(particles, new IndexComparator(this, rows));
    }
}
