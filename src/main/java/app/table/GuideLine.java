/*
 * Draws a straight guide through an anchor point as a Guide subclass. The line runs past both ends
 * of its range by a fixed margin, and then a marker is painted at the anchor.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

class GuideLine extends Guide {
   private static final double LINE_MARGIN = 10.0D;

   GuideLine(byte kind, a.geom.Coord anchor, double start, double end) {
      super(kind, (byte)16, anchor, start, end, null, 0.5D);
   }

   public void paint(Graphics2D g) {
      a.geom.Coord anchor = this.getAnchor();
      double x = anchor.x;
      double y = anchor.y;
      double start = this.getStart();
      double end = this.getEnd();
      Line2D.Double line;
      if (this.getOrientation() == 1) {
         // Orientation 1 draws a vertical line at the anchor's x. A range of 100 to 200 is drawn
         // from 90 to 210.
         line = new Line2D.Double(x, start - LINE_MARGIN, x, end + LINE_MARGIN);
         g.draw(line);
         this.paintMarker(g, x, y);
         return;
      }

      // Every other orientation draws a horizontal line at the anchor's y, with the same margin.
      line = new Line2D.Double(start - LINE_MARGIN, y, end + LINE_MARGIN, y);
      g.draw(line);
      this.paintMarker(g, x, y);

   }
}
