package app.ui.content;

import app.catalog.Category;
import collections.CollectionSizes;
import collections.EmptyListHolder;
import collections.IterableOps;
import composables.ComposableLambdas;
import core.FunctionType;
import core.UnitValue;
import functions.Action0;
import functions.Action1;
import functions.ArgTransform;
import functions.Function4Callback;
import jvm.ArityLambda;
import lazy.ItemScope;
import runtime.Composer;
import runtime.ComposerKeys;
import shapes.RoundedShape;
import shapes.Shapes;
import ui.Navigator;
import ui.NavigatorRoot;
import app.ui.common.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lazy-list item content. Variant 0 draws one selectable category tile; the default draws one
 * titled row of posters for a category.
 */
public final class SectionContent extends ArityLambda implements Function4Callback {

   public final int variant;
   public final List items;
   public final Object selection;
   public final FunctionType callback;

   public SectionContent(List items, Object selection, FunctionType callback, int variant) {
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
         ItemScope scope = (ItemScope)scopeArg;
         int index = ((Number)indexArg).intValue();
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty;
         // Bits 1 and 2 describe the scope. If the caller left them clear, the composer is asked,
         // and 4 (changed) or 2 (same) is recorded.
         if((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         // Bits 4 and 5 do the same for the index: 32 means changed and 16 means same.
         if((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
         }

         // Under mask 0x93 the value 146 (0x92) means nothing asks for a rerun. Any other pattern,
         // including the force bit 1, runs the body.
         if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LiveCategory category = (LiveCategory)this.items.get(index);
            composer.startGroup(-1225753865);
            // A null selection matches no category.
            boolean isSelected = category.id.equals((String)this.selection);
            long color = isSelected ? ComposableFlags.accent : ComposableFlags.surface;
            RoundedShape shape = Shapes.rounded(10);
            Navigator navigator = androidx.compose.foundation.layout.c_2.b(NavigatorRoot.INSTANCE, 1.0F);
            composer.startGroup(-1633490746);
            Action1 onSelect = (Action1)this.callback;
            // Both checks use | rather than || so that each changed() call runs on every pass.
            boolean invalid = composer.changed(onSelect) | composer.changed(category);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered click handler unless its inputs changed
            if(invalid || remembered == ComposerKeys.EMPTY) {
               remembered = new ActionCallback(0, onSelect, category);
               composer.updateRememberedValue(remembered);
            }

            Action0 action = (Action0)remembered;
            composer.endGroup(false);
            UiHelpers.focusableCard(action, navigator, shape, color, false, true, 1.03F, null,
                  ComposableLambdas.create(933702941, new DetailContentLambda(2, category, isSelected), composer), composer, 102432816, 144);
            composer.endGroup(false);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      default: {
         ItemScope scope = (ItemScope)scopeArg;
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
            dirty |= composer.changedInt(index) ? 32 : 16;
         }

         if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Category category = (Category)((ArrayList)this.items).get(index);
            composer.startGroup(1698564724);
            String name = category.name;
            String id = category.id;
            // A category missing from the map shows as an empty section instead of failing.
            List streams = (List)((Map)this.selection).get(id);
            // At most 30 entries per section
            Iterable limited = IterableOps.take(30, streams == null ? EmptyListHolder.INSTANCE : streams);
            // This is only a starting capacity; the list still grows if needed.
            ArrayList rows = new ArrayList<>(CollectionSizes.sizeOrDefault(limited, 10));

            for(Object stream : limited) {
               // Every row in one section gets the same key; for example, id "7" gives "c7".
               String key = "c".concat(id);
               rows.add((PosterItem)((ArgTransform)this.callback).invoke(stream, key));
            }

            UiHelpers.horizontalSection(name, rows, 0.0F, composer, 0);
            composer.endGroup(false);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
