package app.ui.content;

import collections.ListIndices;
import core.UnitValue;
import functions.Action1;
import jvm.ArityLambda;
import measure.Placeable;
import measure.PlacementScope;

import java.util.ArrayList;

/**
 * Variants 5 to 8 and the default place every item at offset (0, 0), so children stack in list
 * order. Placement order also sets drawing order.
 */
public final class ListVisitor extends ArityLambda implements Action1 {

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
      case 5: {
         PlacementScope scope = (PlacementScope)arg;
         ArrayList items = this.items;
         // Size is read once before the loop, so the list must not change while items are placed.
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            PlacementScope.place(scope, (Placeable)items.get(i), 0, 0);
         }

         return UnitValue.INSTANCE;
      }
      case 6: {
         PlacementScope scope = (PlacementScope)arg;
         ArrayList items = this.items;
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            // placeRelative mirrors the position in right-to-left layouts, unlike place.
            PlacementScope.placeRelative(scope, (Placeable)items.get(i), 0, 0);
         }

         return UnitValue.INSTANCE;
      }
      case 7: {
         PlacementScope scope = (PlacementScope)arg;
         ArrayList items = this.items;
         // An empty list gives lastIndex -1, so nothing is placed. Otherwise this walks 0 through
         // lastIndex inclusive.
         int lastIndex = ListIndices.lastIndex(items);
         if(lastIndex >= 0) {
            int i = 0;

            while(true) {
               PlacementScope.placeRelative(scope, (Placeable)items.get(i), 0, 0);
               if(i == lastIndex) {
                  break;
               }

               ++i;
            }
         }

         return UnitValue.INSTANCE;
      }
      case 8: {
         PlacementScope scope = (PlacementScope)arg;
         ArrayList items = this.items;
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            PlacementScope.place(scope, (Placeable)items.get(i), 0, 0);
         }

         return UnitValue.INSTANCE;
      }
      default: {
         PlacementScope scope = (PlacementScope)arg;
         ArrayList items = this.items;
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            // Each item is placed with its own graphics layer.
            PlacementScope.placeWithLayer(scope, (Placeable)items.get(i), 0, 0);
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
