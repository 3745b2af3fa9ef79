/*
 * Index callback for a lazy list: every variant casts the argument to Number, reads items at that
 * position and returns null. A non-Number argument therefore fails with ClassCastException, and an
 * index outside 0 to size minus 1 fails inside List.get.
 */
package app.ui.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexAccessor extends Lambda implements Function1 {

   public final int variant;
   public final List items;

   public IndexAccessor(int variant, List items) {
      super(1);
      this.variant = variant;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.variant) {
      case 0: {
         int index = ((Number)arg).intValue();
         this.items.get(index);
         return null;
      }
      case 1: {
         int index = ((Number)arg).intValue();
         this.items.get(index);
         return null;
      }
      case 2: {
         int index = ((Number)arg).intValue();
         this.items.get(index);
         return null;
      }
      case 3: {
         int index = ((Number)arg).intValue();
         this.items.get(index);
         return null;
      }
      default: {
         int index = ((Number)arg).intValue();
         this.items.get(index);
         return null;
      }
      }
   }
}
