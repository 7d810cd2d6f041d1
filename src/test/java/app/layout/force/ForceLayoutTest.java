/*
 * Tests the force layout on a three-node graph: vector arithmetic, how the repulsion,
 * minimum-distance and jitter forces add into a given vector, and how a step moves nodes. The
 * default applier from setUp is a ForceList with repulsion first and jitter second.
 */
package app.layout.force;

import static org.junit.Assert.*;

import app.graph.NodeMap;
import app.layout.LayoutGraph;
import app.layout.grouping.GroupingKeys;
import app.util.Randomizer;
import java.text.NumberFormat;
import org.junit.Before;
import org.junit.Test;

public class ForceLayoutTest {
    private LayoutGraph g;
    private Layout lay;
    private NodeState a, b, c;
    private RepulsionForce rep;

    /**
     * Two nodes joined by an edge and one lone node; a, b and c are the first three layout items,
     * in that order.
     */
    @Before
    public void setUp() {
        g = new LayoutGraph();
        g.createEdge(g.createNode(), g.createNode());
        g.createNode();
        lay = new Layout(new GraphState(g));
        a = (NodeState) lay.getItems().get(0);
        b = (NodeState) lay.getItems().get(1);
        c = (NodeState) lay.getItems().get(2);
        rep = (RepulsionForce) ((ForceList) lay.getApplier()).forces.get(0);
        lay.state.strength = 10;
    }

    private static void eq(double x, double y, double z, Vector3 v) {
        assertEquals(x, v.getX(), 1e-6);
        assertEquals(y, v.getY(), 1e-6);
        assertEquals(z, v.getZ(), 1e-6);
    }

    private Vector3 force(Force f, NodeState n) {
        return f.apply(n, lay.state, new MutableVector3());
    }

    private ForceList list(Force f1, Force f2) {
        ForceList l = new ForceList();
        l.forces.add(f1);
        if (f2 != null) l.forces.add(f2);
        return l;
    }

    @Test
    public void vectorArithmetic() {
        // Traced: (1,2,3) plus (1,1,1) is (2,3,4), null adds nothing, (1,0,-1) gives (3,3,3) and
        // twice (1,1,2) gives (5,5,7).
        MutableVector3 v = new MutableVector3(1, 2, 3);
        v.add(new MutableVector3(1, 1, 1));
        v.add(null);
        v.addComponents(1, 0, -1);
        eq(3, 3, 3, v);
        v.addScaled(new MutableVector3(1, 1, 2), 2);
        eq(5, 5, 7, v);
        v.scale(-1);
        eq(-5, -5, -7, v);
        // The dot product is -5 - 10 - 21 = -36; subtractInto fills and returns out, leaving v as
        // it was.
        assertEquals(-36, v.dot(new MutableVector3(1, 2, 3)), 1e-9);
        MutableVector3 out = new MutableVector3();
        assertSame(out, v.subtractInto(new MutableVector3(1, 1, 1), out));
        eq(-6, -6, -8, out);
        eq(-5, -5, -7, v);
        assertEquals(13, new MutableVector3(3, 4, 0).distanceTo(new MutableVector3(0, 0, 12)), 1e-9);
        v.set(3, 4, 0);
        v.scaleToLength(10);
        eq(6, 8, 0, v);
        v.normalize();
        eq(0.6, 0.8, 0, v);
        // A zero vector stays zero when normalized; approximate equality allows 0.000009 in a
        // component but not 0.00002.
        v.reset();
        v.normalize();
        assertTrue(v.isZero());
        assertTrue(v.approxEquals(new MutableVector3(0, 0.000009, 0)));
        assertFalse(v.approxEquals(new MutableVector3(0, 0, 0.00002)));
        assertFalse(MutableVector3.approxEqual(v, new MutableVector3(0.00002, 0, 0)));
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        assertEquals(nf.format(1.5) + " : " + nf.format(-2) + " : " + nf.format(1234.567),
            MutableVector3.format(new MutableVector3(1.5, -2, 1234.567)));
    }

    @Test
    public void repulsionPushesAwayByMode() {
        // b is 7 away on x, both radii are 1 and c is excluded; the zero y shows that c, placed
        // off the axis, adds nothing.
        a.radius = 1;
        b.radius = 1;
        b.position.set(7, 0, 0);
        c.position.set(0, 3, 0);
        c.excluded = true;
        eq(-4, 0, 0, force(rep, a));
        MutableVector3 v = new MutableVector3(1, 1, 0);
        // A given vector is added into and returned: (1,1,0) plus (-4,0,0) is (-3,1,0).
        assertSame(v, rep.apply(a, lay.state, v));
        eq(-3, 1, 0, v);
        // For the same placement mode 1 gives -2 and mode 3 gives -8; in mode 2 two nodes at one
        // point give no force.
        rep.setMode(1);
        eq(-2, 0, 0, force(rep, a));
        rep.setMode(3);
        eq(-8, 0, 0, force(rep, a));
        rep.setMode(2);
        b.position.set(0, 0, 0);
        eq(0, 0, 0, force(rep, a));
        b.position.set(7, 0, 0);
        // Once b is a's child through the parent-node data and the layout is initialized again,
        // neither node pushes the other.
        g.setFrame(a.getNode(), 0, 0, 20, 20);
        NodeMap parents = g.createNodeMap();
        parents.set(b.getNode(), a.getNode());
        g.addDataProvider(GroupingKeys.PARENT_NODE, parents);
        lay.onInit();
        eq(0, 0, 0, force(rep, a));
        eq(0, 0, 0, force(rep, b));
    }

    @Test
    public void minDistanceWithinRadius() {
        // At 4 from the origin the force is 0.6 long, toward it with the third argument true and
        // away without it; at 20 the vector comes back unchanged.
        MutableVector3 o = new MutableVector3();
        a.position.set(4, 0, 0);
        eq(-0.6, 0, 0, force(new MinDistanceForce(o, 10, true), a));
        eq(0.6, 0, 0, force(new MinDistanceForce(o, 10), a));
        a.position.set(20, 0, 0);
        MutableVector3 v = new MutableVector3(7, 7, 7);
        assertSame(v, new MinDistanceForce(o, 10, true).apply(a, lay.state, v));
        eq(7, 7, 7, v);
    }

    @Test
    public void jitterAndSums() {
        // The jitter's draws match a Randomizer seeded with 0, taken x then y then z.
        Force jit = (Force) ((ForceList) lay.getApplier()).forces.get(1);
        Randomizer r = new Randomizer(0);
        for (int i = 0; i < 20; i++) {
            Vector3 v = force(jit, a);
            eq(r.nextInRange(-1, 1), r.nextInRange(-1, 1), r.nextInRange(-1, 1), v);
        }
        b.position.set(5, 0, 0);
        MutableVector3 v = new MutableVector3(1, 0, 0);
        // From (1,0,0) two repulsions each add -4, giving -7; two minimum-distance forces give
        // -1.2, which an empty list leaves as it is.
        list(rep, rep).apply(a, lay.state, v);
        eq(-7, 0, 0, v);
        a.position.set(4, 0, 0);
        b.position.set(100, 0, 0);
        MinDistanceForce m = new MinDistanceForce(new MutableVector3(), 10, true);
        v.reset();
        list(m, m).apply(a, lay.state, v);
        eq(-1.2, 0, 0, v);
        new ForceList().apply(a, lay.state, v);
        eq(-1.2, 0, 0, v);
    }

    @Test
    public void quadraticFalloff() {
        QuadraticForce q = new QuadraticForce();
        assertEquals(9, q.quadraticForce(3), 0);
        assertEquals(0.25, q.quadraticForce(0.5), 0);
        assertEquals(0, q.quadraticForce(0), 0);
        assertEquals(0, q.quadraticForce(-2), 0);
    }

    @Test
    public void stepMovesEachNodeWithOwnRandom() {
        // Each node draws from its own Randomizer, seeded in item order from the state's seed-0
        // sequence, and the state's random goes on right after those three seeds.
        lay.setApplier(list(new RandomJitterForce(), null));
        Randomizer r = new Randomizer(0);
        lay.step();
        for (int i = 0; i < 3; i++) {
            Randomizer own = new Randomizer(r.nextInt());
            eq(own.nextInRange(-1, 1), own.nextInRange(-1, 1), own.nextInRange(-1, 1),
                ((NodeState) lay.getItems().get(i)).position);
        }
        assertEquals(r.nextInt(), lay.state.getRandom().nextInt());
        // With repulsion alone and c excluded, a moves from the origin to -4 and the tracker keeps
        // that move as its current one.
        lay.setApplier(list(rep, null));
        a.position.reset();
        b.position.set(5, 0, 0);
        c.excluded = true;
        c.position.reset();
        lay.step();
        eq(-4, 0, 0, a.position);
        eq(5 + 100.0 / 81, 0, 0, b.position);
        eq(-4, 0, 0, a.tracker.getCurrent());
    }

    @Test
    public void angleTrackerFollowsMoves() {
        a.move(new MutableVector3(1, 0, 0));
        assertEquals(0, a.tracker.getCosine(), 0);
        // Moves add up to (4,5,0); the cosine is taken between the last two moves, (0,2)·(3,3) = 6
        // over 2 × 3√2, which is √0.5, and the cosine before it, of (1,0) and (0,2), is 0.
        a.move(new MutableVector3(0, 2, 0));
        a.move(new MutableVector3(3, 3, 0));
        eq(4, 5, 0, a.position);
        eq(0, 2, 0, a.tracker.getPrevious());
        eq(3, 3, 0, a.tracker.getCurrent());
        assertEquals(Math.sqrt(0.5), a.tracker.getCosine(), 1e-9);
        assertEquals(0, a.tracker.getLastCosine(), 1e-9);
        // Reversing (3,3) gives a cosine of -1, and a zero move gives 0.
        a.move(new MutableVector3(-3, -3, 0));
        assertEquals(-1, a.tracker.getCosine(), 1e-9);
        assertEquals(Math.sqrt(0.5), a.tracker.getLastCosine(), 1e-9);
        a.move(new MutableVector3());
        assertEquals(0, a.tracker.getCosine(), 0);
    }
}
