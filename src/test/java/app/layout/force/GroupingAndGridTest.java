/*
 * Builds a LayoutGraph with framed nodes and a parent map, runs Layout over a GraphState, and
 * checks the decorations that EdgeStyler leaves in its sink's snapshot. It also checks the edge
 * lengths and group flags the layout sets. The last two tests check how CellAssigner gathers nodes
 * into per-cell bounds and then sorts node states by cell. The graph and parent map are fresh for
 * each test, and the parent map only reaches the layout once it is registered under
 * GroupingKeys.PARENT_NODE.
 */
package app.layout.force;

import static org.junit.Assert.*;

import app.geom.Insets;
import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeMap;
import app.layout.LayoutGraph;
import app.layout.grid.CellId;
import app.layout.grid.Column;
import app.layout.grid.Row;
import app.layout.grouping.GroupingKeys;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class GroupingAndGridTest {
    static final double E = 1e-9;
    LayoutGraph g = new LayoutGraph();
    /**
     * Child-to-parent map filled by node(); stylerRules shows that the layout produces no snapshot
     * until this map is registered as the PARENT_NODE provider.
     */
    NodeMap parents = g.createNodeMap();

    /**
     * Creates a node with the given frame; a null parent adds no map entry, so the node stays
     * top-level.
     */
    Node node(double x, double y, double w, double h, Node parent) {
        Node n = g.createNode();
        g.setFrame(n, x, y, w, h);
        if (parent != null) parents.set(n, parent);
        return n;
    }

    /**
     * Collects node states in array order, so a list sorted by CellAssigner can be compared with
     * an expected order.
     */
    List states(GraphState gs, Node[] nodes) {
        List l = new ArrayList();
        for (int i = 0; i < nodes.length; i++) l.add(gs.getNodeState(nodes[i]));
        return l;
    }

    Decoration dec(List l, int i) {
        return (Decoration) l.get(i);
    }

    // The layout runs EdgeStyler as its stage, with its sink; release withdraws the snapshot.
    @Test
    public void layoutDecoratesGroups() {
        Node a = node(0, 0, 100, 60, null);
        Node b = node(200, 0, 100, 60, null);
        Node c = node(10, 10, 10, 10, a);
        Node e = node(500, 0, 10, 10, null);
        Edge cd = g.createEdge(c, node(210, 10, 10, 10, b));
        g.addDataProvider(GroupingKeys.PARENT_NODE, parents);
        GraphState gs = new GraphState(g);
        Layout lay = new Layout(gs);
        lay.onInit();
        List snaps = lay.state.getSink().snapshots;
        assertEquals(1, snaps.size());
        NodeMap decs = ((Snapshot) snaps.get(0)).decorations;
        // c lies directly in group a and gets only a's body, which is 90 by 50 against a's 100 by
        // 60 frame, 10 less in each dimension.
        List body = (List) decs.get(c);
        assertEquals(1, body.size());
        RoundRect r = (RoundRect) dec(body, 0).shape;
        assertEquals(Decoration.BODY_STYLE, dec(body, 0).style);
        assertEquals(90, r.getWidth(), E);
        assertEquals(50, r.getHeight(), E);
        assertEquals(5, r.getArcWidth(), E);
        // Top-level e carries a frame for each group; the first starts at x -5 and is 110 wide,
        // which is a's 0 to 100 widened by 5 on each side.
        List top = (List) decs.get(e);
        assertEquals(2, top.size());
        RoundFrame f = (RoundFrame) dec(top, 0).shape;
        assertEquals(Decoration.FRAME_STYLE, dec(top, 0).style);
        assertEquals(-5, f.getX(), E);
        assertEquals(110, f.getWidth(), E);
        // Group nodes get no decoration list of their own; the GraphState flags them as groups
        // with weight 1.
        assertNull(decs.get(a));
        assertTrue(gs.getNodeState(a).isGroup());
        assertEquals(1, gs.getNodeState(a).weight, 0);
        // The expected 200 matches the 200 offset between c at (10,10) and its target at (210,10).
        assertEquals(200, gs.getEdgeState(cd).length, E);
        // release empties the same sink list and decoration map that were captured above, rather
        // than handing out new ones.
        lay.styler.release(gs);
        assertTrue(snaps.isEmpty());
        assertTrue(decs.isEmpty());
    }

    // Styler rules: flat graph, padding, nested frames, root-to-group edges, hidden groups.
    @Test
    public void stylerRules() {
        Node a = node(0, 0, 100, 60, null);
        Node k = node(10, 10, 40, 40, a);
        Node c = node(20, 20, 10, 10, k);
        Node m = node(60, 10, 5, 5, a);
        Node r = node(300, 0, 10, 10, null);
        Edge rc = g.createEdge(r, c);
        GraphState gs = new GraphState(g);
        Layout lay = new Layout(gs);
        lay.onInit();
        List snaps = lay.state.getSink().snapshots;
        assertTrue(snaps.isEmpty());
        g.addDataProvider(GroupingKeys.PARENT_NODE, parents);
        NodeMap pads = g.createNodeMap();
        pads.set(a, new Insets(1, 2, 3, 4));
        g.addDataProvider(GroupingKeys.NODE_INSETS, pads);
        // The same Layout runs again after parents and insets are registered; its sink list is the
        // one captured before, and it now holds the new snapshot.
        lay.onInit();
        NodeMap decs = ((Snapshot) snaps.get(0)).decorations;
        // m sits in a beside the nested group k, so it gets a's body first and a frame second.
        List inA = (List) decs.get(m);
        assertEquals(2, inA.size());
        assertTrue(dec(inA, 1).shape instanceof RoundFrame);
        RoundRect body = (RoundRect) dec(inA, 0).shape;
        // With a's insets the body starts at x 2 and is 94 wide, 6 narrower than a's 100-wide
        // frame.
        assertEquals(2, body.getX(), E);
        assertEquals(94, body.getWidth(), E);
        // The edge from top-level r into c, nested two groups deep, gets a length of 0.3 times
        // sqrt(800).
        assertEquals(0.3 * Math.sqrt(800), gs.getEdgeState(rc).length, E);
        NodeMap vis = g.createNodeMap();
        vis.set(a, Boolean.TRUE);
        vis.set(k, Boolean.FALSE);
        g.addDataProvider(DataKeys.VISIBLE_NODES, vis);
        // A fresh GraphState and Layout read the graph with the VISIBLE_NODES provider; with k
        // hidden, c shares k's decoration list and k is no longer a group.
        gs = new GraphState(g);
        lay = new Layout(gs);
        lay.onInit();
        decs = ((Snapshot) lay.state.getSink().snapshots.get(0)).decorations;
        inA = (List) decs.get(c);
        assertEquals(1, inA.size());
        assertSame(inA, decs.get(k));
        assertFalse(gs.getNodeState(k).isGroup());
    }

    // CellAssigner gathers cells into NodeBounds keyed by NodePair, skipping nodes with no cell.
    @Test
    public void gatherCells() {
        Column col = new Column(0, 2, 4);
        Row row = new Row(0, 1, 3);
        NodeMap cells = g.createNodeMap();
        // Two nodes share one cell and a third is in another row of the same column; the fourth
        // node has no cell and is skipped, so gather returns two entries.
        cells.set(node(10, 0, 5, 10, null), new CellId(col, row));
        cells.set(node(20, 5, 10, 5, null), new CellId(col, row));
        cells.set(node(0, 0, 1, 1, null), new CellId(col, new Row(1, 0, 0)));
        node(0, 0, 1, 1, null);
        Map m = new CellAssigner().gather(new GraphState(g), cells);
        assertEquals(2, m.size());
        // A newly built NodePair finds the entry, so keys compare by column and row value; the
        // bounds of that cell cover both of its nodes.
        NodeBounds nb = (NodeBounds) m.get(new NodePair(col, row));
        assertEquals(2, nb.getNodeCount());
        assertEquals(26, nb.getWidth(), E);
        assertEquals(21, nb.getX(), E);
        assertEquals(6, nb.getY(), E);
    }

    // Gathering sets the column and row orders that sorting by rows or by columns uses.
    @Test
    public void sortParticlesByCell() {
        Column c0 = new Column(0, 0, 0);
        Row r0 = new Row(0, 0, 0), r1 = new Row(1, 0, 0);
        NodeMap cells = g.createNodeMap();
        Node p = node(0, 0, 1, 1, null), q = node(0, 0, 1, 1, null);
        Node t = node(0, 0, 1, 1, null), s = node(0, 0, 1, 1, null);
        cells.set(p, new CellId(c0, r0));
        cells.set(q, new CellId(c0, r0));
        cells.set(t, new CellId(c0, r1));
        cells.set(s, new CellId(new Column(1, 0, 0), r1));
        GraphState gs = new GraphState(g);
        CellAssigner ca = new CellAssigner();
        // gather records each node state's column and row order, and sort reads those orders, so
        // sort is called after gather.
        ca.gather(gs, cells);
        List l = states(gs, new Node[] {s, t, q, p});
        // Sorting by rows turns s,t,q,p into q,p (row 0) then s,t (row 1); ties keep their earlier
        // order, since s still precedes t. Sorting that by columns then moves s (column 1) to the
        // end, giving q,p,t,s.
        ca.sort(l, true);
        assertEquals(states(gs, new Node[] {q, p, s, t}), l);
        ca.sort(l, false);
        assertEquals(states(gs, new Node[] {q, p, t, s}), l);
    }
}
