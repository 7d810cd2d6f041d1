/*
 * Joins two iterators so they are read one after the other, in the given order or swapped. Removal
 * is not supported.
 */
package app.table;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ChainedIterator implements Iterator {
   private final Iterator[] iterators;
   private int i;

   ChainedIterator(Iterator first, Iterator second, boolean inOrder) {
      // When inOrder is false, the second iterator is read first.
      this.iterators = inOrder ? new Iterator[]{first, second} : new Iterator[]{second, first};
      this.i = 0;
   }

   public boolean hasNext() {
      // Moves past each empty iterator and never goes back, so i only grows up to the array
      // length.
      while(this.i < this.iterators.length) {
         if (this.iterators[this.i].hasNext()) {
            return true;
         }

         ++this.i;
      }

      return false;
   }

   public Object next() {
      // Calling hasNext first leaves i on an iterator that still has an element.
      if (this.hasNext()) {
         return this.iterators[this.i].next();
      } else {
         throw new NoSuchElementException();
      }
   }

   public void remove() {
      throw new UnsupportedOperationException();
   }
}
