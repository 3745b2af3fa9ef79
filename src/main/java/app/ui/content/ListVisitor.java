package app.ui.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Content type of a lazy-list item by index: every variant reads the item at that index and gives
 * null. A non-Number throws ClassCastException and an out-of-range index
 * IndexOutOfBoundsException.
 */
public final class ListVisitor extends Lambda implements Function1 {

   public final int variant;
   public final ArrayList items;

   public ListVisitor(int variant, ArrayList items) {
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
      case 4: {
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
