/*
 * Takes a snapshot of the graph's node and edge objects when it is built, and routes each cell
 * lookup by whether the cell was in that snapshot. The snapshot uses WeakHashMap keys, so cells
 * that are no longer referenced elsewhere can be garbage-collected. computeBounds starts from the
 * fallback's rectangle and grows it with the figures of every cell added to the graph since
 * construction.
 */
package app.table;

import java.awt.Rectangle;
import java.util.Map;
import java.util.WeakHashMap;

// Answers from the given lookup for the cells present at creation time and from the graph for all others.
final class WeakCellLookup implements app.layout.CellLookup {
   /**
    * Used as sets, with null values. Only key presence is read.
    */
   private final Map vertexKeys;
   private final Map edgeKeys;
   private final NodeRealizer graph;
   private final app.layout.CellLookup fallback;

   WeakCellLookup(NodeRealizer graph, app.layout.CellLookup fallback) {
      this.graph = graph;
      this.fallback = fallback;
      this.vertexKeys = new WeakHashMap();
      // Runs the cursors once, here, so cells added to the graph later are never in these sets.
      app.graph.NodeCursor nodes = graph.nodes();

      while(nodes.ok()) {
         this.vertexKeys.put(nodes.node(), null);
         nodes.next();
      }

      this.edgeKeys = new WeakHashMap();
      app.graph.EdgeCursor edges = graph.edges();

      while(edges.ok()) {
         this.edgeKeys.put(edges.edge(), null);
         edges.next();
      }

   }

   public app.layout.VertexView vertexViewFor(Object cell) {
      if (this.vertexKeys.containsKey(cell)) {
         try {
            // If the fallback throws NullPointerException, the graph answers instead. The other
            // three lookup methods follow the same pattern.
            return this.fallback.vertexViewFor(cell);
         } catch (NullPointerException e) {
            return this.graph.vertexViewFor(cell);
         }
      }
      return this.graph.vertexViewFor(cell);
   }

   public app.layout.EdgeView edgeViewFor(Object cell) {
      if (this.edgeKeys.containsKey(cell)) {
         try {
            return this.fallback.edgeViewFor(cell);
         } catch (NullPointerException e) {
            return this.graph.edgeViewFor(cell);
         }
      }
      return this.graph.edgeViewFor(cell);
   }

   public app.layout.VertexHandle[] vertexHandlesFor(Object cell) {
      if (this.vertexKeys.containsKey(cell)) {
         try {
            return this.fallback.vertexHandlesFor(cell);
         } catch (NullPointerException e) {
            return this.graph.vertexHandlesFor(cell);
         }
      }
      return this.graph.vertexHandlesFor(cell);
   }

   public app.layout.EdgeHandle[] edgeHandlesFor(Object cell) {
      if (this.edgeKeys.containsKey(cell)) {
         try {
            return this.fallback.edgeHandlesFor(cell);
         } catch (NullPointerException e) {
            return this.graph.edgeHandlesFor(cell);
         }
      }
      return this.graph.edgeHandlesFor(cell);
   }

   public Rectangle computeBounds() {
      Rectangle bounds = this.fallback.computeBounds();

      // Only cells missing from the snapshot are added. Snapshot cells are taken to be covered by
      // the fallback's bounds.
      for(app.graph.NodeCursor nodes = this.graph.nodes(); nodes.ok(); nodes.next()) {
         if (!this.vertexKeys.containsKey(nodes.node())) {
            this.graph.vertexFigure(nodes.node()).addToBounds(bounds);
         }
      }

      app.graph.EdgeCursor edges = this.graph.edges();

      while(edges.ok()) {
         if (!this.edgeKeys.containsKey(edges.edge())) {
            // addToBounds grows the same Rectangle that the fallback returned, and that Rectangle
            // is the result.
            this.graph.edgeFigure(edges.edge()).addToBounds(bounds);
         }

         edges.next();
      }

      return bounds;
   }
}
