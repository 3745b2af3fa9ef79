/*
 * Acts as a predicate over string keys. It returns true only when the key is absent from the
 * collection's keys(), which keeps keys outside that set.
 */
package app.navigation;

import nav.KeyCollection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class KeyFilter implements Function1 {
   public final int kind;
   public final KeyCollection keys;

   public KeyFilter(KeyCollection keys, int kind) {
      this.kind = kind;
      this.keys = keys;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      String key = (String)value;
      // Both kind values give the same result, and keys() is queried again on every call.
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(key, "key");
         return !this.keys.keys().contains(key);
      default:
         Intrinsics.checkNotNullParameter(key, "key");
         return !this.keys.keys().contains(key);
      }
   }
}
