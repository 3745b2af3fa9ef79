package app.ui.content;

import collections.ListIndices;
import core.UnitValue;
import functions.Action1;
import jvm.ArityLambda;
import measure.Placeable;
import measure.PlacementScope;
import java.util.ArrayList;

/**
 * Library code R8 merged into ListVisitor as switch cases: nothing in the app
 * reaches it, the real libraries do this work. Kept as recovered, out of the compile.
 */
final class ListVisitorLibrary {
    final Object invoke(Object value, Object arg) {
        switch (value.hashCode()) {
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
        return null;
    }
}
