/*
 * Walks the NavDestination values of the sparse collection in backing.items by index, starting
 * before index 0. The size is read on every hasNext, so the bound follows the current collection.
 * remove clears the current destination's parent, marks its slot as deleted and flags the
 * collection for later compaction, then moves the position back one. Each remove must follow its
 * own next.
 */
package app.navigation;

import items.ItemsHolder;

import nav.NavDestination;

import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

import sparse.SparseValues;
import sparse.SparseConstants;

public final class ValueIterator implements Iterator, KMutableIterator {
   /**
    * Starts at -1, so the first next() reads index 0.
    */
   public int position;
   /**
    * next sets this flag and remove clears it, which allows at most one remove per next.
    */
   public boolean canRemove;
   public final ItemsHolder backing;

   public ValueIterator(ItemsHolder backing) {
      this.backing = backing;
      this.position = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.position + 1 < ((SparseValues)this.backing.items).size();
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.canRemove = true;
         SparseValues values = (SparseValues)this.backing.items;
         int next = this.position + 1;
         this.position = next;
         return (NavDestination)values.valueAt(next);
      }
   }

   @Override
   public final void remove() {
      if (!this.canRemove) {
         throw new IllegalStateException("You must call next() before you can remove an element");
      } else {
         SparseValues values = (SparseValues)this.backing.items;
         ((NavDestination)values.valueAt(this.position)).parent = null;
         int index = this.position;
         // Mark the slot as deleted; the array is compacted later.
         Object[] slots = values.values;
         Object current = slots[index];
         Object deleted = SparseConstants.DELETED;
         // A slot that already holds the deleted marker is left alone, and the garbage flag is not
         // set again.
         if (current != deleted) {
            slots[index] = deleted;
            values.garbage = true;
         }

         // For example, after next() returned index 3, remove sets position to 2, so the following
         // next() reads index 3 again.
         --index;
         this.position = index;
         this.canRemove = false;
      }
   }
}
