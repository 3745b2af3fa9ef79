/*
 * Composes a playback status header: a vertically centered row holding an icon, a gap of 8 and a
 * status text. The row node is emitted by hand by building a measure policy, creating or reusing
 * the node, setting its measure policy, composition locals, key hash and modifier, composing the
 * children, and closing it with end(true). Colors follow isPlaying and state.
 */
package app.ui.content;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import core.Unit;
import functions.ArgTransform;
import graphics.Color;
import internal.Intrinsics;
import layout.Arrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import lazy.LazyListBuilder;
import material.IconKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.KeyHashSetter;
import node.NodeFactory;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import text.TextStyle;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.ImageVector;

public final class PlayerHeaderContent implements ArgTransform {

    public final boolean isPlaying;
    public final boolean state;
    public final ImageVector title;
    public final String status;

    public PlayerHeaderContent(boolean isPlaying, boolean state, ImageVector title, String status) {
        this.isPlaying = isPlaying;
        this.state = state;
        this.title = title;
        this.status = status;
    }

    @Override
    public final Object invoke(Object p1, Object a) {
        Composer composer = (Composer) p1;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // row is skipped and its previous output kept.
        if ((((Number) a).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float iconSize = 20;
            Modifier paddedModifier = PaddingKt.padding(companion, iconSize, 12);
            VerticalAlignment alignment = Alignment.centerVertically;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap density = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.nodeConstructor;
            // createNode runs only while inserting, that is, on the first composition of this
            // group; later passes call useNode, so the existing node is updated in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, ComposeUiNodeCompanion.setCompositionLocalMap, density);
            KeyHashSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered value differs, so
            // an unchanged hash is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                LazyListBuilder.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNodeCompanion.setModifier, materialized);
            boolean isPlaying = this.isPlaying;
            // If isPlaying is true the icon is accent whatever state is; if isPlaying is false and
            // state is true it is highlight; if both are false it is gray. The text below ignores
            // state.
            long iconColor = isPlaying ? AppColors.accent : state ? AppColors.highlight : Color.gray;
            Modifier spacer = SizeKt.size(companion, iconSize);
            IconKt.Icon(this.title, null, spacer, iconColor, composer, 432, 0);
            SpacerKt.Spacer(composer, SizeKt.width(companion, 8));
            TextStyle style2 = ((Typography) composer.consume(TypographyKt.LocalTypography)).titleSmall;
            long textColor = isPlaying ? AppColors.accent : Color.gray;
            TextKt.Text(status, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0,
                    65530);
            // Must come after every child, because it closes the node opened by startReusableNode;
            // leaving it out would unbalance the composer's groups.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
