/*
 * Lets the keyboard zoom and pan the view shown by an OverviewComponent. Only keyPressed does
 * anything. Zoom keys scale the view's zoom and call updateView. Arrow keys compute a new center
 * from the current center, canvas size and zoom, and pass it to the owner's moveViewTo.
 */
package app.table;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

class OverviewKeyListener implements KeyListener {
   private final OverviewComponent owner;
   private static final long keyMask = BitKey.combine(-3789470320281166506L, 8448429295534827756L, null).advance(221607576501553L);

   OverviewKeyListener(OverviewComponent owner) {
      this.owner = owner;
   }

   public void keyTyped(KeyEvent event) {
   }

   public void keyReleased(KeyEvent event) {
   }

   public void keyPressed(KeyEvent event) {
      long key = keyMask ^ 0x55bd7d1ec7bL;
      // Navigation runs only when the client property is exactly Boolean.TRUE. A missing property,
      // null or any other value ignores the key.
      if (Boolean.TRUE.equals(this.owner.getClientProperty("Overview.AllowKeyboardNavigation"))) {
         // numpad minus/plus zoom, arrow keys pan by half the visible area
         switch(event.getKeyCode()) {
         // Each press divides or multiplies the zoom by 1.25, so two zoom-outs from 1.0 give 0.64.
         case KeyEvent.VK_SUBTRACT:
            this.owner.view.setZoom(this.owner.view.getZoom() / 1.25D);
            this.owner.view.updateView();
            break;
         case KeyEvent.VK_ADD:
            this.owner.view.setZoom(this.owner.view.getZoom() * 1.25D);
            this.owner.view.updateView();
            break;
         // Each press pans by half the visible width or height; y grows downward, so up subtracts.
         case KeyEvent.VK_LEFT:
            Point2D leftCenter = this.owner.view.getCenter();
            // The half width is in canvas pixels, so dividing by the zoom turns it into view
            // coordinates. An 800-pixel canvas at zoom 2 moves the center 200 units left.
            this.owner.moveViewTo(leftCenter.getX() - this.owner.view.getCanvasSize().getWidth() * 0.5D / this.owner.view.getZoom(), leftCenter.getY(), 0.5D);
            break;
         case KeyEvent.VK_RIGHT:
            Point2D rightCenter = this.owner.view.getCenter();
            this.owner.moveViewTo(rightCenter.getX() + this.owner.view.getCanvasSize().getWidth() * 0.5D / this.owner.view.getZoom(), rightCenter.getY(), 0.5D);
            break;
         case KeyEvent.VK_UP:
            Point2D upCenter = this.owner.view.getCenter();
            this.owner.moveViewTo(upCenter.getX(), upCenter.getY() - this.owner.view.getCanvasSize().getHeight() * 0.5D / this.owner.view.getZoom(), 0.5D);
            break;
         case KeyEvent.VK_DOWN:
            Point2D downCenter = this.owner.view.getCenter();
            this.owner.moveViewTo(downCenter.getX(), downCenter.getY() + this.owner.view.getCanvasSize().getHeight() * 0.5D / this.owner.view.getZoom(), 0.5D);
         }
      }

   }
}
