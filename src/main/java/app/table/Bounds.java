/*
 * Holds an axis-aligned rectangle as separate min and max values for x and y. clamp pulls a
 * Point2D into that rectangle by changing the point in place, and contains tests a point against
 * it. setX and setY collapse one axis to a single value, so clamp then pins that coordinate.
 */
package app.table;

import java.awt.geom.Point2D;

public class Bounds {
   private double minX;
   private double maxX;
   private double minY;
   private double maxY;

   public Bounds() {
      // With the range set to plus and minus Double.MAX_VALUE, clamp changes no finite point and
      // contains accepts every finite point.
      this(-Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE);
   }

   public Bounds(double minX, double maxX, double minY, double maxY) {
      this.minX = minX;
      this.maxX = maxX;
      this.minY = minY;
      this.maxY = maxY;
   }

   public double getMinX() {
      return this.minX;
   }

   public void setMinX(double value) {
      this.minX = value;
   }

   public double getMaxX() {
      return this.maxX;
   }

   public void setMaxX(double value) {
      this.maxX = value;
   }

   public double getMinY() {
      return this.minY;
   }

   public void setMinY(double value) {
      this.minY = value;
   }

   public double getMaxY() {
      return this.maxY;
   }

   public void setMaxY(double value) {
      this.maxY = value;
   }

   /**
    * Each axis is checked against max and then min, so if min exceeds max, min wins. With x in
    * 0..10 and y in 0..5, the point (15, -3) becomes (10, 0). NaN coordinates fail every
    * comparison and stay as they are.
    */
   public void clamp(Point2D point) {
      if (point.getX() > this.getMaxX()) {
         point.setLocation(this.getMaxX(), point.getY());
      }

      if (point.getX() < this.getMinX()) {
         point.setLocation(this.getMinX(), point.getY());
      }

      if (point.getY() > this.getMaxY()) {
         point.setLocation(point.getX(), this.getMaxY());
      }

      if (point.getY() < this.getMinY()) {
         point.setLocation(point.getX(), this.getMinY());
      }

   }

   /**
    * Sets min and max to the same value, so clamp moves every y onto that value.
    */
   public void setY(double value) {
      this.setMinY(value);
      this.setMaxY(value);
   }

   public void setX(double value) {
      this.setMinX(value);
      this.setMaxX(value);
   }

   /**
    * Both ends of each range count as inside; a NaN coordinate always gives false.
    */
   boolean contains(double x, double y) {
      return this.getMinX() <= x && x <= this.getMaxX() && this.getMinY() <= y && y <= this.getMaxY();
   }
}
