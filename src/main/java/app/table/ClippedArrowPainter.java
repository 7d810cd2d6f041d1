/*
 * Paints only the chevron, clipped so nothing right of the origin shows.
 */
package app.table;

import java.awt.Graphics2D;

class ClippedArrowPainter extends ArrowHeadPainter {
    void paintContent(Graphics2D gfx) {
        paintClippedChevron(gfx);
    }
}
