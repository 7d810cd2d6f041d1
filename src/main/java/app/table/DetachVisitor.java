/*
 * Unhooks the owning CanvasView from a graph. If that graph is a NodeRealizer whose current view
 * is this owner, it also clears the current view to null.
 */
package app.table;

class DetachVisitor implements GraphVisitor {
   private final CanvasView owner;

   DetachVisitor(CanvasView owner) {
      this.owner = owner;
   }

   public void detach(app.graph.Graph graph) {
      graph.removeView(this.owner);
      if (graph instanceof NodeRealizer) {
         NodeRealizer realizer = (NodeRealizer)graph;
         if (realizer.getCurrentView() == this.owner) {
            realizer.setCurrentView(null);
         }
      }

   }
}
