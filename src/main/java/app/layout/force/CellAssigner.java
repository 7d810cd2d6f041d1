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
     * Gathers the nodes of each cell that the provider gives a CellId for, keyed by its NodePair,
     * and gives each such node state the column and row order of its cell.
     */
    Map gather(GraphState state, DataProvider cells) {
        LayoutGraph graph = state.getGraph();
        Map result = new HashMap();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            CellId cell = (CellId) cells.get(nc.node());
            if (cell == null) continue;
            NodePair pair = new NodePair(cell);
            NodeBounds bounds = (NodeBounds) result.get(pair);
            if (bounds == null) {
                bounds = new NodeBounds(pair, graph);
                result.put(pair, bounds);
            }
            bounds.addNode(nc.node());
            NodeState node = state.getNodeState(nc.node());
            if (cell.getColumn() != null) node.columnOrder = cell.getColumn().getIndex();
            if (cell.getRow() != null) node.rowOrder = cell.getRow().getIndex();
        }
        return result;
    }

    /** Orders the particles by their row order, or else by their column order. */
    void sort(List particles, boolean rows) {
        Collections.sort(particles, new IndexComparator(this, rows));
    }
}
