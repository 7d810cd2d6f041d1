package app.layout;

import java.awt.geom.Point2D;

/** A handle at an end of an edge. */
public class EdgeHandle {
    public final Point2D location;

    public EdgeHandle(Point2D location) {
        this.location = location;
    }
}
