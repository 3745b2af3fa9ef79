/*
 * Composes one of three item layouts chosen by variant. Variants 0 and 1 build a horizontal row
 * holding a tinted painter icon, a spacer and a label, with 1 as a more compact form. Any other
 * variant builds a full-width column with an icon on a rounded background box above a small label.
 * The first constructor stores a ready Painter along with an explicit variant. The second fixes
 * variant 2 and stores a LoginEvent whose icon id is resolved during composition, and both
 * constructors share the image field. Each branch skips when the caller reports no changes and the
 * composer is skipping; otherwise it writes layout nodes directly through the composer.
 */
package app.ui.content;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.compat.Library;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import screens.LoginEvent;

public final class ImageTextContent implements Function2 {
    /**
     * 0 and 1 select the row layouts, and every other value, including the 2 set by the LoginEvent
     * constructor, selects the column.
     */
    public final int variant;
    /**
     * Holds a Painter for the rows and a LoginEvent for the column. invoke casts it according to
     * variant, so the stored type must match the variant.
     */
    public final Object image;
    public final String label;
    /**
     * Drives the icon tint, the label colour and, in the column, the background of the box.
     */
    public final boolean selected;

    /**
     * Used for the row layouts. The painter is already resolved, so no resource lookup happens
     * during composition.
     */
    public ImageTextContent(boolean selected, Painter painter, String label, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.image = painter;
        this.label = label;
    }

    /**
     * Always yields the column layout; the LoginEvent's icon id is turned into a painter on each
     * composition.
     */
    public ImageTextContent(boolean selected, String label, LoginEvent loginEvent) {
        this.variant = 2;
        this.selected = selected;
        this.label = label;
        this.image = loginEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The low two bits of changed equal 2 only when the caller reports no changes;
                    // together with getSkipping this lets the row be skipped, while for example
                    // changed 0 forces composition.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Library.padding receives 22 and 12 here; the compact variant 1 passes 12
                        // and 8.
                        Modifier padded = Library.padding(modifier, 22, 12);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Children are laid out from the start edge and centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This opens the row node, which the endNode after the label closes. A
                        // node is created when inserting and reused otherwise.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is rewritten only on insertion or when the remembered value
                        // differs from the current hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Library.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        // The modifier is set after the measure policy, locals and key hash,
                        // completing the row node before its children are added.
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        boolean selected = this.selected;
                        // A selected item tints both icon and label with Highlight; an unselected
                        // one uses white for both.
                        long tint = selected ? AppColors.highlight : Library.WHITE;
                        Modifier iconSize = Library.size(modifier, 20);
                        // The icon gets no content description in this layout; only the column
                        // variant passes its label text to Icon.
                        Library.Icon((Painter) this.image, null, iconSize, tint, composer, 432, 0);
                        // An 8-wide spacer separates the icon from the text.
                        SpacerKt.Spacer(Library.width(modifier, 8), composer, 0);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
                        long textColor = selected ? AppColors.highlight : Library.WHITE;
                        // The text colour uses the same selected rule as the icon tint, so the two
                        // always match.
                        Library.Text(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                        // Closing here after the icon, spacer and text makes all three of them
                        // children of the row.
                        composer.endNode();
                    } else {
                        // Skipping keeps the previously emitted row unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // This uses the same skip rule as variant 0.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // This is a smaller copy of variant 0: padding 12 by 8 instead of 22 by
                        // 12, an 18 icon instead of 20, a 6 gap instead of 8, and style labelLarge
                        // instead of titleSmall.
                        Modifier padded = Library.padding(modifier, 12, 8);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This opens the compact row node, which is closed by the endNode after
                        // the label.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Library.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        boolean selected = this.selected;
                        // Highlight is used when selected and white otherwise, the same rule as in
                        // variant 0.
                        long tint = selected ? AppColors.highlight : Library.WHITE;
                        Modifier iconSize = Library.size(modifier, 18);
                        Library.Icon((Painter) this.image, null, iconSize, tint, composer, 432, 0);
                        // A 6-wide gap is used here, where variant 0 uses 8.
                        SpacerKt.Spacer(Library.width(modifier, 6), composer, 0);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
                        long textColor = selected ? AppColors.highlight : Library.WHITE;
                        // This argument list matches the column label's call rather than variant
                        // 0's label call.
                        Library.Text(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57338);
                        // Closes the compact row after its three children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // This uses the same skip rule as the rows.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Unlike the rows, this column fills the full width and centres its
                        // children horizontally.
                        Modifier padded = Library.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 6, 1);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        // Children are stacked from the top and centred horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node setters are kept in locals because the nested box below reuses
                        // them along with the same constructor.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Library.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Library.set(composer, setLocals, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Library.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Library.set(composer, setModifier, materialized);
                        // Box behind the icon, tinted when selected
                        Modifier boxSize = Library.height(Library.width(modifier, 48), 28);
                        // A single selected flag drives the box background, the icon tint and the
                        // label colour.
                        boolean selected = this.selected;
                        // When selected, the box background is Accent at 0.16 alpha; otherwise it
                        // is transparent.
                        Modifier boxModifier = Library.background(boxSize,
                                selected ? Library.withAlpha(AppColors.accent, 0.16f) : Library.TRANSPARENT, RoundedCornerShapeKt.getCircleShape());
                        // The box centres its single icon child within the 48 by 28 area.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        // The box's key hash and locals are read after the column node is open, so
                        // they belong to its position inside the column.
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        // A second node opens inside the column. It must be closed by the first
                        // endNode below, before the spacer and label, or they would become
                        // children of the box.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, setMeasurePolicy, boxPolicy);
                        Library.set(composer, setLocals, boxLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            Library.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        Library.set(composer, setModifier, boxMaterialized);
                        // This cast holds only for objects built by the LoginEvent constructor.
                        LoginEvent loginEvent = (LoginEvent) this.image;
                        // The icon is tinted Accent when selected and Inactive otherwise.
                        long tint = selected ? AppColors.accent : AppColors.inactive;
                        Modifier iconSize = Library.size(modifier, 22);
                        Painter icon = PainterResources_androidKt.painterResource(loginEvent.icon, composer, 0);
                        String text = this.label;
                        // The label text also serves as the icon's content description.
                        Library.Icon(icon, text, iconSize, tint, composer, 384, 0);
                        // Closes the box, so that the following spacer and label are added to the
                        // column.
                        composer.endNode();
                        // A vertical gap of 3 separates the box from the label.
                        SpacerKt.Spacer(Library.height(modifier, 3), composer, 0);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                        // The label is white when selected and Inactive otherwise, while the icon
                        // above uses Accent and Inactive.
                        Library.Text(text, null, selected ? Library.WHITE : AppColors.inactive, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57338);
                        // Closes the column, balancing the first startReusableNode of this branch.
                        composer.endNode();
                    } else {
                        // Skipping keeps the previously emitted column, box and label unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
