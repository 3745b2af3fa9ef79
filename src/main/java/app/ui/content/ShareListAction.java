/*
 * A click action that builds the episode playlist when it runs and hands it to PlayerLauncher,
 * starting at the first item.
 */
package app.ui.content;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.catalog.SeriesInfo;
import app.catalog.XtreamApi;
import app.player.ui.PlayerLauncher;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareListAction implements Function0 {
    public final Context context;
    public final int count;
    public final MutableIntState items;
    public final List episodes;
    public final String title;
    public final XtreamApi api;
    public final SeriesInfo viewModel;

    public ShareListAction(Context context, List episodes, MutableIntState seriesItem, String title, SeriesInfo seriesInfo, XtreamApi xtreamApi, int itemId) {
        this.context = context;
        this.episodes = episodes;
        this.items = seriesItem;
        this.title = title;
        this.viewModel = seriesInfo;
        this.api = xtreamApi;
        this.count = itemId;
    }

    @Override
    public final Object invoke() {
        // The int state is read when the action runs, not when the object is built, so a selection
        // changed after construction is still used. The value goes to buildEpisodeItems together
        // with the title, series info, api, count and episode list.
        int selected = this.items.getIntValue();
        XtreamApi xtreamApi = this.api;
        List episodes = this.episodes;
        ArrayList buildEpisodeItems = EpisodeScreen.buildEpisodeItems(this.title, this.viewModel, xtreamApi, this.count, episodes, selected);
        PlayerLauncher.start$default(this.context, buildEpisodeItems, 0, 8);
        return Unit.INSTANCE;
    }
}
