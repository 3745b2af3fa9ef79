package app.ui;

import app.ui.content.LoginEvent;
import app.ui.content.MultiActionLambda;
import app.ui.content.ScreenContent;

import base.Unit;

import checks.Intrinsics;

import composables.ComposableCache;
import composables.ComposableLambda;

import functions.Action1;
import functions.Action4;

import navigation.AppNavigator;
import navigation.BackStackEntry;

import routing.NavScope;

import runtime.Composer;
import runtime.ComposerKeys;

import screens.SectionRenderer;

/**
 * Tab route body that renders tabs for loginEvent with a selection callback and a cached wrapper
 * around contentSlot.
 */
public final class TabContent implements Action4 {
    public final LoginEvent loginEvent;
    public final AppNavigator navigator;
    public final ComposableLambda contentSlot;

    public TabContent(LoginEvent loginEvent, AppNavigator navigator, ComposableLambda contentSlot) {
        this.loginEvent = loginEvent;
        this.navigator = navigator;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavScope navScope = (NavScope) scope;
        BackStackEntry backStackEntry = (BackStackEntry) entry;
        Composer comp = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        comp.startReplaceableGroup(-1633490746);
        LoginEvent event = this.loginEvent;
        // Compared by ordinal, so a different LoginEvent constant rebuilds the callback even when
        // the navigator is unchanged.
        boolean eventChanged = comp.changedInt(event.ordinal());
        AppNavigator nav = this.navigator;
        // Uses | instead of || so comp.changed(nav) runs every time, keeping the composer's
        // sequence of checks the same on each composition.
        boolean anyChanged = eventChanged | comp.changed(nav);
        Object onNavigate = comp.rememberedValue();
        if (anyChanged || onNavigate == ComposerKeys.empty) {
            onNavigate = new MultiActionLambda(10, event, nav);
            comp.updateRememberedValue(onNavigate);
        }
        Action1 onSelect = (Action1) onNavigate;
        comp.endGroup(false);
        // The ScreenContent wrapper goes through ComposableCache.rememberLambda under its own key
        // rather than being passed as a fresh instance.
        SectionRenderer.renderTabs(event, onSelect, ComposableCache.rememberLambda(-554548320, new ScreenContent(this.contentSlot, 3), comp), comp, 384);
        return Unit.INSTANCE;
    }
}
