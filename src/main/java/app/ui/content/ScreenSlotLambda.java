/*
 * Supplies the bodies of small composable slots used by the screens. These include an
 * icon-and-text button body, several text-button and button labels, an animated title, lazy-list
 * items drawn by UiHelpers, a faded full-width image, and a list slot that draws nothing. Each
 * instance is a Function3 of scope, composer and change flags, and the constants below are the
 * only instances made here. Most branches follow one pattern: they check the scope for null, then
 * either draw, or skip to the group end when the caller's flags mark the slot unchanged and the
 * composer is skipping.
 */
package app.ui.content;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;

import app.compat.Library;
import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One class backs all thirteen slot bodies. Each constant fixes capacity, and invoke casts scope
 * to the type its branch expects: RowScope (button content), LazyItemScope, AnimatedVisibilityScope,
 * String or List. A constant used where another scope type arrives fails with a ClassCastException.
 */
public final class ScreenSlotLambda implements Function3 {
    /**
     * Values run 0 to 12 in declaration order and line up with the switch cases, with 12 handled
     * by the default branch.
     */
    public static final ScreenSlotLambda ButtonSlot                         = new ScreenSlotLambda(0);
    public static final ScreenSlotLambda TextButtonSlot                     = new ScreenSlotLambda(1);
    public static final ScreenSlotLambda AnimatedTitle                      = new ScreenSlotLambda(2);
    public static final ScreenSlotLambda ButtonSlotAlt                      = new ScreenSlotLambda(3);
    public static final ScreenSlotLambda ItemHeader                         = new ScreenSlotLambda(4);
    public static final ScreenSlotLambda ItemHeaderAlt                      = new ScreenSlotLambda(5);
    public static final ScreenSlotLambda Backdrop                           = new ScreenSlotLambda(6);
    public static final ScreenSlotLambda ItemFooter                         = new ScreenSlotLambda(7);
    public static final ScreenSlotLambda EmptyList                          = new ScreenSlotLambda(8);
    public static final ScreenSlotLambda ItemDivider                        = new ScreenSlotLambda(9);
    public static final ScreenSlotLambda RetryText                          = new ScreenSlotLambda(10);
    public static final ScreenSlotLambda ActionText                         = new ScreenSlotLambda(11);
    public static final ScreenSlotLambda DefaultText                        = new ScreenSlotLambda(12);

    // Selects which slot content invoke renders.
    public final int capacity;

    public ScreenSlotLambda(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Every branch returns Unit, so callers get no value back from any slot.
        Unit unit = Unit.INSTANCE;
        switch (this.capacity) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // These branches never ask the composer whether the scope changed, so skipping
                // depends only on the caller's flags. Bit 16 must be set and bit 1 clear. For
                // example, flags of 16 with a skipping composer skip, while flags of 17 or 0
                // always draw.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    // The icon, an 8-wide spacer and a text sized with packIntSize(16) are laid
                    // out in the button's row in that order.
                    Library.Icon(UiHelpers.getRefreshIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(Library.width(Modifier.Companion, 8), composer, 0);
                    Library.Text(Library.stringResource(2131493092, composer), null, 0L, UiHelpers.packIntSize(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    // The label comes from a string resource read through the composer, so it
                    // follows the current configuration on recomposition.
                    String label = Library.stringResource(2131492869, composer);
                    Library.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scope;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // No skip test runs here and changedArg is never read, so the title is drawn on
                // every invocation. It uses the text style taken from the current composition
                // local.
                TextStyle style = composer.consume(TextKt.getLocalTextStyle());
                Library.Text("Orbit Player", Library.padding(Modifier.Companion, 12, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65532);
                return unit;
            }
            case 3: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    String label = Library.stringResource(2131493097, composer);
                    Library.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Same flag-only skip test as the button branches, applied to a list item scope.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.GreetingHeader(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.LoadingPlaceholder(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Here the scope argument is the image source string, which may be null.
                String str = (String) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Unlike the other branches, this one asks the composer whether the string changed
                // when the caller gave no bits for it. It sets 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(str) ? 4 : 2;
                }
                // Mask 19 adds bit 1 to the usual check, so the image is skipped only when str is
                // also reported unchanged.
                if ((flags & 19) != 18 || !composer.getSkipping()) {
                    // A null source draws nothing but still takes the drawing path rather than the
                    // skip path.
                    if (str != null) {
                        // The image fills the width at height 560 and alpha 0.22, and is cropped
                        // to fit.
                        ContentScale crop = ContentScale.Companion.getCrop();
                        // flags & 14 forwards the string's own change bits to the image along with
                        // the fixed flags.
                        Library.AsyncImage(str, null, AlphaKt.alpha(Library.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 560), 0.22f), crop, composer, ((flags & 14) | 1573296));
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    // Draws the compact loading skeleton; case 9 draws the same composable.
                    UiHelpers.LoadingSkeletonCompact(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                List list = (List) scope;
                // Only the non-null check on the list runs here. composerArg and changedArg are
                // not read, and nothing is drawn.
                Intrinsics.checkNotNullParameter(list, "it");
                return unit;
            }
            case 9: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.LoadingSkeletonCompact(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    // Text label from a string resource, drawn with default styling; case 11 reads
                    // the same resource.
                    String label = Library.stringResource(2131492887, composer);
                    Library.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    String label = Library.stringResource(2131492887, composer);
                    Library.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for 12 and for any capacity outside 0 to 11. A constant given a new value
            // without its own case therefore casts its scope to RowScope and draws this label.
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    String label = Library.stringResource(2131492900, composer);
                    Library.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
