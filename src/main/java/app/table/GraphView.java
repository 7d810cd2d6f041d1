/*
 * Stores a centre and a zoom, starting at zoom 1, for others to set and read; setting them does
 * not repaint, so callers follow with updateView, which asks Swing for a repaint.
 */
package app.table;

import java.awt.Dimension;
import java.awt.geom.Point2D;
import javax.swing.JComponent;

/** A component that shows a graph around a centre point at a zoom. */
public class GraphView extends JComponent {
    private double centerX;
    private double centerY;
    private double zoom = 1;
    boolean flag;

    double getCenterX() {
        return centerX;
    }

    Point2D getCenter() {
        return new Point2D.Double(centerX, centerY);
    }

    void setCenter(double x, double y) {
        centerX = x;
        centerY = y;
    }

    double getZoom() {
        return zoom;
    }

    void setZoom(double zoom) {
        this.zoom = zoom;
    }

    Dimension getCanvasSize() {
        return getSize();
    }

    void updateView() {
        repaint();
    }

    void setFlag(boolean flag) {
        this.flag = flag;
    }
}
