package a.geom;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public final class RectUtil {
    private RectUtil() {
    }

    /**
     * Writes the union of r1 and r2 into out, which may be one of them.
     */
    public static void union(Rectangle r1, Rectangle r2, Rectangle out) {
        Rectangle2D.union(r1, r2, out);
    }
}
