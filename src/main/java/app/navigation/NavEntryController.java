/*
 * Wraps one back-stack entry and copies its destination, arguments, max state, saved-state owner,
 * id and saved arguments into fields. It builds a saved-state controller over an entry-backed
 * owner, a lifecycle registry, a view-model store created at once, and a second lazily built
 * object. updateState must be called whenever maxState or currentState changes. On the first call
 * only, it attaches and restores saved state; on every call it pushes the lower of the two states
 * into the registry. copyArguments hands out a separate Bundle.
 */
package app.navigation;

import app.player.ui.KeyLambda;

import app.ui.content.DefaultFactory;

import kotlin.Lazy;
import kotlin.Pair;

import state.SavedStateController;

import nav.BackStackEntry;
import nav.NavDestination;
import nav.SavedStateOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.NavigationHost;

import savedstate.EntrySavedStateOwner;

import app.ui.common.UiHelpers;

import android.os.Bundle;

import androidx.lifecycle.I;
import androidx.lifecycle.L_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import java.util.Arrays;

/**
 * Per-entry lifecycle / saved-state / view-model owner.
 */
public final class NavEntryController {
   public final BackStackEntry entry;
   public final NavDestination destination;
   public final Bundle arguments;
   /**
    * Upper bound for the lifecycle, taken from the entry. It is non-final, and updateState reads
    * its current value each time.
    */
   public p_2 maxState;
   public final SavedStateOwner savedState;
   public final String id;
   public final Bundle savedArgs;
   public final SavedStateController savedStateController;
   public final w_2 lifecycleRegistry;
   /**
    * Starts at INITIALIZED. updateState applies whichever of this and maxState has the lower
    * ordinal.
    */
   public p_2 currentState;
   /**
    * Guards the one-time attach and restore in updateState.
    */
   public boolean initialized;
   public final L_2 viewModelStore;
   public final Lazy viewModelLazy;

   public NavEntryController(BackStackEntry entry) {
      super();
      Intrinsics.checkNotNullParameter(entry, "entry");
      this.entry = entry;
      this.destination = entry.destination;
      this.arguments = entry.arguments;
      this.maxState = entry.maxState;
      this.savedState = entry.savedState;
      this.id = entry.id;
      this.savedArgs = entry.savedArgs;
      EntrySavedStateOwner owner = new EntrySavedStateOwner(entry, new KeyLambda(entry, 7));
      this.savedStateController = new SavedStateController(owner);
      Lazy storeLazy = NavigationHost.lazy(new DefaultFactory(2));
      this.lifecycleRegistry = new w_2(entry);
      this.currentState = p_2.INITIALIZED;
      // getValue is called here, so the store is created in the constructor, while viewModelLazy
      // stays unbuilt until first read.
      this.viewModelStore = (L_2) storeLazy.getValue();
      this.viewModelLazy = NavigationHost.lazy(new DefaultFactory(3));
   }

   public final Bundle copyArguments() {
      Bundle args = this.arguments;
      Bundle result;
      // Returns null when the entry had no arguments. Otherwise it returns a new Bundle filled by
      // putAll, so adding or removing keys on the result leaves this.arguments unchanged; the
      // values themselves are shared.
      if (args == null) {
         result = null;
      } else {
         Bundle copy = UiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
         copy.putAll(args);
         result = copy;
      }

      return result;
   }

   public final void updateState() {
      // The owner is attached before performRestore reads savedArgs. initialized is set before the
      // restore, so a restore that throws is not retried on the next call.
      if (!this.initialized) {
         EntrySavedStateOwner owner = (EntrySavedStateOwner) this.savedStateController.owner;
         owner.performAttach();
         this.initialized = true;
         // Runs only when the entry carries a saved-state owner.
         if (this.savedState != null) {
            I.d(this.entry);
         }

         this.savedStateController.performRestore(this.savedArgs);
      }

      // The lifecycle never moves past the lower of the two states.
      if (this.maxState.ordinal() < this.currentState.ordinal()) {
         // For example, with maxState at ordinal 2 and currentState at ordinal 4, the registry
         // gets maxState. With equal ordinals the else branch passes currentState, which is the
         // same value.
         w_2 registry = this.lifecycleRegistry;
         p_2 state = this.maxState;
         registry.o(state);
      } else {
         w_2 registry = this.lifecycleRegistry;
         p_2 state = this.currentState;
         registry.o(state);
      }
   }

   @Override
   public final String toString() {
      // Produces text of the form <entry class simple name>(<id>) destination=<destination>.
      String simpleName = Reflection.getOrCreateKotlinClass(this.entry.getClass()).getSimpleName();
      StringBuilder builder = new StringBuilder();
      builder.append(simpleName);
      builder.append('(');
      builder.append(this.id);
      builder.append(')');
      builder.append(" destination=");
      builder.append(this.destination);
      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
