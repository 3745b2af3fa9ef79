package app.ui;

import android.os.BaseBundle;

import base.Unit;

import checks.Intrinsics;

import functions.Action0;
import functions.Action1;
import functions.Action4;

import navigation.AppNavigator;
import navigation.BackStackEntry;
import navigation.NavCallback;

import routing.NavScope;

import runtime.Composer;
import runtime.ComposerKeys;

import screens.SectionRenderer;

/**
 * Route body that reads an "id" argument and renders it with a back callback (NavCallback code 5)
 * and the supplied content action.
 */
public final class ComposableRoute implements Action4 {
    public final AppNavigator navigator;
    public final Action1 content;

    public ComposableRoute(AppNavigator navigator, Action1 content) {
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavScope navScope = (NavScope) scope;
        BackStackEntry backStackEntry = (BackStackEntry) entry;
        Composer comp = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        // Arguments must be present or checkNotNull throws. A missing "id" key reads as 0.
        BaseBundle arguments = backStackEntry.args.get();
        Intrinsics.checkNotNull(arguments);
        int id = arguments.getInt("id");
        comp.startReplaceableGroup(0x4C5DE2);
        AppNavigator boundRecv = this.navigator;
        // The callback is rebuilt only when the navigator differs, so it always targets the
        // current navigator.
        boolean it = comp.changed(boundRecv);
        Object onBack = comp.rememberedValue();
        if (it || onBack == ComposerKeys.empty) {
            onBack = new NavCallback(boundRecv, 5);
            comp.updateRememberedValue(onBack);
        }
        Action0 onBackAction = (Action0) onBack;
        comp.endGroup(false);
        SectionRenderer.renderWithAction(id, onBackAction, this.content, comp, 0);
        return Unit.INSTANCE;
    }
}
