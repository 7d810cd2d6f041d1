/*
 * Holds a port's placement: index, x and y offsets, fixed flag, side type (LEFT, CENTER or RIGHT)
 * and weight. All of these are fixed at construction. The only mutable part is a bounds segment,
 * which stays null until setBounds is called.
 */
package app.table;

public class PortConstraint {

    public static final byte LEFT = 0;

    public static final byte CENTER = 1;

    public static final byte RIGHT = 2;
    // the index of the port.
    private final int index;
    private final double offsetX;
    // stored as an absolute value.
    private final double offsetY;
    private final boolean fixed;
    private final byte sideType;
    private final double weight;

    private app.geom.LineSegment bounds;

    PortConstraint(final double offsetRatio, final double weight) {
        // Index 0, x offset 0, not fixed, LEFT side; offsetRatio becomes the y offset.
        this(0, 0.0d, offsetRatio, false, LEFT, weight);
    }

    public PortConstraint(final int index, final double x, final double y, final boolean fixed, final byte sideType, final double nodeWidthMult) {
        this.index = index;
        this.offsetX = x;
        // The sign is dropped: for example, -3.5 is stored and returned as 3.5.
        this.offsetY = Math.abs(y);
        this.fixed = fixed;
        this.sideType = sideType;
        // The nodeWidthMult argument is what getWeight later returns.
        this.weight = nodeWidthMult;
    }

    public int getIndex() {
        return index;
    }

    public double getOffsetX() {
        return offsetX;
    }

    /**
     * Returns the absolute value of the y offset given at construction.
     */
    public double getOffsetY() {
        return offsetY;
    }

    public boolean isFixed() {
        return fixed;
    }

    public double getWeight() {
        return weight;
    }

    // sets the bounds from two corner points.
    void setBounds(double x1, final double y1, final double x2, final double y2) {
        // Each call replaces the segment from (x1, y1) to (x2, y2).
        bounds = new app.geom.LineSegment(new a.geom.Coord(x1, y1), new a.geom.Coord(x2, y2));
    }

    // gets the bounds.
    app.geom.LineSegment getBounds() {
        return bounds;
    }

    public byte getSideType() {
        return sideType;
    }
}
