package app.ui.content;

import android.content.Context;

import app.catalog.LiveFormat;
import app.catalog.LiveStream;
import app.catalog.XtreamApi;
import live.ChannelCards;
import app.view.AccountStore;

import java.util.List;

/**
 * Draws one channel card. item may be null, which gives no number, no url and no favorite.
 */
public final class ChipLambda implements O3.g_2 {
    public final LiveStream item;
    public final O3.c_2 onFocused;
    public final AccountStore viewModel;
    public final List items;
    public final XtreamApi formatter;
    public final Context context;

    public ChipLambda(LiveStream item, O3.c_2 onFocused, AccountStore viewModel, List items, XtreamApi formatter, Context context) {
        this.item = item;
        this.onFocused = onFocused;
        this.viewModel = viewModel;
        this.items = items;
        this.formatter = formatter;
        this.context = context;
    }

    @Override // O3.g_2
    public final Object g(Object first, Object second, Object third, Object fourth) {
        boolean focused = (Boolean) first;
        Z.p_2 modifier = (Z.p_2) second;
        N.o_2 composer = (N.o_2) third;
        int changed = ((Number) fourth).intValue();
        P3.j_2.e(modifier, "modifier");
        int dirty;
        // Focused change bits are 4 or 2 in mask 6, and modifier change bits are 32 or 16 in mask
        // 48.
        if ((changed & 6) == 0) {
            dirty = (composer.h(focused) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7. The result is 146 only when both arguments are reported
        // unchanged and bit 0 is clear.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.N();
        } else {
            String streamUrl = null;
            boolean favorite = true;
            LiveStream liveStream = this.item;
            Integer number;
            if (liveStream != null) {
                // number is the 1-based position in items. An item missing from the list gets
                // indexOf -1, which gives 0 and then null.
                int position = this.items.indexOf(liveStream) + 1;
                number = position;
                if (position <= 0) {
                    number = null;
                }
            } else {
                number = null;
            }
            AccountStore accountStore = this.viewModel;
            XtreamApi xtreamApi = this.formatter;
            LiveStream current = this.item;
            if (current != null) {
                LiveFormat liveFormat = (LiveFormat) ((N.g0_2) accountStore.liveFormat).getValue();
                streamUrl = xtreamApi.liveStreamUrl(current.streamId, liveFormat);
            }
            // favorite is true only for a non-null item whose "live" key is in favoriteKeys.
            if (current == null || !accountStore.getFavorites().contains(accountStore.favoriteKey("live", current.streamId))) {
                favorite = false;
            }
            composer.S(5004770);
            boolean itemChanged = composer.g(current);
            Object remembered = composer.H();
            N.T_2 empty = N.k_2.a;
            // The play action is rebuilt only when current changes.
            if (itemChanged || remembered == empty) {
                List list = this.items;
                Context context = this.context;
                LiveStream target = this.item;
                PlayLiveAction playAction = new PlayLiveAction(accountStore, context, list, target, xtreamApi);
                composer.d0(playAction);
                remembered = playAction;
            }
            O3.a_2 onClick = (O3.a_2) remembered;
            composer.p(false);
            composer.S(-1633490746);
            boolean itemChanged2 = composer.g(current);
            O3.c_2 focusCallback = this.onFocused;
            boolean focusKeysChanged = itemChanged2 | composer.g(focusCallback);
            Object rememberedFocus = composer.H();
            if (focusKeysChanged || rememberedFocus == empty) {
                rememberedFocus = new ItemAction(3, current, focusCallback);
                composer.d0(rememberedFocus);
            }
            O3.a_2 onFocus = (O3.a_2) rememberedFocus;
            composer.p(false);
            composer.S(-1633490746);
            boolean favoriteKeysChanged = composer.g(current) | composer.i(accountStore);
            Object rememberedFavorite = composer.H();
            if (favoriteKeysChanged || rememberedFavorite == empty) {
                rememberedFavorite = new ItemAction(4, current, accountStore);
                composer.d0(rememberedFavorite);
            }
            O3.a_2 onToggleFavorite = (O3.a_2) rememberedFavorite;
            composer.p(false);
            ChannelCards.ChannelCard(liveStream, number, streamUrl, favorite, focused, onClick, onFocus, onToggleFavorite, modifier,
                    composer, dirty << 12 & 0xe000 | dirty << 21 & 0xe000000);
        }
        return C3.p_2.a;
    }
}
