/*
 * Lazy item content in two shapes chosen by variant. Variant 0 draws one LiveCategory as a
 * focusable card, highlighted when its id equals the selection string, whose click passes the id
 * to the callback through ActionCallback. Any other variant treats selection as a map from
 * category id to streams, turns up to 30 of them into PosterItems through the callback and shows
 * them as a named horizontal section.
 */
package app.ui.content;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.catalog.Category;
import app.compat.Library;
import app.ui.common.UiHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SectionContent extends Lambda implements Function4 {

   public final int variant;
   public final List items;
   public final Object selection;
   public final Function callback;

   public SectionContent(List items, Object selection, Function callback, int variant) {
      super(4);
      this.variant = variant;
      this.items = items;
      this.selection = selection;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         int index = ((Number)indexArg).intValue();
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty;
         // Only bits the caller left at zero are filled from the composer: scope adds 4 if changed
         // or 2 if not, index 32 or 16.
         if((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         // The body is skipped only when the masked flags equal 146 and the composer is skipping;
         // with changed 0 and nothing different, dirty is 2|16 = 18, and 18 & 0x93 = 18, so the
         // item is still composed.
         if((dirty & 0x93) != 146 || !composer.getSkipping()) {
            LiveCategory category = (LiveCategory)this.items.get(index);
            composer.startReplaceableGroup(-1225753865);
            // equals is called on category.id, so a null id throws, while a null selection simply
            // selects nothing.
            boolean isSelected = category.id.equals((String)this.selection);
            long color = isSelected ? AppColors.accent : AppColors.surface;
            RoundedCornerShape shape = Library.roundedCornerShape(10);
            Modifier navigator = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceableGroup(-1633490746);
            Function1 onSelect = (Function1)this.callback;
            // The handler is rebuilt when the callback or the category changes; isSelected is not
            // part of it.
            boolean invalid = composer.changed(onSelect) | composer.changed(category);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered click handler unless its inputs changed
            if(invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new ActionCallback(0, onSelect, category);
               composer.updateRememberedValue(remembered);
            }

            Function0 action = (Function0)remembered;
            composer.endReplaceableGroup();
            UiHelpers.focusableCard(action, navigator, shape, color, false, true, 1.03F, null,
                  ComposableLambdaKt.rememberComposableLambda(933702941, true, new DetailContentLambda(2, category, isSelected), composer, 54), composer, 102432816, 144);
            composer.endReplaceableGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         int index = ((Number)indexArg).intValue();
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty;
         if((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         if((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Category category = (Category)((ArrayList)this.items).get(index);
            composer.startReplaceableGroup(1698564724);
            String name = category.name;
            String id = category.id;
            // An id missing from the map gives null, which is treated as an empty list, so the
            // section gets no rows.
            List streams = (List)((Map)this.selection).get(id);
            // At most 30 entries per section
            Iterable limited = CollectionsKt.take(streams == null ? CollectionsKt.emptyList() : streams, 30);
            // take returns a list, so its size sets the capacity, e.g. 45 streams give 30 rows and
            // capacity 30.
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limited, 10));

            for(Object stream : limited) {
               // The key is "c" followed by the category id, e.g. id "7" gives "c7", and is the
               // same for every stream of one section.
               String key = "c".concat(id);
               rows.add((PosterItem)((Function2)this.callback).invoke(stream, key));
            }

            UiHelpers.horizontalSection(name, rows, 0.0F, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
