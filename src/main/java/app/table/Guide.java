package app.table;

import a.geom.Coord;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * A guide through an anchor, from start to end along its orientation: 1 is vertical, any other
 * value horizontal.
 */
abstract class Guide implements Paintable {
    private final byte orientation;
    private final byte markerSize;
    private final Coord anchor;
    private final double start;
    private final double end;
    final Object data;
    final double weight;

    Guide(byte orientation, byte markerSize, Coord anchor, double start, double end, Object data,
            double weight) {
        this.orientation = orientation;
        this.markerSize = markerSize;
        this.anchor = anchor;
        this.start = start;
        this.end = end;
        this.data = data;
        this.weight = weight;
    }

    Coord getAnchor() {
        return anchor;
    }

    double getStart() {
        return start;
    }

    double getEnd() {
        return end;
    }

    byte getOrientation() {
        return orientation;
    }

    /** A cross as wide and high as the marker size, centred at (x, y). */
    void paintMarker(Graphics2D g, double x, double y) {
        double half = markerSize / 2d;
        g.draw(new Line2D.Double(x - half, y, x + half, y));
        g.draw(new Line2D.Double(x, y - half, x, y + half));
    }

    /** The span from start to end through the anchor. */
    public Rectangle getBounds() {
        if (orientation == 1) {
            return new Rectangle2D.Double(anchor.x, start, 0, end - start).getBounds();
        }
        return new Rectangle2D.Double(start, anchor.y, end - start, 0).getBounds();
    }
}
