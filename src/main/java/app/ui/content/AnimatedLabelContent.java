package app.ui.content;

import C3.Unit;
import K.IconKt;
import N.ComposerImpl;
import N.MutableState;
import O3.Function2;
import P3.Intrinsics;
import Z.ComposedModifierKt;
import Z.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import m0.Painter;
import v.RowKt;
import v.RowMeasurePolicy;

/**
 * A row with an icon and a label that animates in and out. The label's visibility follows
 * visibleState.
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
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Horizontal padding is always 16. Vertical padding is 9 when enabled and 13
            // otherwise.
            Modifier padded = PaddingKt.padding(Z.m_2.a, 16, this.enabled ? 9 : 13);
            Z.g_2 verticalAlignment = Z.c_2.t;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(v.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            N.k0_2 localMap = composer.m();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            y0.A_2 constructor = y0.i_2.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            N.b_2.u(composer, y0.i_2.SetMeasurePolicy, rowPolicy);
            N.b_2.u(composer, y0.i_2.SetResolvedCompositionLocals, localMap);
            y0.h_2 setKeyHash = y0.i_2.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                n.c_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            N.b_2.u(composer, y0.i_2.SetModifier, materialized);
            LoginEvent item = this.item;
            boolean selected = this.selected;
            // Selection picks Accent or Inactive for the icon. The same flag goes to
            // LabelContent3, so the label colour changes along with it.
            long tint = selected ? ComposableFlags.accent : ComposableFlags.inactive;
            Painter icon = item.icon;
            String text = this.label;
            IconKt.Icon(icon, text, null, tint, composer, 0, 4);
            // visibleState must hold a Boolean. The label is created from the same text that
            // serves as the icon's content description.
            androidx.compose.animation.b_2.b((Boolean) this.visibleState.getValue(), null, n.H.a(null, 3), n.H.b(null, 3), null,
                    V.j_2.d(2075203051, new LabelContent3(text, selected), composer), composer, 1600518);
            // Closes the row opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
