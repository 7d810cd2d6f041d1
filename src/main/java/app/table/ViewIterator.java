package app.table;

import java.util.Iterator;

/**
 * Gives a read-only iterator over the collection that ViewRegistry.getViews returns for the owner.
 * That collection is fetched once, when the iterator is built.
 */
class ViewIterator implements Iterator {
   private final Iterator delegate;
   private final ViewRegistry owner;

   ViewIterator(ViewRegistry owner) {
      this.owner = owner;
      this.delegate = ViewRegistry.getViews(this.owner).iterator();
   }

   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   public Object next() {
      return this.delegate.next();
   }

   public void remove() {
      throw new UnsupportedOperationException();
   }
}
