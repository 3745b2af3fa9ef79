/*
 * Four navigation destination bodies selected by kind, each receiving the animated scope,
 * back-stack entry and composer from the nav host. Kinds 0 and 1 read an integer "id" argument and
 * pass it, with a remembered back callback, to ItemRenderer.renderById or
 * SectionRenderer.renderById. Kind 2 and every other value read no arguments and build two
 * remembered callbacks each, for ItemRenderer.render or ScreenLayouts.show. Each callback is a
 * NavCallback over the same navigator, remembered in its own group and rebuilt only when the
 * navigator instance changes.
 */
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

public final class NavComposables implements Function4 {
    public final int kind;
    public final NavHostController navigator;

    /**
     * Parameter order differs from field order: navigator first, kind second.
     */
    public NavComposables(NavHostController nav, int type) {
        this.kind = type;
        this.navigator = nav;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        // Any kind outside 0 to 2 falls to the default branch.
        switch (this.kind) {
            case 0: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                BaseBundle arguments = backStackEntry.getArguments();
                // Throws when the entry has no arguments; a missing "id" key gives 0 from getInt.
                Intrinsics.checkNotNull(arguments);
                int movieId = arguments.getInt("id");
                composer.startReplaceableGroup(0x4C5DE2);
                NavHostController nav = this.navigator;
                boolean navChanged = composer.changed(nav);
                Object remembered = composer.rememberedValue();
                // A changed navigator or a first composition creates the callback. Otherwise the
                // stored instance is reused, so the renderer sees a stable lambda across
                // recompositions.
                if (navChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavCallback(nav, 4);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                composer.endReplaceableGroup();
                ItemRenderer.renderById(movieId, onBack, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                BaseBundle arguments = backStackEntry.getArguments();
                Intrinsics.checkNotNull(arguments);
                // Same argument reading as kind 0; only the callback variant and the renderer
                // differ.
                int seriesId = arguments.getInt("id");
                composer.startReplaceableGroup(0x4C5DE2);
                NavHostController nav = this.navigator;
                boolean innerChanged = composer.changed(nav);
                Object rememberedValue = composer.rememberedValue();
                if (innerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavCallback(nav, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                SectionRenderer.renderById(seriesId, onBack, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Two groups share one key but are separate, so each callback keeps its own slot.
                // Their order must stay fixed because slots are matched by position.
                composer.startReplaceableGroup(0x4C5DE2);
                NavHostController session = this.navigator;
                boolean first = composer.changed(session);
                Object onClick = composer.rememberedValue();
                // The empty sentinel is fetched once and reused for both comparisons.
                Object emptyState = Composer.Companion.getEmpty();
                if (first || onClick == emptyState) {
                    onClick = new NavCallback(session, 2);
                    composer.updateRememberedValue(onClick);
                }
                Function0 onFirst = (Function0) onClick;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(0x4C5DE2);
                boolean second = composer.changed(session);
                Object onSecondClick = composer.rememberedValue();
                if (second || onSecondClick == emptyState) {
                    onSecondClick = new NavCallback(session, 3);
                    composer.updateRememberedValue(onSecondClick);
                }
                Function0 onSecond = (Function0) onSecondClick;
                composer.endReplaceableGroup();
                ItemRenderer.render(onFirst, onSecond, false, composer, 0, 4);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Same two-callback pattern as kind 2, with variants 7 and 8 passed as the first
                // and second callbacks to ScreenLayouts.show.
                composer.startReplaceableGroup(0x4C5DE2);
                NavHostController nav = this.navigator;
                boolean firstChanged = composer.changed(nav);
                Object backRemembered = composer.rememberedValue();
                Object emptyState = Composer.Companion.getEmpty();
                if (firstChanged || backRemembered == emptyState) {
                    backRemembered = new NavCallback(nav, 7);
                    composer.updateRememberedValue(backRemembered);
                }
                Function0 onBack = (Function0) backRemembered;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(0x4C5DE2);
                // changed is called again for the second group even though the navigator is the
                // same object. Each call records its own comparison in a slot, so dropping it
                // would misalign the slots read after it.
                boolean secondChanged = composer.changed(nav);
                Object doneRemembered = composer.rememberedValue();
                if (secondChanged || doneRemembered == emptyState) {
                    doneRemembered = new NavCallback(nav, 8);
                    composer.updateRememberedValue(doneRemembered);
                }
                Function0 onDone = (Function0) doneRemembered;
                composer.endReplaceableGroup();
                ScreenLayouts.show(onBack, onDone, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
