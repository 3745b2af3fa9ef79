package app.ui.content;

import C3.Unit;
import J0.TextStyle;
import K.IconKt;
import K.Typography;
import K.TypographyKt;
import N.ComposerImpl;
import O3.Function2;
import P3.Intrinsics;
import Z.ComposedModifierKt;
import Z.Modifier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import g0.Color;
import m0.Painter;
import v.BoxKt;
import v.ColumnKt;
import v.ColumnMeasurePolicy;
import v.RowKt;
import v.RowMeasurePolicy;
import w0.MeasurePolicy;

/**
 * Draws one of three layouts chosen by variant. Variants 0 and 1 are rows with an icon and a
 * label. Any other value is a column with a 48 by 28 box around the icon and a label below it.
 * Variants 0 and 1 cast image to Painter, and the other branch casts it to LoginEvent, so variant
 * and image type must match or invoke throws ClassCastException.
 */
public final class ImageTextContent implements Function2 {
    public final int variant;
    public final Object image;
    public final String label;
    public final boolean selected;

    /**
     * image is a Painter here, so variant must be 0 or 1. Any other value takes the branch that
     * casts image to LoginEvent and fails.
     */
    public ImageTextContent(boolean selected, Painter painter, String label, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.image = painter;
        this.label = label;
    }

    /**
     * Always uses variant 2, the only value here that reaches the branch reading image as a
     * LoginEvent.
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
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // If the low two bits of changedArg equal 2 and the composer allows skipping,
                    // the previous output is kept. Otherwise the row is emitted again.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        Z.m_2 modifier = Z.m_2.a;
                        Modifier padded = PaddingKt.padding(modifier, 22, 12);
                        Z.g_2 verticalAlignment = Z.c_2.t;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(v.i_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        N.k0_2 localMap = composer.m();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        y0.A_2 constructor = y0.i_2.Constructor;
                        // Each startReusableNode is matched by the end(true) below. Removing
                        // either one misnests every later node.
                        composer.startReusableNode();
                        // On first insertion a new node is created; on recomposition the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        N.b_2.u(composer, y0.i_2.SetMeasurePolicy, rowPolicy);
                        N.b_2.u(composer, y0.i_2.SetResolvedCompositionLocals, localMap);
                        y0.h_2 setKeyHash = y0.i_2.SetCompositeKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so unchanged recompositions skip the write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            n.c_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.b_2.u(composer, y0.i_2.SetModifier, materialized);
                        boolean selected = this.selected;
                        // A selected item tints both icon and label with Highlight; an unselected
                        // one uses Color.c for both.
                        long tint = selected ? ComposableFlags.highlight : Color.c;
                        Modifier iconSize = SizeKt.size(modifier, 20);
                        IconKt.Icon((Painter) this.image, null, iconSize, tint, composer, 432, 0);
                        v.c_2.b(composer, SizeKt.width(modifier, 8));
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).i;
                        long textColor = selected ? ComposableFlags.highlight : Color.c;
                        K.w0_2.b(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                        composer.end(true);
                    } else {
                        // Leaves the node tree from the last composition as it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer2 = (ComposerImpl) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                        Z.m_2 modifier2 = Z.m_2.a;
                        // This is a smaller copy of variant 0: padding 12 by 8 instead of 22 by
                        // 12, an 18 icon instead of 20, a 6 gap instead of 8, and style m instead
                        // of i.
                        Modifier padded2 = PaddingKt.padding(modifier2, 12, 8);
                        Z.g_2 verticalAlignment2 = Z.c_2.t;
                        RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(v.i_2.a, verticalAlignment2, composer2, 48);
                        int keyHash2 = composer2.compoundKeyHash;
                        N.k0_2 localMap2 = composer2.m();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, padded2);
                        y0.A_2 constructor2 = y0.i_2.Constructor;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        N.b_2.u(composer2, y0.i_2.SetMeasurePolicy, rowPolicy2);
                        N.b_2.u(composer2, y0.i_2.SetResolvedCompositionLocals, localMap2);
                        y0.h_2 setKeyHash2 = y0.i_2.SetCompositeKeyHash;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                            n.c_2.y(keyHash2, composer2, keyHash2, setKeyHash2);
                        }
                        N.b_2.u(composer2, y0.i_2.SetModifier, materialized2);
                        boolean selected2 = this.selected;
                        long tint2 = selected2 ? ComposableFlags.highlight : Color.c;
                        Modifier iconSize2 = SizeKt.size(modifier2, 18);
                        IconKt.Icon((Painter) this.image, null, iconSize2, tint2, composer2, 432, 0);
                        v.c_2.b(composer2, SizeKt.width(modifier2, 6));
                        TextStyle textStyle2 = ((Typography) composer2.consume(TypographyKt.LocalTypography)).m;
                        long textColor2 = selected2 ? ComposableFlags.highlight : Color.c;
                        K.w0_2.b(this.label, null, textColor2, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer2, 0, 3072, 57338);
                        composer2.end(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer3 = (ComposerImpl) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                        Z.m_2 modifier3 = Z.m_2.a;
                        // Unlike the rows, this column fills the full width and stacks its
                        // children with horizontal alignment v.
                        Modifier padded3 = PaddingKt.k(SizeKt.fillMaxWidth(modifier3, 1.0f), 0.0f, 6, 1);
                        Z.f_2 horizontalAlignment = Z.c_2.v;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(v.i_2.c, horizontalAlignment, composer3, 48);
                        int keyHash3 = composer3.compoundKeyHash;
                        N.k0_2 localMap3 = composer3.m();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, padded3);
                        y0.A_2 constructor3 = y0.i_2.Constructor;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(constructor3);
                        } else {
                            composer3.useNode();
                        }
                        y0.h_2 setMeasurePolicy = y0.i_2.SetMeasurePolicy;
                        N.b_2.u(composer3, setMeasurePolicy, columnPolicy);
                        y0.h_2 setLocals = y0.i_2.SetResolvedCompositionLocals;
                        N.b_2.u(composer3, setLocals, localMap3);
                        y0.h_2 setKeyHash3 = y0.i_2.SetCompositeKeyHash;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash3)) {
                            n.c_2.y(keyHash3, composer3, keyHash3, setKeyHash3);
                        }
                        y0.h_2 setModifier = y0.i_2.SetModifier;
                        N.b_2.u(composer3, setModifier, materialized3);
                        // Box behind the icon, tinted when selected
                        Modifier boxSize = SizeKt.height(SizeKt.width(modifier3, 48), 28);
                        boolean selected3 = this.selected;
                        // When selected, the box background is Accent at 0.16 alpha; otherwise it
                        // is Color.f.
                        Modifier boxModifier = BackgroundKt.background(boxSize,
                                selected3 ? Color.b(ComposableFlags.accent, 0.16f) : Color.f, B.e_2.a());
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Z.c_2.n, false);
                        int boxKeyHash = composer3.compoundKeyHash;
                        N.k0_2 boxLocalMap = composer3.m();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer3, boxModifier);
                        // The box is a second node nested in the column. It reuses the column's
                        // constructor and setters but reads its own key hash and locals first.
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(constructor3);
                        } else {
                            composer3.useNode();
                        }
                        N.b_2.u(composer3, setMeasurePolicy, boxPolicy);
                        N.b_2.u(composer3, setLocals, boxLocalMap);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), boxKeyHash)) {
                            n.c_2.y(boxKeyHash, composer3, boxKeyHash, setKeyHash3);
                        }
                        N.b_2.u(composer3, setModifier, boxMaterialized);
                        LoginEvent loginEvent = (LoginEvent) this.image;
                        long tint3 = selected3 ? ComposableFlags.accent : ComposableFlags.inactive;
                        Modifier iconSize3 = SizeKt.size(modifier3, 22);
                        Painter icon = loginEvent.icon;
                        String text = this.label;
                        // Only this branch passes label to the icon as a content description; the
                        // rows pass null.
                        IconKt.Icon(icon, text, iconSize3, tint3, composer3, 384, 0);
                        // Closes the box. The next end(true) closes the column, so the spacer and
                        // label sit below the box and not inside it.
                        composer3.end(true);
                        v.c_2.b(composer3, SizeKt.height(modifier3, 3));
                        TextStyle textStyle3 = ((Typography) composer3.consume(TypographyKt.LocalTypography)).o;
                        // The label uses Color.c when selected and Inactive otherwise, while the
                        // icon above uses Accent and Inactive.
                        K.w0_2.b(text, null, selected3 ? Color.c : ComposableFlags.inactive, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle3, composer3, 0, 3072, 57338);
                        composer3.end(true);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
