/*
 * Paints small line-end symbols in a local coordinate system around the origin. Subclasses choose
 * the symbol by combining the bar, chevron and handle helpers inside paintContent. paint swaps in
 * the default stroke around that call and then puts the caller's stroke back.
 */
package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

/**
 * Base for painters of small line-end symbols.
 */
abstract class ArrowHeadPainter implements Paintable {
    /**
     * Circle of diameter 10 centred at (-15, 0): x spans -20 to -10 and y spans -5 to 5.
     */
    private final Ellipse2D handleShape = new java.awt.geom.Ellipse2D.Double(-20D, -5D, 10D, 10D);

    /**
     * Returns null.
     */
    public Rectangle getBounds() {
        return null;
    }

    /**
     * paint the ArrowHeadPainter.
     */
    public void paint(Graphics2D gfx) {
        Stroke oldStroke = gfx.getStroke();
        // The old stroke is saved first, so the caller's Graphics2D keeps its own stroke after
        // painting.
        gfx.setStroke(Strokes.DEFAULT);

        paintContent(gfx);

        gfx.setStroke(oldStroke);
    }

    /** the implementor is responsible for painting the symbol. */
    void paintContent(final Graphics2D gfx) {
    }

    void paintLeftBar(final Graphics2D gfx) {
        gfx.drawLine(-15, -8, -15, 8);
    }

    void paintChevron(final Graphics2D gfx) {
        // Three strokes fan out from the tip at (-10, 0) to x = 2, at y = 8, 0 and -8.
        gfx.drawLine(-10, 0 , 2,  8);
        gfx.drawLine(-10, 0 , 2,  0);
        gfx.drawLine(-10, 0 , 2,  -8);
    }

    void paintMiddleBar(final Graphics2D gfx) {
        gfx.drawLine(-6, -8, -6, 8);
    }

    void paintRightBar(final Graphics2D gfx) {
        gfx.drawLine(-10, -8, -10, 8);
    }

    void paintClippedChevron(final Graphics2D gfx) {
        final Shape oldClip = gfx.getClip();
        // clipRect intersects with any existing clip; the area x -12..0, y -10..10 cuts off the
        // chevron's part right of the origin.
        gfx.clipRect(-12, -10, 12, 20);
        paintChevron(gfx);
        // Restoring the saved clip keeps later drawing on this Graphics2D from being cut.
        gfx.setClip(oldClip);
    }

    void paintHandle(Graphics2D gfx) {
        final Color col = gfx.getColor();
        // white fill, outlined in the current color.
        gfx.setColor(Color.WHITE);
        // The fill comes before the outline so the outline stays visible on top.
        gfx.fill(handleShape);

        gfx.setColor(col);
        gfx.draw(handleShape);
    }
}
