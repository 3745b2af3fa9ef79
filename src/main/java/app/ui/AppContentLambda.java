/*
 * Holds three shared composable bodies chosen by kind. Kind 0 shows either the trial wall or the
 * placeholder content. Kind 1 draws themed content. Any other kind draws a full-size surface whose
 * content is ContentSlots.primaryComposable, which wraps kind 0. ContentSlots wraps these static
 * instances, so each is created once per process. Every branch first checks the change flags and
 * skips its body when the composer allows it.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.compat.Library;
import app.ui.content.AppTheme;
import app.ui.content.DefaultFactory;

import com.mideria.player.ZeusApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import placeholders.Placeholder;

import screens.ItemRenderer;

public final class AppContentLambda implements Function2 {
    /**
     * Kind 0; ContentSlots wraps it as primaryComposable.
     */
    public static final AppContentLambda mainContent = new AppContentLambda(0);
    /**
     * Kind 1; ContentSlots wraps it as tertiaryComposable.
     */
    public static final AppContentLambda listContent = new AppContentLambda(1);
    /**
     * Kind 2; ContentSlots wraps it as secondaryComposable.
     */
    public static final AppContentLambda bottomBarContent = new AppContentLambda(2);
    public final int kind;

    public AppContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer it = (Composer) composer;
                // When the low two bits equal 2 and the composer reports it may skip, no input
                // changed, so the previous output of this group is kept and nothing below runs.
                if ((((Number) i).intValue() & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    ZeusApp app = ZeusApp.instance;
                    // The wall and app branches open different group keys, so each keeps its own
                    // remembered state. An expired trial without a panel account or an active
                    // licence shows the activation screen in place of the app.
                    if (app.isTrialExpired()) {
                        it.startReplaceableGroup(1589314390);
                        it.startReplaceableGroup(1849434622);
                        // The factory is created only on first composition. No changed() key
                        // guards it, so the same instance survives every later recomposition of
                        // this group.
                        Object updated = it.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (updated == empty) {
                            updated = new DefaultFactory(9);
                            it.updateRememberedValue(updated);
                        }
                        Function0 onClick = (Function0) updated;
                        it.endReplaceableGroup();
                        // Same key as the previous group but a separate group, so the long-click
                        // callback gets its own slot and is a distinct instance from onClick.
                        it.startReplaceableGroup(1849434622);
                        Object updatedLongClick = it.rememberedValue();
                        if (updatedLongClick == empty) {
                            updatedLongClick = new DefaultFactory(9);
                            it.updateRememberedValue(updatedLongClick);
                        }
                        Function0 onLongClick = (Function0) updatedLongClick;
                        it.endReplaceableGroup();
                        ItemRenderer.render(onClick, onLongClick, true, it, 0x1B6, 0);
                        // Closes the wall group opened before the two inner groups. Starts and
                        // ends must stay paired.
                        it.endReplaceableGroup();
                    } else {
                        it.startReplaceableGroup(1589430671);
                        Placeholder.show(it, 0);
                        it.endReplaceableGroup();
                    }
                }
            }
            return u;
            case 1: {
                Composer themeComposer = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2 && themeComposer.getSkipping()) {
                    themeComposer.skipToGroupEnd();
                } else {
                    ComposableLambda slot = ContentSlots.primaryComposable;
                    AppTheme.ThemedContent(6, themeComposer);
                }
            }
            return u;
            default: {
                // Any kind other than 0 or 1 lands here: a surface filling all available size,
                // with a background derived from LocalColorScheme read through the composer, and
                // with primaryComposable as its content, so the trial check of kind 0 renders
                // inside it.
                Composer surfaceComposer = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2 && surfaceComposer.getSkipping()) {
                    surfaceComposer.skipToGroupEnd();
                } else
                    Library.Surface(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, Library.background(surfaceComposer.consume(ColorSchemeKt.getLocalColorScheme())), 0.0f, ContentSlots.primaryComposable, surfaceComposer, 0xC00000, 0x7A);
            }
            return u;
        }
    }
}
