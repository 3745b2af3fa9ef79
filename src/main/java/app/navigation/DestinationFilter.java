/*
 * Acts as a predicate over navigation destinations. It returns true when the owner's entries map
 * has no key equal to the destination's route id, so it keeps only destinations not yet recorded
 * there.
 */
package app.navigation;

import nav.NavDestination;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationFilter implements Function1 {
   public final int kind;
   public final NavStateHolder owner;

   public DestinationFilter(NavStateHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      NavDestination destination = (NavDestination)value;
      // Every kind value runs the same test, and the map is read on each call, so later changes to
      // owner.entries are seen.
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(destination, "destination");
         return !this.owner.entries.containsKey(destination.route.id);
      default:
         Intrinsics.checkNotNullParameter(destination, "destination");
         return !this.owner.entries.containsKey(destination.route.id);
      }
   }
}
