package a.geom;

/**
 * An immutable 2-D point.
 */
public class Coord {
    public final double x;
    public final double y;

    public Coord(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
