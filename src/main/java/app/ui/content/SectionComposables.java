package app.ui.content;

import java.util.List;

import animation.Animations;
import animation.Easings;
import animation.RepeatMode;
import animation.TransitionState;
import app.ui.common.UiHelpers;
import collections.Lists;
import composition.KeyHashHelper;
import core.Pair;
import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Composable3;
import graphics.Color;
import graphics.LinearGradient;
import helpers.NavigationHost;
import internal.Intrinsics;
import lambdas.ComposableLambda;
import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowScope;
import layout.Spacers;
import lazy.LazyItemScope;
import material.ProgressIndicators;
import material.ScaffoldKit;
import material.TextKit;
import material.Typography;
import material.TypographyLocal;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import render.ItemRenderer;
import render.SectionRenderer;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalMap;
import runtime.MutableState;
import shape.Shape;
import shape.ShapeFactory;
import typography.TextStyle;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;

/**
 * kind picks the content: 0 a shimmer modifier, 1 the section list, 2 a spinner or label, 3 a
 * header text, 4 an icon button, and any other value a column holding the given lambda. value
 * changes type with kind.
 */
public final class SectionComposables implements Composable3 {
    public final int kind;
    public final Object value;

    public SectionComposables(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startGroup(211339623);
                // Shimmer x runs from -600 to 1400 over 1300 ms with linear easing and restarts at
                // -600 each cycle.
                TransitionState transition = Animations.animateFloat(Animations.rememberInfiniteTransition("shimmer", composer, 0), -600.0f, 1400.0f,
                        Animations.infiniteRepeatable(Animations.tween(1300, Easings.LINEAR, 2), RepeatMode.Restart, 4), "shimmerX", composer, 29064, 0);
                // The gradient is drawn inside the shape passed as value.
                Modifier clipped = ItemRenderer.clip(modifier, (Shape) value);
                long base = ComposableFlags.shimmerBase;
                Color baseColor = new Color(base);
                long highlight = ComposableFlags.shimmerHighlight;
                // Colours go base, highlight, base, so the bright band fades back to the base
                // colour on both sides.
                List colors = Lists.listOf(new Color[]{baseColor, new Color(highlight), new Color(base)});
                // Gradient offsets packed as two floats (x in the high bits, y in the low bits).
                long start = (long) Float.floatToRawIntBits(((Number) transition.state.getValue()).floatValue()) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The gradient spans 500 horizontally and 300 vertically from x. At x = -600 it
                // runs from (-600, 0) to (-100, 300); at x = 1400 it runs from (1400, 0) to (1900,
                // 300).
                long end = (long) Float.floatToRawIntBits(((Number) transition.state.getValue()).floatValue() + 500.0f) << 32
                        | Float.floatToRawIntBits(300.0f) & 0xffffffffL;
                Modifier result = androidx.compose.foundation.a_2.a(clipped, new LinearGradient(colors, null, start, end), null, 6);
                composer.endGroup(false);
                return result;
            }
            case 1: {
                Pair pair = (Pair) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The first list of the pair is passed as the first list argument and the second
                // as the second. Selection goes to the Action1 in value.
                NavigationHost.renderSections((List) pair.first, (List) pair.second, SectionSlots.header, SectionSlots.item, (Action1) value, composer, 3456);
                return unit;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skips only when the masked bits equal exactly 16 and the composer is skipping.
                // For example, 16 may skip, while 17 or 0 always compose.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if ((Boolean) ((MutableState) value).getValue()) {
                    composer.startGroup(-712986442);
                    ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.f(emptyModifier, 22), 0L, 2, 0L, 0, composer, 390);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-712983605);
                    TextKit.text(SectionRenderer.stringResource(2131493110, composer), null, 0L, UiHelpers.packIntSize(16), null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 3072, 0, 131062);
                    composer.endGroup(false);
                }
                return unit;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = (String) value;
                    // The header style is read from the current typography local, so it follows
                    // the surrounding theme.
                    TextStyle style = ((Typography) composer.consume(TypographyLocal.LOCAL)).sectionTitle;
                    long color = ComposableFlags.headerColor;
                    TextKit.text(str, androidx.compose.foundation.layout.a_2.m(EmptyModifier.INSTANCE, 0.0f, 12, 0.0f, 4, 5), color, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                }
                return unit;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.i(emptyModifier, 12),
                            Color.withAlpha(Color.BLACK, 0.35f), ShapeFactory.rounded());
                    // value must be the Action0 run on click.
                    ComposableLambda content = SingleComposableKey.lambdaKey;
                    ScaffoldKit.iconButton((Action0) value, modifier, false, null, content, composer, 196608, 28);
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 28));
                    ColumnPolicy policy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentScopeMap();
                    Modifier modifier = ComposedModifiers.materialize(composer, emptyModifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // Starts a node, creating it while inserting and reusing the existing one
                    // otherwise. Then it sets the measure policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeUtils.updateNode(composer, UiNodeSetters.SET_LOCALS, locals);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is reapplied only on insert or when the remembered hash differs
                    // from the current one.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.updateNode(composer, UiNodeSetters.SET_MODIFIER, modifier);
                    Integer integer = 0;
                    ((ComposableLambda) value).invoke(composer, integer);
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
