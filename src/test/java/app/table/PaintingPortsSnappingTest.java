package app.table;

import static org.junit.Assert.*;

import a.geom.Coord;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class PaintingPortsSnappingTest {
    private BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
    private Graphics2D g = img.createGraphics();

    private int at(int x, int y) {
        return img.getRGB(x, y) & 0xFFFFFF;
    }

    private boolean on(int x, int y) {
        return at(x, y) != 0;
    }

    // the bar is drawn with Strokes.DEFAULT and the caller's stroke comes back
    @Test
    public void lineEndPaintsWithDefaultStroke() {
        Stroke wide = new BasicStroke(9);
        g.setStroke(wide);
        g.translate(30, 30);
        new LineEndPainter().paint(g);
        assertSame(wide, g.getStroke());
        assertTrue(on(20, 30));
        assertFalse(on(23, 30));
    }

    // chevron cut at x 0, caller's clip restored; composite adds the left bar
    @Test
    public void clippedChevron() {
        g.translate(30, 30);
        Rectangle clip = new Rectangle(-30, -30, 50, 50);
        g.setClip(clip);
        new ClippedArrowPainter().paint(g);
        assertEquals(clip, g.getClip().getBounds());
        assertTrue(on(25, 30));
        assertFalse(on(31, 30));
        assertFalse(on(15, 35));
        new CompositePainter().paint(g);
        assertTrue(on(15, 35));
        assertFalse(on(31, 30));
    }

    // handle filled white, outlined in the caller's colour
    @Test
    public void handleWhiteOutlinedInCallerColour() {
        g.translate(30, 30);
        g.setColor(Color.RED);
        new LineEndPainter().paintHandle(g);
        assertEquals(Color.RED, g.getColor());
        assertEquals(0xFFFFFF, at(15, 30));
        assertEquals(0xFF0000, at(10, 30));
    }

    // bounds union, empty and after remove; paint in insertion order
    @Test
    public void nodeGroup() {
        NodeGroup group = new NodeGroup();
        assertEquals(new Rectangle(0, 0, -1, -1), group.getBounds());
        GuideLine v = new GuideLine((byte) 1, new Coord(5, 0), 20, 30);
        GuideLine h = new GuideLine((byte) 0, new Coord(0, 40), 10, 30);
        group.add(v);
        group.add(h);
        assertEquals(new Rectangle(5, 20, 25, 20), group.getBounds());
        assertTrue(group.remove(h));
        assertEquals(new Rectangle(5, 20, 0, 10), group.getBounds());
        // a broken second child fails only after the first has painted
        group.add(new GuideLine((byte) 1, null, 0, 10));
        try {
            group.paint(g);
            fail();
        } catch (NullPointerException e) {
        }
        assertTrue(on(5, 25));
    }

    // vertical for orientation 1, else horizontal; 10 past both ends; marker
    @Test
    public void guideLine() {
        new GuideLine((byte) 1, new Coord(20, 30), 15, 40).paint(g);
        assertTrue(on(20, 6));
        assertTrue(on(20, 49));
        assertFalse(on(20, 52));
        assertTrue(on(27, 30));
        assertFalse(on(30, 30));
        img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        g = img.createGraphics();
        new GuideLine((byte) 2, new Coord(30, 20), 15, 40).paint(g);
        assertTrue(on(6, 20));
        assertTrue(on(49, 20));
        assertFalse(on(52, 20));
        assertTrue(on(30, 27));
        assertFalse(on(30, 30));
    }

    // strategies pin their axis, set its bit and remember if it was free
    @Test
    public void snapStrategies() {
        SnapStrategy[] s = new SnapAnchor(new Coord(3, 7)).strategies(5, null);
        Point2D.Double d = new Point2D.Double();
        Coord loc = new Coord(0, 0);
        assertEquals(3, s[0].adjust(loc, d, (byte) 1));
        assertEquals(7, d.y, 0);
        assertEquals(0, d.x, 0);
        assertTrue(s[0].accepts(loc, new Coord(4, 7), (byte) 0));
        assertFalse(s[0].accepts(loc, new Coord(3, 7), (byte) 0));
        assertFalse(s[0].accepts(loc, new Coord(4, 8), (byte) 0));
        assertEquals(3, s[1].adjust(loc, d, (byte) 2));
        assertEquals(3, d.x, 0);
        assertTrue(s[1].accepts(loc, new Coord(3, 8), (byte) 0));
        assertFalse(s[1].accepts(loc, new Coord(4, 8), (byte) 0));
        assertFalse(s[1].accepts(loc, new Coord(3, 7), (byte) 0));
        s[0].adjust(loc, d, (byte) 2);
        s[1].adjust(loc, d, (byte) 1);
        assertFalse(s[0].accepts(loc, new Coord(4, 7), (byte) 0));
        assertFalse(s[1].accepts(loc, new Coord(3, 8), (byte) 0));
    }

    // the finder's line spans both ports after the move, at the first port's x
    @Test
    public void fixedSnapLineFinder() {
        NodePort np = new NodePort(new ConfigurableRealizer(), new PortOwner(new Coord(0, 0)));
        PortSnapper snapper = new PortSnapper(np.createPort(new Coord(5, 0), (byte) 2),
                np.createPort(new Coord(9, 20), (byte) 2));
        GuideLine line = (GuideLine) snapper.createFinder(1, null, false, 0, null,
                new SnapLineFactory()).findSnapLine(new MoveState(new Coord(0, 10)), new Coord(3, 14));
        assertEquals(1, line.getOrientation());
        assertEquals(5, line.getAnchor().x, 0);
        assertEquals(4, line.getStart(), 0);
        assertEquals(24, line.getEnd(), 0);
    }

    // flags per axis; BoundPort passes positions relative to the centre to its NodePort and maps
    // them back to locations
    @Test
    public void boundPorts() {
        NodePort np = new NodePort(new ConfigurableRealizer(), new PortOwner(new Coord(100, 50)));
        BoundPort p = np.createPort(new Coord(0, 0), (byte) 3);
        BoundPort q = np.createPort(new Coord(1, 2), (byte) 1);
        assertTrue(p.isFullyFixed());
        assertFalse(q.isFullyFixed());
        assertFalse(q.isXFree());
        assertTrue(q.isYFree());
        p.setPosition(10, 15);
        assertEquals(10, np.parameter.dx, 0);
        assertEquals(15, np.parameter.dy, 0);
        Coord c = q.getPortLocation(5, 7);
        assertEquals(106, c.x, 0);
        assertEquals(52, c.y, 0);
    }

    // the y offset is taken as absolute; no bounds until they are set
    @Test
    public void portConstraint() {
        PortConstraint pc = new PortConstraint(2, 1.5, -3, true, PortConstraint.RIGHT, 0.7);
        assertEquals(3, pc.getOffsetY(), 0);
        assertNull(pc.getBounds());
        pc.setBounds(1, 2, 3, 4);
        assertEquals(1, pc.getBounds().start.x, 0);
        assertEquals(4, pc.getBounds().end.y, 0);
    }
}
