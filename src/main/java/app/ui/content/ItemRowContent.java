package app.ui.content;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.catalog.LiveStream;
import checks.Requirements;
import composehelpers.LazyListBuilder;
import core.UnitValue;
import functions.ArgTransform;
import graphics.Colors;
import images.AsyncImages;
import jvm.Checks;
import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.Spacers;
import material.IconViews;
import material.TextViews;
import material.Typography;
import material.TypographyLocal;
import measure.MeasurePolicy;
import measure.ScaleMode;
import measure.ScaleModes;
import nodes.NodeCompanion;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.NodeSetters;
import renderers.SectionRenderer;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalKey;
import runtime.LocalMap;
import text.TextStyle;
import ui.Alignments;
import ui.BoxAlignment;
import ui.Materializer;
import ui.Navigator;
import ui.NavigatorRoot;
import ui.VerticalAlignment;
import vector.VectorIcon;
import app.ui.common.UiHelpers;

/**
 * One channel row with a logo box, the name, optional favorite and archive marks, and a number
 * badge. Selection recolors the name and the badge.
 */
public final class ItemRowContent implements ArgTransform {

   public final LiveStream stream;
   public final boolean selected;
   public final boolean favorite;
   public final int number;

   public ItemRowContent(LiveStream stream, boolean selected, boolean favorite, int number) {
      this.stream = stream;
      this.selected = selected;
      this.favorite = favorite;
      this.number = number;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         NavigatorRoot root = NavigatorRoot.INSTANCE;
         float spacingLarge = 8;
         float spacingMedium = 6;
         Navigator rowNavigator = androidx.compose.foundation.layout.a_2.j(root, spacingLarge, spacingMedium);
         VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
         RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, rowAlignment, composer, 48);
         int rowKeyHash = composer.compoundKeyHash;
         LocalMap rowLocals = composer.currentLocalMap();
         Navigator rowContent = Materializer.materialize(composer, rowNavigator);
         NodeCompanion.INSTANCE.getClass();
         // All three nodes below follow the same order: start the node, create it on insertion or
         // reuse it, then set the policy, locals, key hash and navigator. Keep that order the same
         // for each node.
         NodeConstructor nodeConstructor = NodeSetters.constructor;
         // Row node
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
         ComposeUtils.applySetter(composer, setPolicy, rowPolicy);
         NodeSetter setLocals = NodeSetters.setLocalMap;
         ComposeUtils.applySetter(composer, setLocals, rowLocals);
         NodeSetter setKeyHash = NodeSetters.setKeyHash;
         // The key hash is written only on insertion or when the stored value differs, so
         // unchanged rows skip the setter.
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
            LazyListBuilder.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         NodeSetter setNavigator = NodeSetters.setNavigator;
         ComposeUtils.applySetter(composer, setNavigator, rowContent);
         // The logo box background uses the icon background color with corners rounded by
         // spacingLarge (8).
         Navigator iconBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(root, 52, 34), ComposableFlags.iconBackground,
               shapes.Shapes.rounded(spacingLarge));
         float spacingSmall = 3;
         Navigator iconNavigator = androidx.compose.foundation.layout.a_2.i(iconBackground, spacingSmall);
         BoxAlignment boxAlignment = Alignments.BOX_ALIGNMENT;
         // Icon box node
         MeasurePolicy iconPolicy = BoxPolicies.create(boxAlignment, false);
         int iconKeyHash = composer.compoundKeyHash;
         LocalMap iconLocals = composer.currentLocalMap();
         Navigator iconContent = Materializer.materialize(composer, iconNavigator);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeUtils.applySetter(composer, setPolicy, iconPolicy);
         ComposeUtils.applySetter(composer, setLocals, iconLocals);
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), iconKeyHash)) {
            LazyListBuilder.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
         }

         ComposeUtils.applySetter(composer, setNavigator, iconContent);
         LiveStream stream = this.stream;
         ScaleMode scaleMode = ScaleModes.standard;
         FillElement fill = androidx.compose.foundation.layout.c_2.c;
         AsyncImages.image(stream.icon, null, fill, scaleMode, composer, 1573296);
         // This closes the logo box node. The row node stays open until the last endGroup(true).
         composer.endGroup(true);
         Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.i(root, 10));
         LocalKey typographyKey = TypographyLocal.LOCAL;
         TextStyle titleStyle = ((Typography)composer.consume(typographyKey)).titleStyle;
         boolean selected = this.selected;
         long titleColor = selected ? ComposableFlags.accent : Colors.defaultText;
         if(!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }

         // A weight of 1 with fill set lets the name take the space left over after the other
         // children.
         LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
         TextViews.text(stream.name, element, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55288);
         // Each optional icon sits in its own group. Toggling favorite or archive then does not
         // shift the slots that follow.
         composer.startGroup(-1008228171);
         if(this.favorite) {
            VectorIcon favoriteIcon = SectionRenderer.favoriteIcon();
            long favoriteTint = ComposableFlags.favoriteTint;
            IconViews.icon(favoriteIcon, null,
                  androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(root, 4, 0.0F, 2),
                  16), favoriteTint, composer, 432, 0);
         }

         composer.endGroup(false);
         composer.startGroup(-1008224028);
         if(stream.hasArchive) {
            VectorIcon archiveIcon = UiHelpers.getHistoryIcon();
            long archiveTint = ComposableFlags.archiveTint;
            IconViews.icon(archiveIcon, null,
                  androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(root, 4, 0.0F, 2),
                  16), archiveTint, composer, 432, 0);
         }

         composer.endGroup(false);
         // The badge background is solid accent when selected and accent at 18% alpha otherwise.
         // Its corners are rounded by spacingMedium (6).
         Navigator badgeNavigator = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(root,
               spacingMedium, 0.0F, 0.0F, 0.0F, 14), 40, 0.0F, 2), selected ? ComposableFlags.accent : Colors.withAlpha(ComposableFlags.accent, 0.18F), shapes.Shapes.rounded(spacingMedium)), spacingLarge, spacingSmall);
         // Number badge node
         MeasurePolicy badgePolicy = BoxPolicies.create(boxAlignment, false);
         int badgeKeyHash = composer.compoundKeyHash;
         LocalMap badgeLocals = composer.currentLocalMap();
         Navigator badgeContent = Materializer.materialize(composer, badgeNavigator);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeUtils.applySetter(composer, setPolicy, badgePolicy);
         ComposeUtils.applySetter(composer, setLocals, badgeLocals);
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
            LazyListBuilder.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
         }

         ComposeUtils.applySetter(composer, setNavigator, badgeContent);
         // The number is shown as plain decimal: 7 gives "7", and a negative number keeps its
         // sign.
         String numberText = String.valueOf(this.number);
         TextStyle badgeStyle = ((Typography)composer.consume(typographyKey)).badgeStyle;
         // The text color is inverted against the badge: onAccent on solid accent, accent on the
         // pale background.
         TextViews.text(numberText, null, selected ? ComposableFlags.onAccent : ComposableFlags.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65530);
         // The first call closes the badge node and the second closes the row node. Each must pair
         // with a startReusableNode call above.
         composer.endGroup(true);
         composer.endGroup(true);
      }

      return UnitValue.INSTANCE;
   }
}
