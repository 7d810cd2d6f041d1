package app.layout;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/** The view of a vertex: its box. */
public class VertexView {
    public final Rectangle2D box;

    public VertexView(Rectangle2D box) {
        this.box = box;
    }

    public void addToBounds(Rectangle bounds) {
        bounds.add(box.getBounds());
    }
}
