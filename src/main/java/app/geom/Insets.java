/*
 * Holds four padding distances as doubles and converts AWT insets into them; from passes its own
 * type through and gives null for anything else.
 */
package app.geom;

public class Insets {
    public final double top;
    public final double left;
    public final double bottom;
    public final double right;

    public Insets(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * Takes these insets or AWT insets; any other value, null included, gives null.
     */
    public static Insets from(Object value) {
        // AWT insets are a separate class, so they are tested first; their int fields widen to
        // double.
        if (value instanceof java.awt.Insets) {
            java.awt.Insets awt = (java.awt.Insets) value;
            return new Insets(awt.top, awt.left, awt.bottom, awt.right);
        }
        return value instanceof Insets ? (Insets) value : null;
    }
}
