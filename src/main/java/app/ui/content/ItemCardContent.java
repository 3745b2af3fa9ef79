package app.ui.content;

import androidx.compose.foundation.layout.FillElement;

import app.catalog.MovieInfo;
import app.catalog.VodStream;
import app.ui.common.UiHelpers;

import core.Pair;

import java.util.List;

/**
 * Content for one card page of an AnimatedContent. It draws the backdrop, two gradient scrims, an
 * optional poster and a text column for items[index]. The index must be within items, or get
 * throws.
 */
public final class ItemCardContent implements functions.Function4Callback {
    public final List items;
    public final snapshots.StateMap itemDetails;
    public final boolean expanded;
    public final float containerWidth;

    public ItemCardContent(List items, snapshots.StateMap itemDetails, boolean expanded, float containerWidth) {
        this.items = items;
        this.itemDetails = itemDetails;
        this.expanded = expanded;
        this.containerWidth = containerWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments are the animated scope, the page index, the composer and the changed
        // flags. The flags are read and not used.
        final animation.AnimatedScope animatedScope = (animation.AnimatedScope) obj;
        final int intValue = ((Number) obj2).intValue();
        runtime.Composer composer = (runtime.Composer) obj3;
        ((Number) obj4).intValue();
        checks.Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        final VodStream vodStream = (VodStream) this.items.get(intValue);
        // itemDetails may not hold this stream yet. movieInfo is then null, so the backdrop falls
        // back to the poster and year, genre, duration and plot are left out.
        final MovieInfo movieInfo = (MovieInfo) this.itemDetails.get(vodStream.streamId);
        ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        measure.MeasurePolicy boxPolicy = layout.Boxes.boxMeasurePolicy(ui.Alignments.TOP_START, false);
        // The key hash, locals and materialized modifier are read before startNode, so the new or
        // reused node gets the values for this position.
        int keyHash = composer.compoundKeyHash;
        runtime.LocalsMap locals = composer.currentLocals();
        ui.Modifier boxModifier = ui.ModifierMaterializer.materialize(composer, fillElement);
        nodes.UiNode.COMPANION.getClass();
        nodes.NodeFactory nodeFactory = nodes.UiNodeSetters.CONSTRUCTOR;
        composer.startNode();
        // On first composition a node is created. On recomposition the existing node is reused,
        // and the setters below apply only changed values.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_LOCALS, locals);
        nodes.NodeSetter keyHashSetter = nodes.UiNodeSetters.SET_KEY_HASH;
        // The key hash is written only on insert or when it differs from the remembered value.
        // This pattern repeats for the column, badge and row nodes.
        if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            animation.LazyListBuilder.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MODIFIER, boxModifier);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The backdrop is used when details have one. Otherwise the poster stands in.
        String backdrop = movieInfo != null ? movieInfo.backdrop : null;
        if (backdrop == null) {
            backdrop = vodStream.poster;
        }
        // Alpha is 0.9 for a real backdrop and 0.55 when the poster stands in, so a cropped poster
        // sits dimmer behind the scrims.
        images.AsyncImages.asyncImage(backdrop, null, support.ScreenLayouts.alpha(fillElement, (movieInfo != null ? movieInfo.backdrop : null) != null ? 0.9f : 0.55f), measure.ContentScales.CROP, composer, 1572912);
        // Vertical scrim stops: primary at 95% alpha at the top, 45% at 55% of the height,
        // transparent at the bottom.
        layout.Boxes.Box(androidx.compose.foundation.a_2.a(fillElement, brushes.Brushes.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new graphics.Color(graphics.Color.withAlpha(AppTheme.ColorPrimary, 0.95f))), new Pair(Float.valueOf(0.55f), new graphics.Color(graphics.Color.withAlpha(AppTheme.ColorPrimary, 0.45f))), new Pair(Float.valueOf(1.0f), new graphics.Color(graphics.Color.TRANSPARENT))}), null, 6), composer, 0);
        // Horizontal scrim: transparent up to 45% of the width, then rising to primary at 90% at
        // the right edge, where the expanded poster sits.
        layout.Boxes.Box(androidx.compose.foundation.a_2.a(fillElement, brushes.Brushes.horizontalGradient(new Pair[]{new Pair(Float.valueOf(0.45f), new graphics.Color(graphics.Color.TRANSPARENT)), new Pair(Float.valueOf(1.0f), new graphics.Color(graphics.Color.withAlpha(AppTheme.ColorPrimary, 0.9f)))}), null, 6), composer, 0);
        // This replace group is always opened and closed, so the slot table keeps the same shape
        // whether or not the poster is drawn.
        composer.startReplaceGroup(-1604397718);
        if (this.expanded) {
            // The poster is placed at CENTER_END and derived from containerWidth - 64 and
            // 0.6666667. The shadow and clip both use a 16 corner, so the shadow follows the
            // clipped shape.
            images.AsyncImages.asyncImage(vodStream.poster, null, modifiers.ItemRenderer.clip(modifiers.SectionRenderer.shadow(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.m(boxScope.a(ui.Alignments.CENTER_END), 0.0f, 0.0f, 36, 0.0f, 11), this.containerWidth - 64), 0.6666667f), 30, shapes.RoundedShapes.rounded(16), 0L, 0L, 28), shapes.RoundedShapes.rounded(16)), measure.ContentScales.CROP, composer, 1572912);
        }
        composer.end(false);
        layout.ColumnMeasurePolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
        int columnKeyHash = composer.compoundKeyHash;
        runtime.LocalsMap columnLocals = composer.currentLocals();
        // The fraction argument is 0.6 when expanded, so the text column stays left of the poster,
        // and 1.0 otherwise.
        ui.Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(boxScope.a(ui.Alignments.BOTTOM_START), this.expanded ? 0.6f : 1.0f), 24));
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_LOCALS, columnLocals);
        if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            animation.LazyListBuilder.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
        }
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MODIFIER, columnModifier);
        // Badge: gradient background clipped to a 6 corner. It holds only a string resource.
        ui.Modifier badgeModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(modifierCompanion, AppTheme.gradient, shapes.RoundedShapes.rounded(6), 4), 8, 3);
        measure.MeasurePolicy badgePolicy = layout.Boxes.boxMeasurePolicy(ui.Alignments.TOP_START, false);
        int badgeKeyHash = composer.compoundKeyHash;
        runtime.LocalsMap badgeLocals = composer.currentLocals();
        ui.Modifier materializedBadge = ui.ModifierMaterializer.materialize(composer, badgeModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MEASURE_POLICY, badgePolicy);
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_LOCALS, badgeLocals);
        if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
            animation.LazyListBuilder.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, keyHashSetter);
        }
        runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MODIFIER, materializedBadge);
        material.Texts.Text(modifiers.SectionRenderer.stringResource(2131492876, composer), null, graphics.Color.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((material.Typography) composer.consume(material.Typographies.LOCAL_TYPOGRAPHY)).badgeStyle, composer, 384, 0, 65530);
        // end(true) closes the badge node. A replace group would use end(false).
        composer.end(true);
        layout.Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
        // The title is capped at 2 lines.
        material.Texts.Text(vodStream.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((material.Typography) composer.consume(material.Typographies.LOCAL_TYPOGRAPHY)).titleStyle, composer, 0, 3120, 55294);
        // Year is the first 4 characters of releaseDate, e.g. "2019-05-03" gives "2019". A shorter
        // string is taken whole.
        String year = movieInfo != null && movieInfo.releaseDate != null ? strings.StringUtils.take(movieInfo.releaseDate, 4) : null;
        String genre = movieInfo != null ? movieInfo.genre : null;
        String duration = movieInfo != null ? movieInfo.duration : null;
        // A blank duration counts as missing, so it adds no empty part between separators. Genre
        // gets no such check.
        if (duration != null && strings.StringUtils.isBlank(duration)) {
            duration = null;
        }
        // Null parts are dropped and the order stays year, genre, duration.
        List metaParts = collections.StringLists.listOfNotNull(new String[]{year, genre, duration});
        composer.startReplaceGroup(283379620);
        boolean hasMeta = !metaParts.isEmpty();
        String rating = vodStream.rating;
        // The row appears if there is any meta part or a rating. NumericLabel still receives a
        // null rating when only meta exists.
        if (hasMeta || rating != null) {
            layout.Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8));
            layout.RowMeasurePolicy rowPolicy = layout.Rows.rowMeasurePolicy(layout.Arrangements.START, ui.Alignments.CENTER_VERTICALLY, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap rowLocals = composer.currentLocals();
            ui.Modifier rowModifier = ui.ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_LOCALS, rowLocals);
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                animation.LazyListBuilder.updateKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            runtime.ComposeUtils.set(composer, nodes.UiNodeSetters.SET_MODIFIER, rowModifier);
            UiHelpers.ratingBadge(rating, null, composer, 0, 2);
            composer.startReplaceGroup(-1138007458);
            if (!metaParts.isEmpty()) {
                layout.Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 8));
                // Example: ["2019", "Drama", "110 min"] gives "2019  •  Drama  •  110 min" on one
                // line.
                material.Texts.Text(collections.CollectionUtils.joinToString(metaParts, "  •  ", null, null, null, 62), null, AppTheme.ColorOnBackground, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((material.Typography) composer.consume(material.Typographies.LOCAL_TYPOGRAPHY)).bodyStyle, composer, 0, 3072, 57338);
            }
            // Closes the inner replace group, then the row node.
            composer.end(false);
            composer.end(true);
        }
        composer.end(false);
        String plot = movieInfo != null ? movieInfo.plot : null;
        composer.startReplaceGroup(283399510);
        if (plot != null) {
            layout.Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
            // The plot is white at 85% alpha, at most 3 lines.
            material.Texts.Text(plot, null, graphics.Color.withAlpha(graphics.Color.WHITE, 0.85f), 0L, null, null, 0L, null, 0L, 2, false, 3, 0, ((material.Typography) composer.consume(material.Typographies.LOCAL_TYPOGRAPHY)).bodyStyle, composer, 384, 3120, 55290);
        }
        composer.end(false);
        // Closes the column node and then the outer box node. These calls must mirror the
        // startNode nesting.
        composer.end(true);
        composer.end(true);
        return core.Unit.INSTANCE;
    }
}
