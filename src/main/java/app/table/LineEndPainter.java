/*
 * Draws a single vertical bar at x = -10, from y -8 to 8.
 */
package app.table;

import java.awt.Graphics2D;

class LineEndPainter extends ArrowHeadPainter {

    void paintContent(Graphics2D gfx) {
        paintRightBar(gfx);
    }
}
