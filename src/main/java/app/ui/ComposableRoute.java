/*
 * Navigation destination body that reads an integer "id" argument from the back-stack entry. It
 * renders a section for that id through SectionRenderer.renderWithAction, passing the held content
 * callback and a back action tied to the navigator. The back action is remembered and is rebuilt
 * only when the navigator instance changes.
 */
package app.ui;

import android.os.BaseBundle;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import navigation.NavCallback;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import screens.SectionRenderer;

public final class ComposableRoute implements Function4 {
    public final NavHostController navigator;
    public final Function1 content;

    public ComposableRoute(NavHostController navigator, Function1 content) {
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer comp = (Composer) composer;
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        BaseBundle arguments = backStackEntry.getArguments();
        // Throws if the entry carries no argument bundle; a bundle without "id" yields 0 from
        // getInt rather than failing.
        Intrinsics.checkNotNull(arguments);
        int id = arguments.getInt("id");
        comp.startReplaceableGroup(0x4C5DE2);
        NavHostController boundRecv = this.navigator;
        // Keying on the navigator means a new controller gets a new callback. Otherwise the
        // remembered NavCallback is reused across recompositions.
        boolean it = comp.changed(boundRecv);
        Object onBack = comp.rememberedValue();
        if (it || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavCallback(boundRecv, 5);
            comp.updateRememberedValue(onBack);
        }
        Function0 onBackAction = (Function0) onBack;
        comp.endReplaceableGroup();
        SectionRenderer.renderWithAction(id, onBackAction, this.content, comp, 0);
        return Unit.INSTANCE;
    }
}
