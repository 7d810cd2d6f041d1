/*
 * Callback that receives a graph event for each layout update.
 */
package app.table;

public interface LayoutListener {
   void update(app.graph.GraphEvent event);
}
