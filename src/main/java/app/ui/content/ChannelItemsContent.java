/*
 * Draws one row in a lazy list of live channels. From the item scope and index it takes the
 * channel at that position and works out whether that channel is the selected one and whether it
 * is a favorite. It then draws the row through NavigationHost.channelRow. The click handler is a
 * ChannelSyncAction kept in the composer's remembered slot. That handler is rebuilt only when one
 * of its inputs reports a change. Every row reads the same shared selectedId state, and the
 * handler writes to it.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.view.AccountStore;
import kotlin.jvm.internal.Lambda;
import app.catalog.LiveStream;
import app.catalog.XtreamApi;
import components.NavigationHost;

import java.util.List;

public final class ChannelItemsContent extends Lambda implements Function4 {
    public final List channels;
    public final AccountStore store;
    public final MutableState selectedId;
    public final List seriesList;
    public final XtreamApi api;
    public final Context context;

    public ChannelItemsContent(List channels, AccountStore accountStore, MutableState selectedId, List seriesList, XtreamApi xtreamApi, Context context) {
        super(4);
        this.channels   = channels;
        this.store = accountStore;
        this.selectedId = selectedId;
        this.seriesList = seriesList;
        this.api  = xtreamApi;
        this.context    = context;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        int flags = ((Number) changedArg).intValue();
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        // When the caller left the scope bits (mask 6) at zero, the composer is asked instead,
        // with 4 marking a changed scope and 2 an unchanged one. The index bits (mask 48) are
        // filled the same way with 32 or 16.
        if ((flags & 6) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | flags;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs flags & 147 to equal 146, meaning bits 2, 16 and 128 are set and bit 1 is
        // clear, and the composer must be skipping. For example, flags of 146 skip, while a
        // changed index sets 32 instead of 16 and forces the row to draw.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            LiveStream liveStream = (LiveStream) this.channels.get(index);
            composer.startReplaceGroup(82019882);
            int number = index + 1;
            int streamId = liveStream.streamId;
            MutableState mutableState = this.selectedId;
            Integer num = (Integer) mutableState.getValue();
            // A null selection matches no row, so no row counts as selected until a channel is
            // picked.
            boolean selected = num != null && streamId == num.intValue();
            AccountStore accountStore = this.store;
            boolean contains = accountStore.getFavorites().contains(accountStore.favoriteKey("live", liveStream.streamId));
            composer.startReplaceGroup(-1224400529);
            boolean stateChanged = (composer.changed(mutableState)) | (composer.changedInstance(this.seriesList));
            XtreamApi xtreamApi = this.api;
            // The checks are joined with | rather than || so every changed call runs on each pass.
            // Each call compares and stores its own value in the composer, so none may be dropped
            // by short-circuiting.
            boolean anyChanged = stateChanged | (composer.changed(xtreamApi)) | (composer.changedInstance(accountStore)) | (composer.changedInstance(this.context)) | (composer.changed(liveStream));
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                ChannelSyncAction channelSyncAction = new ChannelSyncAction(liveStream, this.selectedId, this.seriesList, this.context, xtreamApi, accountStore);
                composer.updateRememberedValue(channelSyncAction);
                remembered = channelSyncAction;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            NavigationHost.channelRow(liveStream, number, selected, contains, onClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
