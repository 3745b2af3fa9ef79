/*
 * Draws a one-line label as the body of an AnimatedVisibility and picks its colour from the
 * selected flag captured at construction. Because text and selected are final, a change in either
 * needs a new instance; invoke only reads them. The arguments arrive untyped through Function3, so
 * the scope and the composer are cast before any drawing.
 */
package app.ui.content;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.compat.Library;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of an AnimatedVisibility. It draws text in style titleSmall with a start padding of 14,
 * coloured white when selected and Inactive otherwise.
 */
public final class SelectableLabelText implements Function3 {
    public final boolean selected;
    public final String text;

    public SelectableLabelText(String text, boolean selected) {
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Throws if the scope receiver is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
        long color = this.selected ? Library.WHITE : AppColors.inactive;
        Modifier startPadding = Library.padding(Modifier.Companion, 14, 0.0f, 0.0f, 0.0f, 14);
        // maxLines 1 keeps a long label on a single line, and softWrap is false as well.
        Library.Text(this.text, startPadding, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 48, 3072, 57336);
        return Unit.INSTANCE;
    }
}
