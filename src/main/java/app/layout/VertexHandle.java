package app.layout;

import java.awt.geom.Point2D;

/** A handle at a corner of a vertex. */
public class VertexHandle {
    public final Point2D location;

    public VertexHandle(Point2D location) {
        this.location = location;
    }
}
