/*
 * Paints the left bar at x = -15, then the chevron clipped at the origin.
 */
package app.table;

import java.awt.Graphics2D;

class CompositePainter extends ArrowHeadPainter {

    void paintContent(Graphics2D gfx) {
        paintLeftBar(gfx);
        paintClippedChevron(gfx);
    }
}
