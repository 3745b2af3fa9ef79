package app.ui;

import app.network.NetworkMonitorHolder;
import app.ui.content.AppTheme;
import app.ui.content.DefaultFactory;

import base.Unit;

import com.mideria.player.ZeusApp;

import composables.ComposableLambda;

import functions.Action0;
import functions.Action2;

import icons.Icons;

import material.LocalContentColor;
import material.Surface;
import material.ThemeColors;

import modifiers.Modifiers;

import placeholders.Placeholder;

import runtime.Composer;
import runtime.ComposerKeys;
import runtime.EmptyState;

import screens.ItemRenderer;

/**
 * Renders one of three bodies chosen by kind: 0 and 1 have their own bodies, and every other value
 * takes the default branch. The shared instances below cover each one.
 */
public final class AppContentLambda implements Action2 {
    public static final AppContentLambda mainContent = new AppContentLambda(0);
    public static final AppContentLambda listContent = new AppContentLambda(1);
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
                // The body is skipped only when the low two bits of i equal 2 and the composer
                // reports skipping. Any other flag value always renders.
                if ((((Number) i).intValue() & 3) == 2 && it.isSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    ZeusApp app = ZeusApp.instance;
                    // The online and offline branches open different group keys, so each keeps its
                    // own remembered state when connectivity flips.
                    if (NetworkMonitorHolder.state().isOnline()) {
                        it.startReplaceableGroup(1589314390);
                        it.startReplaceableGroup(1849434622);
                        // Built on first composition and reused after that. Nothing is compared
                        // here, so it is never rebuilt while this group stays.
                        Object updated = it.rememberedValue();
                        EmptyState empty = ComposerKeys.empty;
                        if (updated == empty) {
                            updated = new DefaultFactory(9);
                            it.updateRememberedValue(updated);
                        }
                        Action0 onClick = (Action0) updated;
                        it.endGroup(false);
                        // This group has the same key as the one before it, but it is a separate
                        // group, so the long-click callback gets its own remembered instance.
                        it.startReplaceableGroup(1849434622);
                        Object updatedLongClick = it.rememberedValue();
                        if (updatedLongClick == empty) {
                            updatedLongClick = new DefaultFactory(9);
                            it.updateRememberedValue(updatedLongClick);
                        }
                        Action0 onLongClick = (Action0) updatedLongClick;
                        it.endGroup(false);
                        ItemRenderer.render(onClick, onLongClick, true, it, 0x1B6, 0);
                        // Closes the online group opened before the two inner groups. Starts and
                        // ends must stay paired.
                        it.endGroup(false);
                    } else {
                        it.startReplaceableGroup(1589430671);
                        Placeholder.show(0, it);
                        it.endGroup(false);
                    }
                }
            }
            return u;
            case 1: {
                Composer it2 = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2 && it2.isSkipping()) {
                    it2.skipToGroupEnd();
                } else {
                    ComposableLambda slot = ContentSlots.primaryComposable;
                    AppTheme.ThemedContent(6, it2);
                }
            }
            return u;
            // The default branch draws a Surface whose content is primaryComposable, which wraps
            // the kind 0 body. It is read at invoke time, so class initialisation order with
            // ContentSlots does not matter.
            default: {
                Composer it3 = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2 && it3.isSkipping()) {
                    it3.skipToGroupEnd();
                } else
                    Surface.show(Modifiers.combine(androidx.compose.foundation.layout.c_2.c, new Icons(3, 1)), null, ((ThemeColors) it3.consume(LocalContentColor.key)).background, 0.0f, ContentSlots.primaryComposable, it3, 0xC00000, 0x7A);
            }
            return u;
        }
    }
}
