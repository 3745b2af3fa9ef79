/*
 * Draws one live-channel card as a four-argument composable lambda that takes the focus flag, a
 * modifier, the composer and change flags. It works out three values for the card. The number is
 * the channel's 1-based position in the captured list. The stream URL comes from the API and the
 * account's live format. The favorite flag comes from the account's favorites. It then remembers
 * three callbacks in separate replace groups and passes everything to ChannelCards.ChannelCard.
 * When neither argument changed and the composer is skipping, the whole body is skipped.
 */
package app.ui.content;

import android.content.Context;

import app.catalog.LiveFormat;
import app.catalog.LiveStream;
import app.catalog.XtreamApi;
import live.ChannelCards;
import app.view.AccountStore;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The six fields are set once at construction and read on every invocation. The item may be null,
 * which gives a card with no number, no URL and no favorite mark.
 */
public final class ChipLambda implements Function4 {
    public final LiveStream item;
    public final Function1 onFocused;
    public final AccountStore store;
    public final List items;
    public final XtreamApi api;
    public final Context context;

    public ChipLambda(LiveStream item, Function1 onFocused, AccountStore store, List items, XtreamApi api, Context context) {
        this.item = item;
        this.onFocused = onFocused;
        this.store = store;
        this.items = items;
        this.api = api;
        this.context = context;
    }

    @Override // Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        boolean focused = (Boolean) first;
        Modifier modifier = (Modifier) second;
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        int dirty;
        // Focused uses bits 1 to 3. When the caller left them unset, 4 is stored if the composer
        // reports focused as changed, otherwise 2. The modifier below does the same in bits 4 to 6
        // with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(focused) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7, so the test passes only for 2 + 16 + 128 = 146. That means
        // both arguments are unchanged, bit 7 is set and bit 0 is clear.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String streamUrl = null;
            boolean favorite = true;
            LiveStream liveStream = this.item;
            Integer number;
            if (liveStream != null) {
                // indexOf returns -1 for an item not in the list, so position becomes 0 and number
                // becomes null. An item at index 2 gets number 3.
                int position = this.items.indexOf(liveStream) + 1;
                number = position;
                if (position <= 0) {
                    number = null;
                }
            } else {
                number = null;
            }
            AccountStore accountStore = this.store;
            XtreamApi xtreamApi = this.api;
            LiveStream current = this.item;
            if (current != null) {
                // The URL is built from the live format read during this composition, together
                // with the item's stream id.
                LiveFormat liveFormat = (LiveFormat) accountStore.liveFormat.getValue();
                streamUrl = xtreamApi.liveStreamUrl(current.streamId, liveFormat);
            }
            // favorite starts true and is cleared when there is no item, or when the favorites set
            // lacks the key built from "live" and the stream id.
            if (current == null || !accountStore.getFavorites().contains(accountStore.favoriteKey("live", current.streamId))) {
                favorite = false;
            }
            composer.startReplaceGroup(5004770);
            boolean itemChanged = composer.changed(current) | composer.changedInstance(this.items) | composer.changedInstance(this.context);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The play action is rebuilt when current, the channel list or the context changes.
            if (itemChanged || remembered == empty) {
                List list = this.items;
                Context context = this.context;
                LiveStream target = this.item;
                PlayChannelAction playAction = new PlayChannelAction(accountStore, context, list, target, xtreamApi);
                composer.updateRememberedValue(playAction);
                remembered = playAction;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // Each remembered callback sits in its own replace group with its own keys, so a
            // change to one key set rebuilds only that callback.
            composer.startReplaceGroup(-1633490746);
            boolean itemChanged2 = composer.changed(current);
            Function1 focusCallback = this.onFocused;
            boolean focusKeysChanged = itemChanged2 | composer.changed(focusCallback);
            Object rememberedFocus = composer.rememberedValue();
            if (focusKeysChanged || rememberedFocus == empty) {
                rememberedFocus = new LibraryAction(3, current, focusCallback);
                composer.updateRememberedValue(rememberedFocus);
            }
            Function0 onFocus = (Function0) rememberedFocus;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean favoriteKeysChanged = composer.changed(current) | composer.changedInstance(accountStore);
            Object rememberedFavorite = composer.rememberedValue();
            if (favoriteKeysChanged || rememberedFavorite == empty) {
                rememberedFavorite = new LibraryAction(4, current, accountStore);
                composer.updateRememberedValue(rememberedFavorite);
            }
            Function0 onToggleFavorite = (Function0) rememberedFavorite;
            composer.endReplaceGroup();
            // The shifts move focused's flags from bits 1-3 to bits 13-15, and modifier's flags
            // from bits 4-6 to bits 25-27. Those are the slots of ChannelCard's fifth and ninth
            // parameters; every other argument's slot is left as 0.
            ChannelCards.ChannelCard(liveStream, number, streamUrl, favorite, focused, onClick, onFocus, onToggleFavorite, modifier,
                    composer, dirty << 12 & 0xe000 | dirty << 21 & 0xe000000);
        }
        return Unit.INSTANCE;
    }
}
