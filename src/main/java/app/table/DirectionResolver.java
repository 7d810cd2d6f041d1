/*
 * Turns a point in a GraphView into a direction code held in a byte.
 */
package app.table;

public interface DirectionResolver {
   byte computeDirection(GraphView view, double x, double y);
}
