/*
 * Serves one Function3 for several small composables. invoke switches on kind, casts its first
 * argument to what that branch needs (a Modifier for kind 0, a RowScope for kind 2, a
 * LazyItemScope for the rest) and reads the single stored value. Kind 0 returns a new Modifier, so
 * it acts as a modifier factory. The other branches emit UI and return Unit, and each first checks
 * the changed bits and skips its group when the composer allows it.
 */
package app.ui.content;

import java.util.List;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.Library;
import app.compat.Login;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the content: 0 a shimmer modifier, 2 a spinner or label, 3 a header text, 4 an icon
 * button, and any other value a column holding the given lambda. value changes type with kind.
 */
public final class SectionComposables implements Function3 {
    public final int kind;
    public final Object value;

    public SectionComposables(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) scopeArg;
                Composer composer = (Composer) composerArg;
                composer.startReplaceableGroup(211339623);
                // The shimmer x offset runs linearly from -600 to 1400 over 1300 ms and restarts
                // at -600 each cycle. It is read twice below, so both ends of the gradient move
                // together.
                State transition = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("shimmer", composer, 0, 0), -600.0f, 1400.0f,
                        Login.infiniteRepeatableSpec(Login.tweenSpec(1300, EasingKt.getLinearEasing(), 2), RepeatMode.Restart, 4), "shimmerX", composer, 29064, 0);
                // The clip is applied before the background, so value must be the Shape that
                // bounds the gradient.
                Modifier clipped = ClipKt.clip(modifier, (Shape) value);
                long base = AppColors.shimmerBase;
                Color baseColor = Library.boxColor(base);
                long highlight = AppColors.shimmerHighlight;
                // The colour order base, highlight, base puts the bright band in the middle of the
                // gradient, fading to the base colour at both ends.
                List colors = CollectionsKt.listOf(new Color[]{baseColor, Library.boxColor(highlight), Library.boxColor(base)});
                // Gradient offsets packed as two floats (x in the high bits, y in the low bits).
                long start = (long) Float.floatToRawIntBits(((Number) transition.getValue()).floatValue()) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The end point sits 500 to the right of the start and 300 below it, so the band
                // slants diagonally. With an animated value of 100, the gradient runs from (100,
                // 0) to (600, 300).
                long end = (long) Float.floatToRawIntBits(((Number) transition.getValue()).floatValue() + 500.0f) << 32
                        | Float.floatToRawIntBits(300.0f) & 0xffffffffL;
                Modifier result = Library.background(clipped, Library.linearGradient(colors, null, start, end), null, 6);
                composer.endReplaceableGroup();
                return result;
            }
            case 2: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skipping needs bit 16 set and bit 1 clear in the changed bits, plus a composer
                // that is skipping. Otherwise the branch reads value, which must be a MutableState
                // holding a Boolean.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if ((Boolean) ((MutableState) value).getValue()) {
                    composer.startReplaceableGroup(-712986442);
                    Login.CircularProgressIndicator(Library.size(emptyModifier, 22), 0L, 2, 0L, 0, composer, 390);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-712983605);
                    Library.Text(Library.stringResource(2131493110, composer), null, 0L, TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 3072, 0, 131062);
                    composer.endReplaceableGroup();
                }
                return unit;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // value is cast to String here, so this kind must be built with the header
                    // text.
                    String str = (String) value;
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                    long color = AppColors.headerColor;
                    Library.Text(str, Library.padding(Modifier.Companion, 0.0f, 12, 0.0f, 4, 5), color, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                }
                return unit;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding of 12, black at 0.35 alpha and a circle shape are combined into one
                    // modifier before it reaches the IconButton.
                    Modifier modifier = Library.background(Library.padding(emptyModifier, 12),
                            Library.withAlpha(Library.BLACK, 0.35f), RoundedCornerShapeKt.getCircleShape());
                    // value must be the Function0 run on click.
                    ComposableLambda content = SingleComposableKey.lambdaKey;
                    // The icon content always comes from the shared SingleComposableKey.lambdaKey,
                    // so every kind 4 button draws the same icon and only the click action
                    // differs.
                    Login.IconButton((Function0) value, modifier, false, null, content, composer, 196608, 28);
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The spacer of height 28 is emitted before the column node, so it sits above
                    // the column as a sibling rather than inside it.
                    SpacerKt.Spacer(Library.height(emptyModifier, 28), composer, 0);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The layout node is built by hand. On insertion createNode makes it, and on
                    // later compositions useNode reuses the existing node. The setters below must
                    // run before endNode so that they apply to this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when the remembered
                    // value no longer matches keyHash. This avoids rewriting it on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Library.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Library.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    Integer integer = 0;
                    ((ComposableLambda) value).invoke(composer, integer);
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
