/*
 * A rounded rectangle whose corner arc has the same width and height.
 */
package app.layout.force;

import java.awt.geom.RoundRectangle2D;

class RoundRect extends RoundRectangle2D.Double {
    RoundRect(double x, double y, double width, double height, double arc) {
        super(x, y, width, height, arc, arc);
    }
}
