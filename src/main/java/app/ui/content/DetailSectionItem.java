/*
 * Builds the content of one lazy-list item for a detail section. invoke receives a LazyItemScope,
 * a Composer and a changed-flags Number. The nine constructor values feed a single top-to-bottom
 * pass: an outer row holds an optional header image and spacer, then a weighted column. The column
 * holds the title, a chip row built from caption and items, a row hosting the indicator lambda, an
 * optional progress track, an optional footer, and one row per label/value pair. Every layout node
 * follows the same open, configure and close sequence. Every optional block sits in a replace
 * group that is ended on all paths, so edits must keep node and group nesting balanced.
 */
package app.ui.content;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compat.Library;
import app.ui.common.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the data for one detail section. invoke lays it out as an outer row with an optional
 * header and a weighted column. The column holds the title, the caption chips, the indicator, an
 * optional progress track, an optional footer and label/value rows.
 */
public final class DetailSectionItem implements Function3 {
    /**
     * Chooses the outer top padding (40 or 120), whether the header image may appear, and whether
     * the title uses displayLarge or displayMedium.
     */
    public final boolean isCompact;
    /**
     * Used as the image source of the header. It is read only when isCompact is true, and a null
     * value drops the header and its spacer.
     */
    public final String headerText;
    public final String titleText;
    /**
     * Null omits the track. Otherwise it is the filled fraction of a 200 wide track.
     */
    public final Float progress;
    public final String footerText;
    /**
     * Iterated in order by the for-each loop near the end, so a null list would throw a
     * NullPointerException there.
     */
    public final List rows;
    /**
     * Passed to ratingBadge, which is emitted first in the chip row ahead of every item chip.
     */
    public final String caption;
    /**
     * Each element is cast to String and becomes one chip preceded by an 8 wide gap.
     */
    public final ArrayList items;
    /**
     * Invoked with the composer and 0 inside its own row. Whatever it emits becomes that row's
     * children.
     */
    public final ComposableLambda indicator;

    /**
     * Stores the given references as they are; the lists are not copied here.
     */
    public DetailSectionItem(boolean isCompact, String headerText, String titleText, Float progress, String footerText, List rows, String caption, ArrayList items, ComposableLambda indicator) {
        this.isCompact = isCompact;
        this.headerText = headerText;
        this.titleText = titleText;
        this.progress = progress;
        this.footerText = footerText;
        this.rows = rows;
        this.caption = caption;
        this.items = items;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Throws if the scope is null, before any composition work starts.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // With changed = 16 the mask gives 16 and the body may be skipped; with 17 or 0 it never
        // is. Skipping also needs the composer to be skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = Library.padding(companion, 24, 0.0F, 2);
            boolean isCompact = this.isCompact;
            // Built on the padded base. The second value is 40 for compact sections and 120
            // otherwise, and the other three values are zero.
            Modifier outerModifier = Library.padding(padded, 0.0F, isCompact ? 40 : 120, 0.0F, 0.0F, 13);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            // Outer row: optional header image followed by the weighted content column
            MeasurePolicy outerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
            // Key hash, locals and the materialized modifier are read before the node is opened,
            // so they belong to the enclosing position. Every node below repeats this order.
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Inserting builds a fresh node; recomposition reuses the one already at this
            // position.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Library.set(composer, setMeasurePolicy, outerRowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Library.set(composer, setLocals, outerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the key hash only on insertion or when the remembered value no longer
            // matches. Equal values skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                Library.setKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Library.set(composer, setModifier, outerMaterialized);
            // Every replace group started in this method is ended on all paths, even when the
            // block emits nothing. The group count then stays the same whether or not the header
            // shows.
            composer.startReplaceGroup(2003373166);
            if (isCompact) {
                String headerText = this.headerText;
                if (headerText != null) {
                    ContentScale headerScale = ContentScale.Companion.getCrop();
                    // The header is 220 wide with a width-to-height ratio of 0.6666667, so it is
                    // 220 / 0.6666667 = 330 tall.
                    Modifier headerModifier = AspectRatioKt.aspectRatio(Library.width(companion,
                            220), 0.6666667F, false);
                    float cornerRadius = 18;
                    // The shadow is applied before the clip, with the same 18 radius shape, so it
                    // is drawn outside the rounded outline. The background then fills the clipped
                    // area with the surface color. No content description is passed.
                    Library.AsyncImage(headerText, null,
                            Library.background(ClipKt.clip(Library.shadow(headerModifier, 30, Library.roundedCornerShape(cornerRadius), 0L, 0L, 28),
                            Library.roundedCornerShape(cornerRadius)), AppColors.surface, RectangleShapeKt.getRectangleShape()), headerScale, composer, 1572912);
                    // The 32 gap separates the header from the column and appears only together
                    // with the header.
                    SpacerKt.Spacer(Library.width(companion, 32), composer, 0);
                }
            }
            composer.endReplaceGroup();
            // Weight 1 with fill true makes the column take all width left after the header and
            // its spacer.
            Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Library.set(composer, setMeasurePolicy, columnPolicy);
            Library.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                Library.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Library.set(composer, setModifier, columnMaterialized);
            TextStyle titleStyle;
            // Compact sections use displayLarge and full ones displayMedium. Each choice sits in
            // its own replace group with a distinct key.
            if (isCompact) {
                composer.startReplaceGroup(460871277);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getDisplayLarge();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(460872654);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getDisplayMedium();
                composer.endReplaceGroup();
            }
            // The title is drawn with the style chosen in the replace group above.
            Library.Text(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, titleStyle, composer, 0, 3120, 55294);
            // This 10 is reused as the indicator row's child spacing and as the gap above the
            // progress track.
            float spacing = 10;
            SpacerKt.Spacer(Library.height(companion, spacing), composer, 0);
            // Row with the caption and one chip per item
            MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
            int chipRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Library.set(composer, setMeasurePolicy, chipRowPolicy);
            Library.set(composer, setLocals, chipRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(chipRowKeyHash))) {
                Library.setKeyHash(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash);
            }
            Library.set(composer, setModifier, chipRowMaterialized);
            // The caption badge is emitted before the loop, so it always leads the chips, even
            // when items is empty.
            UiHelpers.ratingBadge(this.caption, null, composer, 0, 2);
            // The number of chips varies with items, so the loop sits in its own replace group.
            composer.startReplaceGroup(-505878365);
            Iterator iterator = this.items.iterator();
            Alignment boxAlignment;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // boxAlignment is assigned before the exit test, so it holds TopStart even when
                // items is empty. The progress track below reads it, so keep this assignment ahead
                // of the break.
                boxAlignment = Alignment.Companion.getTopStart();
                if (!hasNext) {
                    break;
                }
                String item = (String) iterator.next();
                // The value 8 is used three times: as the gap before the chip, as the chip's
                // corner radius, and as the padding argument. Three items give three gaps and
                // three chips after the badge.
                float chipSpacing = 8;
                SpacerKt.Spacer(Library.width(companion, chipSpacing), composer, 0);
                Modifier chipModifier = Library.padding(Library.background(companion,
                        Library.withAlpha(AppColors.surface, 0.8F), Library.roundedCornerShape(chipSpacing)), chipSpacing, 3);
                // Every chip uses a top-start box policy around its single text.
                MeasurePolicy chipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int chipKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
                Function0 chipConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(chipConstructor);
                } else {
                    composer.useNode();
                }
                Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), chipPolicy);
                Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), chipLocals);
                Function2 chipSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(chipKeyHash))) {
                    Library.setKeyHash(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
                }
                Library.set(composer, ComposeUiNode.Companion.getSetModifier(), chipMaterialized);
                TextStyle chipStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                // Chip text uses the secondary text color and labelMedium.
                Library.Text(item, null, AppColors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, chipStyle, composer, 0, 3072, 57338);
                // Closes the chip node, not the row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the chip row after its replace group has ended.
            composer.endNode();
            SpacerKt.Spacer(Library.height(companion, 20), composer, 0);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            float progressSpacing = spacing;
            // Row hosting the indicator content
            MeasurePolicy indicatorRowPolicy = RowKt.rowMeasurePolicy(Library.spacedBy(progressSpacing), topAlignment, composer, 6);
            int indicatorKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap indicatorLocals = composer.getCurrentCompositionLocalMap();
            Modifier indicatorMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 indicatorConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(indicatorConstructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Library.set(composer, setPolicy, indicatorRowPolicy);
            Function2 setNodeLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Library.set(composer, setNodeLocals, indicatorLocals);
            Function2 setNodeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(indicatorKeyHash))) {
                Library.setKeyHash(indicatorKeyHash, composer, indicatorKeyHash, setNodeKeyHash);
            }
            Function2 setNodeModifier = ComposeUiNode.Companion.getSetModifier();
            Library.set(composer, setNodeModifier, indicatorMaterialized);
            Integer num = 0;
            // The indicator gets changed flags of 0 and runs between this row's open and close.
            // Its emitted nodes therefore become the row's children.
            this.indicator.invoke(composer, num);
            // Closes the indicator row before the optional progress track, so the track lands in
            // the column below it.
            composer.endNode();
            composer.startReplaceGroup(460901875);
            Number number = this.progress;
            if (number != null) {
                float floatValue = number.floatValue();
                // The 10 gap is emitted only with the track, so a null progress leaves no gap.
                SpacerKt.Spacer(Library.height(companion, progressSpacing), composer, 0);
                // The track is 200 wide, 4 tall and circle-shaped, drawn in the track color.
                Modifier trackModifier = Library.background(Library.height(Library.width(companion,
                        200), 4), AppColors.trackColor, RoundedCornerShapeKt.getCircleShape());
                // boxAlignment comes from the chip loop and holds TopStart here.
                MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int trackKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(indicatorConstructor);
                } else {
                    composer.useNode();
                }
                Library.set(composer, setPolicy, trackPolicy);
                Library.set(composer, setNodeLocals, trackLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(trackKeyHash))) {
                    Library.setKeyHash(trackKeyHash, composer, trackKeyHash, setNodeKeyHash);
                }
                Library.set(composer, setNodeModifier, trackMaterialized);
                // The filled bar spans progress times the track width and its full height. For
                // example, 0.5 gives a 100 wide bar on the 200 wide track.
                BoxKt.Box(Library.background(SizeKt.fillMaxWidth(companion, floatValue)
                        .then(SizeKt.fillMaxHeight(companion, 1.0F)), Library.solidColor(AppColors.progressColor), RoundedCornerShapeKt.getCircleShape(), 0.0F, 4), composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(460914430);
            String footerText = this.footerText;
            // The footer and its 18 gap appear only when footerText is non-null and not blank.
            if (footerText != null && !StringsKt.isBlank(footerText)) {
                SpacerKt.Spacer(Library.height(companion, 18), composer, 0);
                TextStyle footerStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                // The footer is white at alpha 0.88 and drawn with bodyLarge.
                Library.Text(footerText, null, Library.withAlpha(Library.WHITE, 0.88F), 0L, null, null, 0L, null, 0L, 2, false, 6, 0, footerStyle, composer,
                        384, 3120, 55290);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(460924683);
            // Each row must be a Pair of Strings, used as label and value. An empty list adds
            // nothing, and every row is preceded by an 8 gap.
            for (Pair row : (List<Pair>) this.rows) {
                String label = (String) row.getFirst();
                String value = (String) row.getSecond();
                SpacerKt.Spacer(Library.height(companion, 8), composer, 0);
                // Each label/value pair gets its own start-arranged, top-aligned row node inside
                // the column.
                MeasurePolicy detailRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer, 0);
                int detailKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                Function0 detailConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(detailConstructor);
                } else {
                    composer.useNode();
                }
                Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), detailRowPolicy);
                Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), detailLocals);
                Function2 detailSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(detailKeyHash))) {
                    Library.setKeyHash(detailKeyHash, composer, detailKeyHash, detailSetKeyHash);
                }
                Library.set(composer, ComposeUiNode.Companion.getSetModifier(), detailMaterialized);
                // Two trailing spaces separate the label from the value in the same row. A label
                // "Genre" is drawn as "Genre  ".
                String labelText = label + "  ";
                long labelColor = AppColors.labelColor;
                // Fetched once per row. The label and the value both use bodyMedium and differ
                // only in color.
                Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
                Library.Text(labelText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.getBodyMedium(), composer, 0, 0,
                        65530);
                // The value text uses the secondary text color.
                Library.Text(value, null, AppColors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, typography.getBodyMedium(), composer, 0,
                        3120, 55290);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // These two endNode calls close the content column and then the outer row, in reverse
            // of the order they were opened. Each startReusableNode above is matched by exactly
            // one endNode.
            composer.endNode();
            composer.endNode();
        }
        // Unit is returned after both a skip and a full composition.
        return Unit.INSTANCE;
    }
}
