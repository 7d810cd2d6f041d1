package app.table;

import a.geom.Coord;
import java.awt.geom.Point2D;

/** A way to snap a moved point, within a limit, drawn with a snap line. */
abstract class SnapStrategy {
    final double limit;
    final Paintable line;

    SnapStrategy(double limit, Paintable line) {
        this.limit = limit;
        this.line = line;
    }

    abstract boolean accepts(Coord loc, Coord source, byte flags);

    abstract byte adjust(Coord loc, Point2D.Double delta, byte flags);
}
