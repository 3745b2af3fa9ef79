/*
 * Navigation destination body that shows SectionRenderer.renderTabs for the held login event. It
 * remembers a selection handler built from the event and the navigator. It also wraps the held
 * content slot in a remembered composable lambda before handing both to the renderer.
 */
package app.ui;

import screens.LoginEvent;
import app.ui.content.MultiActionLambda;
import app.ui.content.ScreenContent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import screens.SectionRenderer;

public final class TabContent implements Function4 {
    public final LoginEvent loginEvent;
    public final NavHostController navigator;
    public final ComposableLambda contentSlot;

    public TabContent(LoginEvent loginEvent, NavHostController navigator, ComposableLambda contentSlot) {
        this.loginEvent = loginEvent;
        this.navigator = navigator;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer comp = (Composer) composer;
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        comp.startReplaceableGroup(-1633490746);
        LoginEvent event = this.loginEvent;
        // The event is compared by ordinal, so only a different enum constant counts as a change.
        boolean eventChanged = comp.changed(event.ordinal());
        NavHostController nav = this.navigator;
        // The non-short-circuit | makes both changed calls run every time. Each call consumes its
        // own slot, so skipping the second would shift the slots that follow.
        boolean anyChanged = eventChanged | comp.changed(nav);
        Object onNavigate = comp.rememberedValue();
        // Rebuilt when either the event or the navigator differs from the last composition;
        // otherwise the stored handler is reused.
        if (anyChanged || onNavigate == Composer.Companion.getEmpty()) {
            onNavigate = new MultiActionLambda(10, event, nav);
            comp.updateRememberedValue(onNavigate);
        }
        Function1 onSelect = (Function1) onNavigate;
        comp.endReplaceableGroup();
        // The ScreenContent wrapper goes through rememberComposableLambda under its own key
        // rather than being passed as a fresh instance.
        SectionRenderer.renderTabs(event, onSelect, ComposableLambdaKt.rememberComposableLambda(-554548320, true, new ScreenContent(this.contentSlot, 3), comp, 54), comp, 384);
        return Unit.INSTANCE;
    }
}
