package app.ui;

import base.Unit;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import app.zeus.ui.UiHelpers;

import navigation.AppNavigator;
import navigation.NavCallback;

import runtime.Composer;
import runtime.ComposerKeys;

/**
 * Shows first and second together with a remembered navigator callback (NavCallback code 9).
 */
public final class PairedContent implements Action2 {
    public final Action1 first;
    public final Action1 second;
    public final AppNavigator navigator;

    public PairedContent(Action1 first, Action1 second, AppNavigator navigator) {
        this.first = first;
        this.second = second;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Action0 action0;
        Composer composer2 = (Composer) composer;
        // Skipped only when the low two bits of changed equal 2 and the composer reports skipping.
        if ((((Number)changed).intValue() & 3) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceableGroup(0x4C5DE2);
            boolean navChanged = composer2.changed(this.navigator);
            Object obj = composer2.rememberedValue();
            // Both branches end the group and call show with the same arguments. Only the else
            // branch builds and stores a new callback, when the navigator changed or nothing is
            // remembered yet.
            if (!navChanged && obj != ComposerKeys.empty) {
                action0 = (Action0) obj;
                composer2.endGroup(false);
                UiHelpers.show(this.first, this.second, action0, composer2, 0);
            } else {
                Object callback = new NavCallback(this.navigator, 9);
                composer2.updateRememberedValue(callback);
                action0 = (Action0) callback;
                composer2.endGroup(false);
                UiHelpers.show(this.first, this.second, action0, composer2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
