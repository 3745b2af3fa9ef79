/*
 * Zero-argument callback that toggles itemId's favorite in the AccountStore: variant 0 uses the
 * type "movie" and any other variant "series".
 */
package app.ui.content;

import app.view.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionSelectAction implements Function0 {

   public final int variant;
   public final AccountStore store;
   public final int itemId;

   public SectionSelectAction(AccountStore store, int itemId, int variant) {
      this.variant = variant;
      this.store = store;
      this.itemId = itemId;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         this.store.toggleFavorite("movie", this.itemId);
         return Unit.INSTANCE;
      default:
         this.store.toggleFavorite("series", this.itemId);
         return Unit.INSTANCE;
      }
   }
}
