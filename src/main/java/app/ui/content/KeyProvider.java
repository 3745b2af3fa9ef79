/*
 * Turns a lazy-list index into a key: it looks up the entry of items at that index and applies
 * selector to it.
 */
package app.ui.content;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Key of a lazy-list item by index (the key lambda of items(list, key)): the selector's key of the
 * item at that index; variant only tells the call sites apart.
 */
public final class KeyProvider extends Lambda implements Function1 {

   public final int variant;
   public final Function1 selector;
   public final List items;

   public KeyProvider(int variant, Function1 selector, List items) {
      super(1);
      this.variant = variant;
      this.selector = selector;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      // arg must be a Number within the bounds of items. The list is read at call time, so later
      // changes to it change the keys.
      return this.selector.invoke(this.items.get(((Number)arg).intValue()));
   }
}
