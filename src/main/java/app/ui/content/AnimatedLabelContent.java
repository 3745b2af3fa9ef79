/*
 * Emits one row layout node into the composer, holding an icon and an animated label, unless the
 * caller reports no changes and the composer is skipping. The row node is built by hand: the
 * measure policy, composition locals, key hash and modifier are written into it between
 * startReusableNode and endNode, and the icon and AnimatedVisibility children are then composed
 * inside it. The selected flag drives the colours of both children, while enabled only changes the
 * second padding value.
 */
package app.ui.content;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.compat.Home;
import app.compat.Library;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import screens.LoginEvent;

/**
 * A rail item: a row with the destination's icon and a label that animates in and out. The
 * label's visibility follows visibleState.
 */
public final class AnimatedLabelContent implements Function2 {
    public final boolean enabled;
    public final LoginEvent item;
    public final String label;
    public final boolean selected;
    public final MutableState visibleState;

    public AnimatedLabelContent(boolean enabled, LoginEvent item, String label, boolean selected, MutableState visibleState) {
        this.enabled = enabled;
        this.item = item;
        this.label = label;
        this.selected = selected;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the changed flags equal 2 when the caller reports that no argument
        // changed, and the row is skipped only then and only if the composer allows skipping; for
        // example, changed 6 (binary 110) while skipping skips, and changed 0 always composes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Library.padding receives 16 and then 9 when enabled or 13 when not.
            Modifier padded = Library.padding(Modifier.Companion, 16, this.enabled ? 9 : 13);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // This must be paired with the endNode below. On first composition a new node is
            // created from the constructor; on recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged recomposition skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Library.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The modifier is applied last, after the policy, locals and key hash are in place.
            Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            LoginEvent item = this.item;
            boolean selected = this.selected;
            // Selection picks Accent or Inactive for the icon. The same flag goes to
            // SelectableLabelText, so the label colour changes along with it.
            long tint = selected ? AppColors.accent : AppColors.inactive;
            // The icon resource id comes from item.icon and is resolved on each composition; item
            // must not be null.
            Painter icon = PainterResources_androidKt.painterResource(item.icon, composer, 0);
            String text = this.label;
            Library.Icon(icon, text, null, tint, composer, 0, 4);
            // visibleState must hold a Boolean. The label is created from the same text that
            // serves as the icon's content description. (RowScope.AnimatedVisibility: R8 had dropped
            // its unused receiver, the changed flags still count it.)
            AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, (Boolean) this.visibleState.getValue(), null, Home.homeFadeIn(null, 3), Home.homeFadeOut(null, 3), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2075203051, true, new SelectableLabelText(text, selected), composer, 54), composer, 1600518, 18);
            // This closes the row. The icon and the animated label must both be composed before
            // this call so that they become children of the row.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted row and its children as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
