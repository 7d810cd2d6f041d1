package app.layout.force;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;

/** A shape drawn around nodes, such as the body or the frame of a group. */
class Decoration {
    static final byte BODY_STYLE = 0;
    static final byte FRAME_STYLE = 1;
    static final Stroke FRAME_STROKE = new BasicStroke();

    final Shape shape;
    final byte style;
    final int layer;
    final double opacity;
    int margin;
    Stroke stroke;

    Decoration(Shape shape, byte style, int layer, double opacity) {
        this.shape = shape;
        this.style = style;
        this.layer = layer;
        this.opacity = opacity;
    }

    void setMargin(int margin) {
        this.margin = margin;
    }

    void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }
}
