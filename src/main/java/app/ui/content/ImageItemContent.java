/*
 * Lazy item content that looks up the PosterItem at the given index and draws it with
 * UiHelpers.posterItemCard at itemSize, inside its own group, or skips to the group end when the
 * composer says nothing needs to run.
 */
package app.ui.content;

import core.UnitValue;
import functions.Function4Callback;
import jvm.ArityLambda;
import lazy.ItemScope;
import runtime.Composer;
import ui.NavigatorRoot;
import app.ui.common.UiHelpers;

import java.util.ArrayList;

public final class ImageItemContent extends ArityLambda implements Function4Callback {

   public final ArrayList items;
   public final float itemSize;

   public ImageItemContent(ArrayList items, float itemSize) {
      super(4);
      this.items = items;
      this.itemSize = itemSize;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // Only when the caller left these bits at zero is the composer asked about scope, adding 4
      // if it changed and 2 if not.
      if((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }

      if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The index must lie inside items and the element must be a PosterItem, or get or the
         // cast throws.
         PosterItem item = (PosterItem)this.items.get(index);
         composer.startGroup(-850844162);
         UiHelpers.posterItemCard(item, androidx.compose.foundation.layout.c_2.i(NavigatorRoot.INSTANCE, this.itemSize), composer, 0, 0);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
