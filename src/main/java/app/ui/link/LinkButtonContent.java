/*
 * Draws a text button's label: the body receives the button's row scope, a composer and a flags
 * integer, and either skips recomposition or emits one bold 15 sp text in the theme's surface
 * color. The label is the part of a fixed URL after its scheme separator.
 */
package app.ui.link;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.Library;

import app.ui.content.AppTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LinkButtonContent implements Function3 {
    /**
     * Single stateless instance, reused by LinkButtonHolder as its lambda body.
     */
    public static final LinkButtonContent INSTANCE = new LinkButtonContent();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object p2) {
        RowScope ButtonScope = (RowScope) $this$TextButton;
        Composer Composer = (Composer) $composer;
        int i = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(ButtonScope, "$this$TextButton");
        // Skip when the inputs are unchanged and the composer allows skipping.
        int skipping = i & 0x11;
        // Only a masked value of exactly 0x10 may skip; flags of 0x11 or 0x00 always render the
        // text.
        if (skipping == 0x10 && Composer.getSkipping()) {
            Composer.skipToGroupEnd();
        } else {
            // Yields "media.example"; the third argument is returned only when "://" is absent.
            String packageName = StringsKt.substringAfter("https://media.example", "://", "https://media.example");
            long colorSurface = AppTheme.ColorSurface;
            FontWeight Bold = FontWeight.Companion.getBold();
            Library.Text(
                    packageName, null, colorSurface, TextUnitKt.getSp(15), Bold,
                    null, 0L, null, 0L, 0,
                    false, 0, 0, null, Composer, 199680, 0, 131026
            );
        }
        return Unit.INSTANCE;
    }
}
