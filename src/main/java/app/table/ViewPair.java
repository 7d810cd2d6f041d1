package app.table;

/**
 * Immutable pair that binds a NodeRealizer to a ViewInfo. Both are set once in the constructor.
 */
final class ViewPair {
   private final NodeRealizer first;
   private final ViewInfo second;

   public ViewPair(NodeRealizer first, ViewInfo second) {
      this.first = first;
      this.second = second;
   }

   public NodeRealizer getFirst() {
      return this.first;
   }

   public ViewInfo getSecond() {
      return this.second;
   }
}
