package app.layout;

import java.awt.Rectangle;
import java.awt.geom.Line2D;

/** The view of an edge: the line between its end points. */
public class EdgeView {
    public final Line2D line;

    public EdgeView(Line2D line) {
        this.line = line;
    }

    public void addToBounds(Rectangle bounds) {
        bounds.add(line.getBounds());
    }
}
