/*
 * An immutable pair of Coord points that marks a segment's start and end.
 */
package app.geom;

import a.geom.Coord;

public class LineSegment {
    public final Coord start;
    public final Coord end;

    public LineSegment(Coord start, Coord end) {
        this.start = start;
        this.end = end;
    }
}
