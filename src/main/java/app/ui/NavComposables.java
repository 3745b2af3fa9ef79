package app.ui;

import android.os.BaseBundle;

import base.Unit;

import checks.Intrinsics;

import functions.Action0;
import functions.Action4;

import layouts.ScreenLayouts;

import navigation.AppNavigator;
import navigation.BackStackEntry;
import navigation.NavCallback;

import routing.NavScope;

import runtime.Composer;
import runtime.ComposerKeys;
import runtime.EmptyState;

import screens.ItemRenderer;
import screens.SectionRenderer;

/**
 * kind 0 shows a movie by id, kind 1 a series by id, kind 2 an item list with two callbacks, and
 * any other value the ScreenLayouts screen. Each kind uses its own NavCallback codes.
 */
public final class NavComposables implements Action4 {
    public final int kind;
    public final AppNavigator navigator;

    public NavComposables(AppNavigator nav, int type) {
        this.kind = type;
        this.navigator = nav;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                NavScope navScope = (NavScope) scope;
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Composer comp = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // The route must carry arguments or checkNotNull throws. A missing "id" key reads
                // as 0.
                BaseBundle arguments = backStackEntry.args.get();
                Intrinsics.checkNotNull(arguments);
                int movieId = arguments.getInt("id");
                comp.startReplaceableGroup(0x4C5DE2);
                AppNavigator nav = this.navigator;
                // The back callback is rebuilt whenever the navigator differs, so it never holds
                // an old navigator. Otherwise the remembered one is reused.
                boolean navChanged = comp.changed(nav);
                Object remembered = comp.rememberedValue();
                if (navChanged || remembered == ComposerKeys.empty) {
                    remembered = new NavCallback(nav, 4);
                    comp.updateRememberedValue(remembered);
                }
                Action0 onBack = (Action0) remembered;
                comp.endGroup(false);
                ItemRenderer.renderById(movieId, onBack, comp, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                NavScope navScope = (NavScope) scope;
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                BaseBundle arguments2 = backStackEntry.args.get();
                Intrinsics.checkNotNull(arguments2);
                // Same rule as the movie case: an absent "id" reads as 0.
                int seriesId = arguments2.getInt("id");
                composer2.startReplaceableGroup(0x4C5DE2);
                AppNavigator nav = this.navigator;
                boolean innerChanged = composer2.changed(nav);
                Object rememberedValue = composer2.rememberedValue();
                if (innerChanged || rememberedValue == ComposerKeys.empty) {
                    rememberedValue = new NavCallback(nav, 6);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Action0 onBack = (Action0) rememberedValue;
                composer2.endGroup(false);
                SectionRenderer.renderById(seriesId, onBack, composer2, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                NavScope navScope = (NavScope) scope;
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Composer composer3 = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Two groups with the same key run in sequence, and each keeps its own remembered
                // callback (codes 2 and 3). Remembered values are matched by position, so swapping
                // the groups would swap the callbacks.
                composer3.startReplaceableGroup(0x4C5DE2);
                AppNavigator session = this.navigator;
                boolean first = composer3.changed(session);
                Object onClick = composer3.rememberedValue();
                EmptyState emptyState = ComposerKeys.empty;
                if (first || onClick == emptyState) {
                    onClick = new NavCallback(session, 2);
                    composer3.updateRememberedValue(onClick);
                }
                Action0 onFirst = (Action0) onClick;
                composer3.endGroup(false);
                composer3.startReplaceableGroup(0x4C5DE2);
                // This checks the navigator again, so a changed navigator rebuilds both callbacks,
                // not just the first.
                boolean second = composer3.changed(session);
                Object onSecondClick = composer3.rememberedValue();
                if (second || onSecondClick == emptyState) {
                    onSecondClick = new NavCallback(session, 3);
                    composer3.updateRememberedValue(onSecondClick);
                }
                Action0 onSecond = (Action0) onSecondClick;
                composer3.endGroup(false);
                ItemRenderer.render(onFirst, onSecond, false, composer3, 0, 4);
                return Unit.INSTANCE;
            }
            default: {
                NavScope navScope = (NavScope) scope;
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Composer composer4 = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Same pattern as kind 2 with codes 7 and 8. The order must stay fixed so each
                // slot keeps its own callback.
                composer4.startReplaceableGroup(0x4C5DE2);
                AppNavigator nav = this.navigator;
                boolean firstChanged = composer4.changed(nav);
                Object obj = composer4.rememberedValue();
                EmptyState emptyState = ComposerKeys.empty;
                if (firstChanged || obj == emptyState) {
                    obj = new NavCallback(nav, 7);
                    composer4.updateRememberedValue(obj);
                }
                Action0 action0 = (Action0) obj;
                composer4.endGroup(false);
                composer4.startReplaceableGroup(0x4C5DE2);
                boolean secondChanged = composer4.changed(nav);
                Object obj2 = composer4.rememberedValue();
                if (secondChanged || obj2 == emptyState) {
                    obj2 = new NavCallback(nav, 8);
                    composer4.updateRememberedValue(obj2);
                }
                Action0 action1 = (Action0) obj2;
                composer4.endGroup(false);
                ScreenLayouts.show(action0, action1, composer4, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
