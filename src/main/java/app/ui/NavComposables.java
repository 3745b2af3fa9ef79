package app.ui;

import android.os.BaseBundle;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import layouts.ScreenLayouts;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import navigation.NavCallback;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import screens.ItemRenderer;
import screens.SectionRenderer;

/**
 * kind 0 shows a movie by id, kind 1 a series by id, kind 2 an item list with two callbacks, and
 * any other value the ScreenLayouts screen. Each kind uses its own NavCallback codes.
 */
public final class NavComposables implements Function4 {
    public final int kind;
    public final NavHostController navigator;

    public NavComposables(NavHostController nav, int type) {
        this.kind = type;
        this.navigator = nav;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // The route must carry arguments or checkNotNull throws. A missing "id" key reads
                // as 0.
                BaseBundle arguments = backStackEntry.getArguments();
                Intrinsics.checkNotNull(arguments);
                int movieId = arguments.getInt("id");
                comp.startReplaceableGroup(0x4C5DE2);
                NavHostController nav = this.navigator;
                // The back callback is rebuilt whenever the navigator differs, so it never holds
                // an old navigator. Otherwise the remembered one is reused.
                boolean navChanged = comp.changed(nav);
                Object remembered = comp.rememberedValue();
                if (navChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavCallback(nav, 4);
                    comp.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                comp.endReplaceableGroup();
                ItemRenderer.renderById(movieId, onBack, comp, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer2 = (Composer) composer;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                BaseBundle arguments2 = backStackEntry.getArguments();
                Intrinsics.checkNotNull(arguments2);
                // Same rule as the movie case: an absent "id" reads as 0.
                int seriesId = arguments2.getInt("id");
                composer2.startReplaceableGroup(0x4C5DE2);
                NavHostController nav = this.navigator;
                boolean innerChanged = composer2.changed(nav);
                Object rememberedValue = composer2.rememberedValue();
                if (innerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavCallback(nav, 6);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                composer2.endReplaceableGroup();
                SectionRenderer.renderById(seriesId, onBack, composer2, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer3 = (Composer) composer;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Two groups with the same key run in sequence, and each keeps its own remembered
                // callback (codes 2 and 3). Remembered values are matched by position, so swapping
                // the groups would swap the callbacks.
                composer3.startReplaceableGroup(0x4C5DE2);
                NavHostController session = this.navigator;
                boolean first = composer3.changed(session);
                Object onClick = composer3.rememberedValue();
                Object emptyState = Composer.Companion.getEmpty();
                if (first || onClick == emptyState) {
                    onClick = new NavCallback(session, 2);
                    composer3.updateRememberedValue(onClick);
                }
                Function0 onFirst = (Function0) onClick;
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(0x4C5DE2);
                // This checks the navigator again, so a changed navigator rebuilds both callbacks,
                // not just the first.
                boolean second = composer3.changed(session);
                Object onSecondClick = composer3.rememberedValue();
                if (second || onSecondClick == emptyState) {
                    onSecondClick = new NavCallback(session, 3);
                    composer3.updateRememberedValue(onSecondClick);
                }
                Function0 onSecond = (Function0) onSecondClick;
                composer3.endReplaceableGroup();
                ItemRenderer.render(onFirst, onSecond, false, composer3, 0, 4);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer4 = (Composer) composer;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Same pattern as kind 2 with codes 7 and 8. The order must stay fixed so each
                // slot keeps its own callback.
                composer4.startReplaceableGroup(0x4C5DE2);
                NavHostController nav = this.navigator;
                boolean firstChanged = composer4.changed(nav);
                Object obj = composer4.rememberedValue();
                Object emptyState = Composer.Companion.getEmpty();
                if (firstChanged || obj == emptyState) {
                    obj = new NavCallback(nav, 7);
                    composer4.updateRememberedValue(obj);
                }
                Function0 action0 = (Function0) obj;
                composer4.endReplaceableGroup();
                composer4.startReplaceableGroup(0x4C5DE2);
                boolean secondChanged = composer4.changed(nav);
                Object obj2 = composer4.rememberedValue();
                if (secondChanged || obj2 == emptyState) {
                    obj2 = new NavCallback(nav, 8);
                    composer4.updateRememberedValue(obj2);
                }
                Function0 action1 = (Function0) obj2;
                composer4.endReplaceableGroup();
                ScreenLayouts.show(action0, action1, composer4, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
