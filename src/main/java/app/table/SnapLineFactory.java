package app.table;

import a.geom.Coord;
import java.awt.geom.Rectangle2D;

/** Makes snap lines as guide lines. */
class SnapLineFactory implements SnapLineSource {
    /** A zero-width box gives a vertical line at its x, any other a horizontal one at its y. */
    Paintable createLine(Rectangle2D box) {
        if (box.getWidth() == 0) {
            return new GuideLine((byte) 1, new Coord(box.getX(), box.getY()), box.getMinY(), box.getMaxY());
        }
        return new GuideLine((byte) 0, new Coord(box.getX(), box.getY()), box.getMinX(), box.getMaxX());
    }
}
