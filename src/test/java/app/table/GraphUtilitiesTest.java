/*
 * Exercises small graph utilities: iterators that chain two sources or yield one element, and
 * scans that report one matching edge per isEnabled call. The other tests cover a cell lookup that
 * combines two realizers, a recorder of copied graph elements, a render order, a boolean edge
 * adapter and clamping bounds. Each test builds its own graphs. The scan tests read the found list
 * that their scanner fills and clear it between calls.
 */
package app.table;

import static org.junit.Assert.*;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class GraphUtilitiesTest {

    /**
     * Collects every element, then requires the exhausted iterator to throw NoSuchElementException
     * on next and to refuse remove, so every drained iterator is checked for both.
     */
    private static List drain(Iterator it) {
        List l = new java.util.ArrayList();
        while (it.hasNext()) {
            l.add(it.next());
        }
        try {
            it.next();
            fail();
        } catch (NoSuchElementException e) {
        }
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException e) {
        }
        return l;
    }

    @Test
    public void iteratorsChainAndYieldOnce() {
        List a = Arrays.asList(new Object[] {"a", "b"});
        List c = Arrays.asList(new Object[] {"c"});
        // The flag picks the order: true yields the first iterator's elements first, false yields
        // the second's first.
        assertEquals(Arrays.asList(new Object[] {"a", "b", "c"}),
            drain(new ChainedIterator(a.iterator(), c.iterator(), true)));
        assertEquals(Arrays.asList(new Object[] {"c", "a", "b"}),
            drain(new ChainedIterator(a.iterator(), c.iterator(), false)));
        // A null element is still yielded, exactly once.
        assertEquals(Arrays.asList(new Object[] {null}), drain(new SingleElementIterator(null)));
    }

    @Test
    public void nodeScanResumesAndStopsOnFind() {
        NodeScan scan = new NodeScan();
        Graph g = new Graph();
        Node n = g.createNode(), m = g.createNode(), k = g.createNode();
        g.createEdge(n, m);
        Edge toMarked = g.createEdge(n, k);
        Edge loop = g.createEdge(n, n);
        g.createEdge(n, m);
        // n's edges go to m, to marked k, to itself and to m again. Each isEnabled call resumes
        // the scan, stops at the next edge to a marked node or a loop, adds it to found and
        // returns false; once no such edge is left it returns true.
        scan.marks.set(k.index());
        Checkable c = scan.scan(n);
        assertFalse(c.isEnabled());
        assertEquals(Arrays.asList(new Object[] {toMarked}), scan.found);
        scan.found.clear();
        assertFalse(c.isEnabled());
        assertEquals(Arrays.asList(new Object[] {loop}), scan.found);
        scan.found.clear();
        assertTrue(c.isEnabled());
        assertTrue(scan.found.isEmpty());
    }

    @Test
    public void layerScanMapsTargets() {
        NodeRealizer nr = new NodeRealizer();
        EdgeHandleLayer layer = new EdgeHandleLayer(nr, null, 0);
        Node n = nr.createNode(), m = nr.createNode(), k = nr.createNode(), b = nr.createNode();
        nr.createEdge(n, m);
        Edge toK = nr.createEdge(n, k);
        Edge toB = nr.createEdge(n, b);
        nr.createEdge(n, m);
        // Targets are looked up in nodeMap before the mark test. k maps to marked m, so toK is
        // reported; m maps to unmarked k, so edges to m are skipped; b maps to the layer's handle
        // buffer, which is also reported.
        layer.marks.set(m.index());
        layer.nodeMap.set(m, k);
        layer.nodeMap.set(k, m);
        layer.nodeMap.set(b, EdgeHandleLayer.getHandleBuffer(layer));
        Checkable c = layer.scan(n);
        assertFalse(c.isEnabled());
        assertEquals(Arrays.asList(new Object[] {toK}), layer.found);
        layer.found.clear();
        assertFalse(c.isEnabled());
        assertEquals(Arrays.asList(new Object[] {toB}), layer.found);
        layer.found.clear();
        assertTrue(c.isEnabled());
        assertTrue(layer.found.isEmpty());
    }

    @Test
    public void weakLookupSplitsOldAndNewCells() {
        NodeRealizer g = new NodeRealizer();
        NodeRealizer fb = new NodeRealizer();
        fb.setFrame(fb.createNode(), 100, 100, 10, 10);
        Node old = g.createNode(), bare = g.createNode();
        g.setFrame(old, 0, 0, 10, 10);
        g.setFrame(bare, 1, 1, 2, 2);
        fb.setFrame(old, 50, 50, 5, 5);
        Edge oldE = g.createEdge(old, old), bareE = g.createEdge(bare, bare);
        // Nodes that exist when the lookup is built take their frame from fb where it has one (old
        // at x 50) and from g otherwise (bare at x 1); later, created afterwards, uses g even
        // though fb has a frame for it.
        WeakCellLookup l = new WeakCellLookup(g, fb);
        Node later = g.createNode();
        g.setFrame(later, 200, 200, 10, 10);
        fb.setFrame(later, 7, 7, 7, 7);
        assertEquals(50, l.vertexViewFor(old).box.getX(), 0);
        // Handle 2 of old sits at x 55, which is old's fb frame at x 50 plus its width of 5.
        assertEquals(55, l.vertexHandlesFor(old)[2].location.getX(), 0);
        assertEquals(1, l.vertexViewFor(bare).box.getX(), 0);
        assertEquals(200, l.vertexViewFor(later).box.getX(), 0);
        // Each edge line starts at its source's centre: 50 + 5/2 = 52.5, 1 + 2/2 = 2 and 200 +
        // 10/2 = 205.
        assertEquals(52.5, l.edgeViewFor(oldE).line.getX1(), 0);
        assertEquals(2, l.edgeViewFor(bareE).line.getX1(), 0);
        assertEquals(205, l.edgeViewFor(g.createEdge(later, later)).line.getX1(), 0);
        assertEquals(new Rectangle(100, 100, 110, 110), l.computeBounds());
    }

    @Test
    public void copyRecorderRecordsCopiesInTarget() {
        Graph src = new Graph(), dst = new Graph();
        Node a = src.createNode(), b = src.createNode();
        Edge e = src.createEdge(a, b);
        CopyRecorder rec = new CopyRecorder();
        rec.copy(src, dst);
        // copies maps each source node and edge to its copy in dst. Two nodes and one edge make
        // three entries, the node copies get indices 0 and 1 in source order, and the copied edge
        // starts at a's copy.
        Node ca = (Node) rec.copies.get(a);
        Edge ce = (Edge) rec.copies.get(e);
        assertEquals(0, ca.index());
        assertEquals(1, ((Node) rec.copies.get(b)).index());
        assertSame(ca, ce.source());
        assertSame(ce, dst.edges().edge());
        assertEquals(3, rec.copies.size());
    }

    @Test
    public void renderOrderFollowsCollection() {
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode();
        // The render order is the graph's node order, which here is creation order.
        assertEquals(Arrays.asList(new Object[] {a, b}), new OrderedRenderer().renderOrder(g));
    }

    @Test
    public void boolAdapterUsesEdgeState() {
        NodeRealizer nr = new NodeRealizer();
        Edge e = nr.createEdge(nr.createNode(), nr.createNode());
        BoolValueAdapter ad = new BoolValueAdapter(nr);
        // The adapter writes through to the realizer's edge state, so nr and the adapter read the
        // same value.
        ad.setBool(e, true);
        assertTrue(nr.getEdgeState(e) && ad.getBool(e));
        ad.setBool(e, false);
        assertFalse(ad.getBool(e));
    }

    @Test
    public void boundsClampAndContain() {
        Bounds b = new Bounds(0, 10, 0, 10);
        Point2D p = new Point2D.Double(-5, 15);
        b.clamp(p);
        assertEquals(new Point2D.Double(0, 10), p);
        // contains includes the upper edge at 10 but excludes 10.5.
        assertTrue(b.contains(10, 0) && !b.contains(10.5, 5));
        b.setX(1);
        b.setY(3);
        b.setMinX(5);
        p.setLocation(9, 9);
        b.clamp(p);
        assertEquals(new Point2D.Double(5, 3), p);
    }
}
