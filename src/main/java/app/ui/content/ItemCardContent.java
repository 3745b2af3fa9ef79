/*
 * Builds the card by emitting Compose layout nodes directly on the composer. An outer box holds
 * the backdrop, the scrims and an optional poster, plus a bottom column with a badge box and an
 * optional meta row. Details come from itemDetails keyed by the stream id; when no MovieInfo is
 * present, each field falls back to stream data or is left out. Every node follows the same
 * sequence: startReusableNode, create or reuse, set the measure policy, locals, key hash and
 * modifier, then endNode later. Each conditional part sits in its own replace group, and the
 * expanded flag decides both the poster and the column width.
 */
package app.ui.content;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.catalog.MovieInfo;
import app.catalog.VodStream;
import app.compat.Library;
import app.ui.common.UiHelpers;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Content for one card page of the home hero's AnimatedContent. It draws the backdrop, two
 * gradient scrims, an optional poster and a text column for items[index]. The index must be within
 * items, or get throws.
 */
public final class ItemCardContent implements Function4 {
    /**
     * VodStream items; the AnimatedContent target state is the index into this list.
     */
    public final List items;
    /**
     * MovieInfo by stream id. A missing entry leaves backdrop, year, genre, duration and plot all
     * null.
     */
    public final SnapshotStateMap itemDetails;
    public final boolean expanded;
    /**
     * Used as the poster height after 64 is subtracted. For example, 400 gives a poster 336 high
     * and about 224 wide at the 0.6666667 aspect ratio.
     */
    public final float containerWidth;

    public ItemCardContent(List items, SnapshotStateMap itemDetails, boolean expanded, float containerWidth) {
        this.items = items;
        this.itemDetails = itemDetails;
        this.expanded = expanded;
        this.containerWidth = containerWidth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        final AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
        final int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        final VodStream vodStream = (VodStream) this.items.get(intValue);
        // Null when itemDetails has no entry for this stream; every later read of movieInfo checks
        // for that.
        final MovieInfo movieInfo = (MovieInfo) this.itemDetails.get(vodStream.streamId);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Full-size modifier shared by the outer box, the backdrop image and both scrims, so all
        // four cover the same area.
        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Opens the outer box node. While inserting, a new node comes from nodeFactory; otherwise
        // the node already in the slot is reused and the setters below update it. Each
        // startReusableNode needs a matching endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insert or when the remembered value differs, so an
        // unchanged node is not updated again.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            Library.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The backdrop falls back to the poster URL. The image is drawn at alpha 0.9 when a real
        // backdrop exists and at 0.55 when the poster is used instead, which dims the fallback
        // more.
        String backdrop = movieInfo != null ? movieInfo.backdrop : null;
        if (backdrop == null) {
            backdrop = vodStream.poster;
        }
        Library.AsyncImage(backdrop, null, AlphaKt.alpha(fillElement, (movieInfo != null ? movieInfo.backdrop : null) != null ? 0.9f : 0.55f), ContentScale.Companion.getCrop(), composer, 1572912);
        // Vertical scrim: the primary color at 0.95 alpha at stop 0, at 0.45 alpha at stop 0.55,
        // and transparent at stop 1.
        BoxKt.Box(BackgroundKt.background(fillElement, Library.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), Library.boxColor(Library.withAlpha(AppTheme.ColorPrimary, 0.95f))), new Pair(Float.valueOf(0.55f), Library.boxColor(Library.withAlpha(AppTheme.ColorPrimary, 0.45f))), new Pair(Float.valueOf(1.0f), Library.boxColor(Library.TRANSPARENT))}), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
        // Horizontal scrim: transparent through stop 0.45, then rising to the primary color at 0.9
        // alpha at stop 1. This darkens the end side, where the poster sits when expanded.
        BoxKt.Box(BackgroundKt.background(fillElement, Library.horizontalGradient(new Pair[]{new Pair(Float.valueOf(0.45f), Library.boxColor(Library.TRANSPARENT)), new Pair(Float.valueOf(1.0f), Library.boxColor(Library.withAlpha(AppTheme.ColorPrimary, 0.9f)))}), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
        // The replace group keeps the slot layout stable whether or not the poster is emitted, so
        // toggling expanded does not shift the nodes after it.
        composer.startReplaceGroup(-1604397718);
        if (this.expanded) {
            // The poster is placed at CENTER_END, 64 lower than the card and 0.6666667 as wide as
            // high. The shadow and clip both use a 16 corner, so the shadow follows the clipped
            // shape.
            Library.AsyncImage(vodStream.poster, null, ClipKt.clip(Library.shadow(AspectRatioKt.aspectRatio(Library.height(Library.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), 0.0f, 0.0f, 36, 0.0f, 11), this.containerWidth - 64), 0.6666667f, false), 30, Library.roundedCornerShape(16), 0L, 0L, 28), Library.roundedCornerShape(16)), ContentScale.Companion.getCrop(), composer, 1572912);
        }
        composer.endReplaceGroup();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        // The column sits at the bottom start with 24 padding. It fills 0.6 of the width when
        // expanded, so a 400-wide card gives it 240; otherwise it takes the full width.
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Library.padding(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart()), this.expanded ? 0.6f : 1.0f), 24));
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            Library.setKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
        }
        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
        // Badge box: a gradient background with a 6 corner, then padding of 8 and 3 inside that
        // background.
        Modifier badgeModifier = Library.padding(BackgroundKt.background(modifierCompanion, AppTheme.gradient, Library.roundedCornerShape(6), 1.0f), 8, 3);
        MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int badgeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
        Modifier materializedBadge = ComposedModifierKt.materializeModifier(composer, badgeModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), badgePolicy);
        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), badgeLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
            Library.setKeyHash(badgeKeyHash, composer, badgeKeyHash, keyHashSetter);
        }
        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedBadge);
        // The badge label comes from a string resource and is drawn in white with labelMedium.
        Library.Text(Library.stringResource(2131492876, composer), null, Library.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 384, 0, 65530);
        // endNode closes the badge node. A replace group would use endReplaceGroup.
        composer.endNode();
        SpacerKt.Spacer(Library.height(modifierCompanion, 10), composer, 0);
        // The title reads the name straight from the stream, so it shows even when no details are
        // loaded.
        Library.Text(vodStream.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineMedium(), composer, 0, 3120, 55294);
        // take keeps at most the first four characters of releaseDate; a shorter string is kept
        // whole.
        String year = movieInfo != null && movieInfo.releaseDate != null ? StringsKt.take(movieInfo.releaseDate, 4) : null;
        String genre = movieInfo != null ? movieInfo.genre : null;
        String duration = movieInfo != null ? movieInfo.duration : null;
        // A blank duration becomes null, so it is dropped along with the other missing parts
        // rather than joined as an empty piece.
        if (duration != null && StringsKt.isBlank(duration)) {
            duration = null;
        }
        // listOfNotNull drops null parts. A null year, genre Drama and duration 90 min give two
        // parts, later joined as "Drama  •  90 min".
        List metaParts = CollectionsKt.listOfNotNull(new String[]{year, genre, duration});
        // Replace group around the optional meta row, which keeps later slots aligned whether or
        // not the row appears.
        composer.startReplaceGroup(283379620);
        boolean hasMeta = !metaParts.isEmpty();
        String rating = vodStream.rating;
        // The row appears if there is any meta part or a rating. The rating badge still receives a
        // null rating when only meta exists.
        if (hasMeta || rating != null) {
            SpacerKt.Spacer(Library.height(modifierCompanion, 8), composer, 0);
            // The row centers its children vertically, so the rating badge and the meta text line
            // up.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                Library.setKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            Library.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            UiHelpers.ratingBadge(rating, null, composer, 0, 2);
            // Inner replace group for the spacer and meta text, which appear only when meta parts
            // exist; a rating-only row shows just the badge.
            composer.startReplaceGroup(-1138007458);
            if (!metaParts.isEmpty()) {
                SpacerKt.Spacer(Library.width(modifierCompanion, 8), composer, 0);
                // Joined with no prefix, no suffix and no limit.
                Library.Text(CollectionsKt.joinToString(metaParts, "  •  ", "", "", -1, "...", null), null, AppTheme.ColorOnBackground, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 3072, 57338);
            }
            composer.endReplaceGroup();
            // Closes the row node opened inside this branch before its replace group ends.
            composer.endNode();
        }
        composer.endReplaceGroup();
        String plot = movieInfo != null ? movieInfo.plot : null;
        composer.startReplaceGroup(283399510);
        // The plot shows whenever it is non-null; unlike duration, a blank plot is not filtered
        // out.
        if (plot != null) {
            SpacerKt.Spacer(Library.height(modifierCompanion, 10), composer, 0);
            // Plot text uses white at 0.85 alpha with bodyMedium.
            Library.Text(plot, null, Library.withAlpha(Library.WHITE, 0.85f), 0L, null, null, 0L, null, 0L, 2, false, 3, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 384, 3120, 55290);
        }
        composer.endReplaceGroup();
        // Closes the column node and then the outer box node. These calls must mirror the
        // startReusableNode nesting.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
