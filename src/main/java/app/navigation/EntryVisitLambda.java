/*
 * Runs once per back-stack entry. It sets both shared boolean refs to true, then passes the entry,
 * along with the saveState flag and restore list fixed at construction, to the holder's visit
 * method, and returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import collections.ItemList;

import nav.BackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

public final class EntryVisitLambda implements Function1 {
   /**
    * The refs belong to the creating scope, so after iteration it can read them to see whether
    * invoke ran for at least one entry.
    */
   public final Ref.BooleanRef firstFlag;
   public final Ref.BooleanRef secondFlag;
   public final NavStateHolder handler;
   public final boolean saveState;
   public final ItemList restoreArgs;

   public EntryVisitLambda(Ref.BooleanRef firstFlag, Ref.BooleanRef secondFlag, NavStateHolder handler, boolean saveState, ItemList restoreArgs) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.handler = handler;
      this.saveState = saveState;
      this.restoreArgs = restoreArgs;
   }

   @Override
   public final Object invoke(Object value) {
      BackStackEntry entry = (BackStackEntry)value;
      Intrinsics.checkNotNullParameter(entry, "entry");
      // Both flags are set before visit, so they stay true even if visit throws.
      this.firstFlag.element = true;
      this.secondFlag.element = true;
      ItemList restoreArgs = this.restoreArgs;
      this.handler.visit(entry, this.saveState, restoreArgs);
      return Unit.INSTANCE;
   }
}
