/*
 * Keeps one required handle in a final field of an N_2 subclass; a null handle fails in the
 * constructor.
 */
package app.navigation;

import androidx.lifecycle.F_2;
import androidx.lifecycle.N_2;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandleHolder extends N_2 {
   public final F_2 savedStateHandle;

   public SavedStateHandleHolder(F_2 handle) {
      super();
      Intrinsics.checkNotNullParameter(handle, "handle");
      this.savedStateHandle = handle;
   }
}
