/*
 * Composable body that calls UiHelpers.show with the two held callbacks and a third action, a
 * NavCallback over the navigator. The action is remembered and rebuilt only on first composition
 * or when the navigator instance changes. When the change flags allow it, the whole body is
 * skipped.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.common.UiHelpers;

import androidx.navigation.NavHostController;
import navigation.NavCallback;

import androidx.compose.runtime.Composer;

public final class PairedContent implements Function2 {
    public final Function1 first;
    public final Function1 second;
    public final NavHostController navigator;

    public PairedContent(Function1 first, Function1 second, NavHostController navigator) {
        this.first = first;
        this.second = second;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Function0 onAction;
        Composer composer = (Composer) composerArg;
        if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(0x4C5DE2);
            boolean navChanged = composer.changed(this.navigator);
            Object remembered = composer.rememberedValue();
            // Both branches end the group before calling show, so the group holds only the
            // remembered callback and starts and ends stay paired on either path.
            if (!navChanged && remembered != Composer.Companion.getEmpty()) {
                onAction = (Function0) remembered;
                composer.endReplaceableGroup();
                UiHelpers.show(this.first, this.second, onAction, composer, 0);
            } else {
                // Stored before use so the next recomposition finds it in the slot.
                Object callback = new NavCallback(this.navigator, 9);
                composer.updateRememberedValue(callback);
                onAction = (Function0) callback;
                composer.endReplaceableGroup();
                UiHelpers.show(this.first, this.second, onAction, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
