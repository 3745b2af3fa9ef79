package app.ui.content;

import C3.Unit;
import J0.TextStyle;
import K.Typography;
import K.TypographyKt;
import N.ComposerImpl;
import O3.Function3;
import P3.Intrinsics;
import Z.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import g0.Color;
import n.AnimatedVisibilityScope;

/**
 * Content of an AnimatedVisibility. It draws text in style i with a start padding of 14, coloured
 * Color.c when selected and Inactive otherwise.
 */
public final class LabelContent3 implements Function3 {
    public final boolean selected;
    public final String text;

    public LabelContent3(String text, boolean selected) {
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        // Throws if the scope receiver is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).i;
        long color = this.selected ? Color.c : ComposableFlags.inactive;
        Modifier startPadding = PaddingKt.m(Z.m_2.a, 14, 0.0f, 0.0f, 0.0f, 14);
        K.w0_2.b(this.text, startPadding, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 48, 3072, 57336);
        return Unit.INSTANCE;
    }
}
