package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.common.UiHelpers;

import androidx.navigation.NavHostController;
import navigation.NavCallback;

import androidx.compose.runtime.Composer;

/**
 * Shows first and second together with a remembered navigator callback (NavCallback code 9).
 */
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
    public final Object invoke(Object composer, Object changed) {
        Function0 action0;
        Composer composer2 = (Composer) composer;
        // Skipped only when the low two bits of changed equal 2 and the composer reports skipping.
        if ((((Number)changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceableGroup(0x4C5DE2);
            boolean navChanged = composer2.changed(this.navigator);
            Object obj = composer2.rememberedValue();
            // Both branches end the group and call show with the same arguments. Only the else
            // branch builds and stores a new callback, when the navigator changed or nothing is
            // remembered yet.
            if (!navChanged && obj != Composer.Companion.getEmpty()) {
                action0 = (Function0) obj;
                composer2.endReplaceableGroup();
                UiHelpers.show(this.first, this.second, action0, composer2, 0);
            } else {
                Object callback = new NavCallback(this.navigator, 9);
                composer2.updateRememberedValue(callback);
                action0 = (Function0) callback;
                composer2.endReplaceableGroup();
                UiHelpers.show(this.first, this.second, action0, composer2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
