/*
 * Builds the composable body for one detail item as a two-argument function that takes a Composer
 * and a changed-flags Number and returns Unit. invoke first checks whether composition may skip.
 * If not, it emits a label, a 16:9 card built from nested layout nodes, or a category column with
 * a name and a pluralized count. Each layout node is opened with startReusableNode, given its
 * measure policy, composition locals, key hash and modifier in that order, and closed with
 * endNode. Optional overlays sit in replace groups, so the slot structure keeps the same shape
 * whether or not they draw.
 */
package app.ui.content;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compat.Library;
import app.ui.common.UiHelpers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the content: 0 draws data as a text label, 1 draws a WideItem card, and any other
 * value draws a LiveCategory column. data is cast to the type that matches kind, so a mismatch
 * throws ClassCastException.
 */
public final class DetailContentLambda implements Function2 {
    public final int kind;
    public final Object data;
    /**
     * Read once per invoke. In every branch it changes only text colors, the card image's scale
     * and inset, and whether the centre icon holder is emitted.
     */
    public final boolean isSelected;

    /**
     * Stores the three values as given and checks nothing, so a data value that does not fit kind
     * only fails on the first composition that reaches the cast.
     */
    public DetailContentLambda(int kind, Object data, boolean isSelected) {
        this.kind = kind;
        this.data = data;
        this.isSelected = isSelected;
    }

    /**
     * Fixes kind to 0, so data must be the label String that case 0 casts and draws.
     */
    public DetailContentLambda(String data, boolean isSelected) {
        this.kind = 0;
        this.isSelected = isSelected;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean isSelected = this.isSelected;
        Object data = this.data;
        // The bare Modifier companion is the starting point for every modifier chain built below.
        Modifier.Companion companion = Modifier.Companion;
        switch (this.kind) {
            case 0:
                {
                    // The same skip test opens all three branches, so a skipped call emits nothing
                    // and leaves the previous output in place.
                    Composer composer = (Composer) composerArg;
                    // The body may be skipped only when the low two bits of changed equal 2 and
                    // the composer is skipping. For example 6 & 3 = 2 qualifies, while 3 & 3 = 3
                    // does not.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Padding is the only layout applied to the label; no size or alignment is
                        // set.
                        Modifier textPadding = Library.padding(companion, 16, 9);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                        // Selected labels use the accent color; unselected ones use white, the
                        // same color as unselected category names.
                        long textColor = isSelected ? AppColors.accent : Library.WHITE;
                        // The cast to String happens only after the skip test, so a non-String
                        // data value throws here on the first real composition.
                        Library.Text((String) data, textPadding, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 48, 3072,
                                57336);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Full width with a width-to-height ratio of 1.7777778. For example, a 320
                        // wide card is 320 / 1.7777778 = 180 tall.
                        Modifier cardModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion,
                                1.0F), 1.7777778F, false);
                        long surfaceColor = AppColors.surface;
                        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        Modifier cardBackground = Library.background(cardModifier, surfaceColor, rectangleShape);
                        Alignment boxAlignment = Alignment.Companion.getTopStart();
                        // The top-start box policy built here is reused later for the progress
                        // track node, so both lay out their children from the top-start corner.
                        MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        // The key hash, locals and materialized modifier are all read before
                        // startReusableNode, so they come from the enclosing position. The same
                        // read-then-open sequence repeats for every node in this class.
                        int cardKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardBackground);
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On the first composition a new node is built with the shared
                        // constructor. On recomposition the existing node at this position is
                        // reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Library.set(composer, setMeasurePolicy, cardPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Library.set(composer, setLocals, cardLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when inserting or when the remembered value
                        // differs from the current one. If both are 42, the write is skipped.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                            Library.setKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Library.set(composer, setModifier, cardMaterialized);
                        // boxScope supplies the align modifiers that place the badge, the icon
                        // holder and the progress track inside the card.
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The cast requires data to be a WideItem when kind is 1.
                        WideItem item = (WideItem) data;
                        String image = item.image;
                        // Selection switches the image scale from Crop to Fit and insets the
                        // image by 18 instead of 0.
                        ContentScale imageScale = isSelected ? ContentScale.Companion.getFit() : ContentScale.Companion.getCrop();
                        // One full-size modifier is shared by the image and the gradient box, so
                        // both cover the whole card.
                        Modifier fillElement = SizeKt.fillMaxSize(companion, 1.0F);
                        float imagePadding;
                        if (isSelected) {
                            imagePadding = 18;
                        } else {
                            imagePadding = 0;
                        }
                        Modifier imageModifier = Library.padding(fillElement, imagePadding);
                        // The image fills the card minus imagePadding on each side. A selected
                        // card is therefore inset by 18 all round and shown whole with Fit, while
                        // an unselected one is cropped edge to edge.
                        Library.AsyncImage(image, item.title, imageModifier, imageScale, composer, 0);
                        // Gradient overlay from the middle of the card to its end
                        Float midStop = 0.5F;
                        long clearColor = Library.TRANSPARENT;
                        Color midColor = Library.boxColor(clearColor);
                        // Each stop pairs a position along the height with a color. The first half
                        // holds the transparent color, and the second shades toward black at alpha
                        // 0.75 at the bottom.
                        Pair midPair = new Pair(midStop, midColor);
                        Float endStop = 1.0F;
                        long shadeColor = Library.BLACK;
                        long endShade = Library.withAlpha(shadeColor, 0.75F);
                        Color endColor = Library.boxColor(endShade);
                        BoxKt.Box(Library.background(fillElement, Library.verticalGradient(new Pair[]{midPair, new Pair(endStop, endColor)}),
                                null, 0.0F, 6), composer, 6);
                        // Each optional overlay below sits in a replace group with its own key.
                        // The group stays balanced whether or not the overlay is emitted.
                        composer.startReplaceGroup(313000808);
                        // The live badge uses the same top-start alignment as the card policy,
                        // padded 8 from that corner.
                        if (item.live) {
                            UiHelpers.liveBadge(Library.padding(boxScope.align(Modifier.Companion, boxAlignment), 8), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(313003959);
                        // The 42 sized icon holder in the centre appears only on unselected cards,
                        // over a black backdrop at alpha 0.45.
                        if (!isSelected) {
                            Alignment iconAlignment = Alignment.Companion.getCenter();
                            // The holder is 42 square, centred, with a circle-shaped background.
                            Modifier iconModifier = Library.background(Library.size(boxScope.align(Modifier.Companion, iconAlignment),
                                    42), Library.withAlpha(shadeColor, 0.45F), RoundedCornerShapeKt.getCircleShape());
                            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(iconAlignment, false);
                            int iconKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Library.set(composer, setMeasurePolicy, iconPolicy);
                            Library.set(composer, setLocals, iconLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iconKeyHash))) {
                                Library.setKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
                            }
                            Library.set(composer, setModifier, iconMaterialized);
                            // The icon is tinted white. Its endNode right after closes the holder
                            // node opened in this group.
                            Library.Icon(screens.SectionRenderer.primaryIcon(), null, null, Library.WHITE, composer, 3120, 4);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(313015930);
                        // A null progress skips the track entirely, leaving the replace group
                        // empty.
                        Number number = item.progress;
                        if (number != null) {
                            float floatValue = number.floatValue();
                            // The track spans the card's full width, is 4 tall, sits at the bottom
                            // start and is white at alpha 0.2.
                            Modifier trackModifier = Library.background(Library.height(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart()),
                                    1.0F), 4), Library.withAlpha(Library.WHITE, 0.2F), rectangleShape);
                            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                            int trackKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                            Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Library.set(composer, setMeasurePolicy, trackPolicy);
                            Library.set(composer, setLocals, trackLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(trackKeyHash))) {
                                Library.setKeyHash(trackKeyHash, composer, trackKeyHash, setKeyHash);
                            }
                            Library.set(composer, setModifier, trackMaterialized);
                            // The filled bar takes floatValue of the track's width and its full
                            // height. For example, 0.4 on a 300 wide card gives a 120 wide bar.
                            BoxKt.Box(Library.background(SizeKt.fillMaxWidth(companion,
                                    floatValue).then(SizeKt.fillMaxHeight(companion, 1.0F)), Library.solidColor(AppColors.progressColor), null, 0.0F, 6), composer, 0);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the card box. Every startReusableNode in this case has exactly one
                        // matching endNode, including those inside the optional overlays.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column's only modifier is this padding, applied around the name and
                        // count texts.
                        Modifier columnPadding = Library.padding(companion, 12, 8);
                        // Children stack from the top and align to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnPadding);
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            Library.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                        // The cast requires data to be a LiveCategory for any kind other than 0
                        // and 1.
                        LiveCategory category = (LiveCategory) data;
                        // Typography is fetched once and shared by the name and count styles.
                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
                        TextStyle nameStyle = typography.getTitleSmall();
                        // Same selected and unselected colors as the case 0 label.
                        long nameColor = isSelected ? AppColors.accent : Library.WHITE;
                        Library.Text(category.name, null, nameColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 55290);
                        int count = category.count;
                        // count is passed both as the quantity that picks the plural form and as
                        // the single format argument. Counts 1 and 5 can therefore select
                        // different forms, each showing its own number.
                        String countText = Library.pluralStringResource(2131427329, count, new Object[]{count}, composer);
                        TextStyle countStyle = typography.getBodySmall();
                        // A selected count uses the accent color at alpha 0.7, a dimmer tone than
                        // the selected name. An unselected count uses the secondary text color.
                        Library.Text(countText, null, isSelected ? Library.withAlpha(AppColors.accent, 0.7F) : AppColors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, countStyle, composer, 0, 0, 65530);
                        // Closes the column node opened above; the name and count texts are its
                        // children.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
