/*
 * Draws one live-channel row: a padded Row with a logo box, a gap, the channel name, optional
 * favorite and archive icons, and a number badge. Each layout node is emitted by hand: open it,
 * set its measure policy, locals, key hash and modifier, emit its children, then close it.
 * selected recolors the title and badge, while favorite and stream.hasArchive each add one icon.
 */
package app.ui.content;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.catalog.LiveStream;
import app.compat.Library;
import app.compat.Live;
import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import screens.SectionRenderer;

public final class ItemRowContent implements Function2 {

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
      // The row is skipped only when the low two bits of the changed argument are exactly 2 and
      // the composer is skipping; for 0, 1 or 3 it is always emitted again.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion root = Modifier.Companion;
         // 8, 6 and 3 are reused below: 8 and 6 pad the row, 8 rounds the logo box and 3 pads
         // inside it, 6 rounds and left-insets the badge, and 8 and 3 pad its number.
         float spacingLarge = 8;
         float spacingMedium = 6;
         Modifier rowNavigator = Library.padding(root, spacingLarge, spacingMedium);
         Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
         // Children are placed from the start and centered vertically, so logo, text, icons and
         // badge share one center line.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
         // Key hash, locals and the materialized modifier are read before startReusableNode, so
         // they describe the node about to open; the logo box and the badge repeat this order.
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowNavigator);
         ComposeUiNode.Companion.getClass();
         Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
         // Row node
         composer.startReusableNode();
         // createNode builds the node only while inserting; on recomposition useNode keeps the
         // existing node and the setters below just update it.
         if(composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Library.set(composer, setPolicy, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Library.set(composer, setLocals, rowLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is pushed to the node only when inserting or when it differs from the
         // remembered value, which is updated first so the next pass compares against it.
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
         }

         Function2 setNavigator = ComposeUiNode.Companion.getSetModifier();
         Library.set(composer, setNavigator, rowContent);
         // The logo sits in a fixed 52 by 34 box with a filled background and corners rounded by
         // 8.
         Modifier iconBackground = Library.background(Library.size(root, 52, 34), AppColors.iconBackground,
               Library.roundedCornerShape(spacingLarge));
         float spacingSmall = 3;
         Modifier iconNavigator = Library.padding(iconBackground, spacingSmall);
         Alignment boxAlignment = Alignment.Companion.getCenter();
         // Icon box node
         MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
         int iconKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
         Modifier iconContent = ComposedModifierKt.materializeModifier(composer, iconNavigator);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Library.set(composer, setPolicy, iconPolicy);
         Library.set(composer, setLocals, iconLocals);
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
            composer.updateRememberedValue(iconKeyHash); composer.apply(iconKeyHash, setKeyHash);
         }

         Library.set(composer, setNavigator, iconContent);
         LiveStream stream = this.stream;
         ContentScale scaleMode = ContentScale.Companion.getFit();
         Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // fillMaxSize with ContentScale.Fit scales the logo into the box's padded interior
         // without cropping it.
         Library.AsyncImage(stream.icon, null, fill, scaleMode, composer, 1573296);
         // This closes the logo box node. The row node stays open until the last endNode().
         composer.endNode();
         SpacerKt.Spacer(Library.width(root, 10), composer, 0);
         ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
         TextStyle titleStyle = ((Typography)composer.consume(typographyKey)).getTitleSmall();
         boolean selected = this.selected;
         long titleColor = selected ? AppColors.accent : AppColors.textColor;
         // Weight 1 with fill true gives the title all width the other children leave, which keeps
         // the icons and badge at the row's end however long the name is.
         Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
         Library.Text(stream.name, element, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55288);
         // Each optional icon has its own replaceable group, so toggling favorite or hasArchive
         // changes only that group and leaves the slots after it in place.
         composer.startReplaceableGroup(-1008228171);
         if(this.favorite) {
            ImageVector favoriteIcon = SectionRenderer.favoriteIcon();
            long favoriteTint = AppColors.favoriteTint;
            Library.Icon(favoriteIcon, null,
                  Library.size(Library.padding(root, 4, 0.0F, 2),
                  16), favoriteTint, composer, 432, 0);
         }

         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-1008224028);
         if(stream.hasArchive) {
            ImageVector archiveIcon = UiHelpers.getHistoryIcon();
            long archiveTint = AppColors.archiveTint;
            Library.Icon(archiveIcon, null,
                  Library.size(Library.padding(root, 4, 0.0F, 2),
                  16), archiveTint, composer, 432, 0);
         }

         composer.endReplaceableGroup();
         // The badge modifier is built inside out: a left inset of 6, a width constraint of 40
         // through Live.liveWidthIn, a background of full accent when selected or accent at 0.18
         // alpha otherwise, corners of 6, then inner padding of 8 and 3.
         Modifier badgeNavigator = Library.padding(Library.background(Live.liveWidthIn(Library.padding(root,
               spacingMedium, 0.0F, 0.0F, 0.0F, 14), 40, 0.0F, 2), selected ? AppColors.accent : Library.withAlpha(AppColors.accent, 0.18F), Library.roundedCornerShape(spacingMedium)), spacingLarge, spacingSmall);
         // Number badge node
         MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
         int badgeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
         Modifier badgeContent = ComposedModifierKt.materializeModifier(composer, badgeNavigator);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Library.set(composer, setPolicy, badgePolicy);
         Library.set(composer, setLocals, badgeLocals);
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
            composer.updateRememberedValue(badgeKeyHash); composer.apply(badgeKeyHash, setKeyHash);
         }

         Library.set(composer, setNavigator, badgeContent);
         // The number is shown as plain decimal text, e.g. 7 becomes "7"; selected turns the badge
         // to onAccent text on a solid accent fill.
         String numberText = String.valueOf(this.number);
         TextStyle badgeStyle = ((Typography)composer.consume(typographyKey)).getLabelMedium();
         Library.Text(numberText, null, selected ? AppColors.onAccent : AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65530);
         // The first endNode closes the badge box and the second closes the row; every
         // startReusableNode above needs exactly one matching endNode or the node tree is left
         // unbalanced.
         composer.endNode();
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
