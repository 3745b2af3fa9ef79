/*
 * Renders two Compose bodies from one Function3, and the constructor decides which one runs: a
 * list of EPG entries grouped by day, or a series details screen. The list body groups entries
 * into a LinkedHashMap keyed by formatted day. It caches both that map and a GroupedListBuilder in
 * composer slots, then hands the builder to a LazyColumn. The details body keeps the selected
 * season in int state, looks up that season's episodes and the first matching history entry, and
 * passes facts, cast and two remembered composable lambdas to SectionRenderer.detailsScreen.
 * buildEpisodeItems turns a season's episodes into PlaylistItems that carry Xtream series URLs.
 */
package app.ui.content;

import android.content.Context;

import app.catalog.CatalogRepository;
import app.catalog.EpgEntry;
import app.catalog.Episode;
import app.catalog.HistoryEntry;
import app.catalog.SeriesInfo;
import app.catalog.XtreamApi;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compat.Library;
import app.player.ui.KeyLambda;
import app.ui.common.UiHelpers;
import app.view.AccountStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import playback.PlaylistItem;

import screens.SectionRenderer;
import com.mideria.player.ZeusApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composable bodies for a list of entries grouped by day (variant 0) and for the
 * series details screen (variant 1).
 */
public final class EpisodeScreen implements Function3 {
    /**
     * Only 0 selects the grouped list in invoke; any other value runs the details body, and the
     * series constructor sets 1.
     */
    public final int variant;
    public final ZeusApp app;
    public final int itemId;
    public final Context context;
    /**
     * Variant 1 stores a Function0 here and variant 0 stores the SimpleDateFormat used for list
     * items. The constructor used decides which cast in render is valid.
     */
    public final Object formatOrAction;
    /**
     * Variant 0 holds the day SimpleDateFormat that produces the grouping keys; variant 1 holds
     * the AccountStore handed to the header lambda.
     */
    public final Object formatOrController;

    @Override
    public final Object invoke(Object arg, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with remembered slot values to detect a slot that has never been
        // written.
        Object stateVar = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0: {
                List entries = (List) arg;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(entries, "list");
                composer.startReplaceGroup(-1162726871);
                // An empty list shows only a centered string-resource message and skips the
                // LazyColumn; the replace group is closed on both paths, so each start has a
                // matching end.
                if (entries.isEmpty()) {
                    UiHelpers.centeredMessage(StringResources_androidKt.stringResource(2131492890, composer, 0), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(entries);
                    Object grouped = composer.rememberedValue();
                    // The grouping is rebuilt only when the entries changed or the stored slot
                    // still equals Composer.Companion.getEmpty(). Otherwise the stored map is reused.
                    if (changed || grouped == stateVar) {
                        // Groups the entries by the formatted day of their start time (seconds).
                        LinkedHashMap byDay = new LinkedHashMap();
                        // LinkedHashMap keeps days in first-seen order, so groups appear in the
                        // order their first entry occurs in the input, not sorted by day.
                        grouped = byDay;
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            // start is in seconds and Date takes milliseconds, so a start of 90
                            // becomes 90000.
                            Date date = new Date(((EpgEntry) entry).start * 1000);
                            String day = ((SimpleDateFormat) this.formatOrController).format(date);
                            // Entries that share a formatted day land in one ArrayList, which is
                            // created on the first entry for that day.
                            Object group = byDay.get(day);
                            if (group == null) {
                                group = new ArrayList();
                                byDay.put(day, group);
                            }
                            ((List) group).add(entry);
                        }
                        composer.updateRememberedValue(grouped);
                    }
                    Map groups = (Map) grouped;
                    composer.endReplaceGroup();
                    // Sets 20 horizontal and 8 vertical content padding, and reuses the same 8 as
                    // the gap between items.
                    float horizontal = 20;
                    float vertical = 8;
                    PaddingValues padding = Library.paddingValues(horizontal, vertical, horizontal, vertical);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = Library.spacedBy(vertical);
                    composer.startReplaceGroup(-1224400529);
                    ZeusApp zeusApp = this.app;
                    // The builder is recreated when the grouped map, app, item id, context or time
                    // format changes; the non-short-circuit OR evaluates every changed call rather
                    // than stopping at the first true one.
                    boolean invalid = composer.changedInstance(groups) | composer.changedInstance(zeusApp) | composer.changed(this.itemId) | composer.changedInstance(this.context) | composer.changedInstance((SimpleDateFormat) this.formatOrAction);
                    Object content = composer.rememberedValue();
                    if (invalid || content == stateVar) {
                        // The builder gets formatOrAction, the format tied to list items, while
                        // grouping above used formatOrController.
                        GroupedListBuilder listContent = new GroupedListBuilder(groups, zeusApp, this.itemId, this.context, (SimpleDateFormat) this.formatOrAction);
                        composer.updateRememberedValue(listContent);
                        content = listContent;
                    }
                    Function1 itemContent = (Function1) content;
                    composer.endReplaceGroup();
                    Library.LazyColumn(null, null, padding, spacing, null, null, false, null, itemContent, composer, 24960, 491);
                }
                return unit;
            }
            default:
                SeriesInfo seriesInfo = (SeriesInfo) arg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(seriesInfo, "info");
                // Marks the argument as changed (4) or unchanged (2) when the caller left it undecided.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.changed(seriesInfo) : composer.changedInstance(seriesInfo)) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18 and composer.getSkipping() returns true. In
                // that case only composer.skipToGroupEnd() is called.
                if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
                    Map seasons = seriesInfo.seasons;
                    // Season keys are copied in the map's key order; their count also feeds the
                    // plural season text.
                    List keys = CollectionsKt.toList((Iterable) seasons.keySet());
                    Object[] saveKeys = new Object[0];
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(keys);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == stateVar) {
                        // The initial-selection supplier is rebuilt only when the keys list
                        // instance changes.
                        remembered = new KeyLambda(keys, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 initialSelection = (Function0) remembered;
                    composer.endReplaceGroup();
                    MutableIntState selected = (MutableIntState) UiHelpers.rememberSavedValue(saveKeys, null, initialSelection, composer, 0, 6);
                    // A selected season that is missing from the map gives an empty episode list
                    // instead of null.
                    Object seasonEpisodes = seasons.get(selected.getIntValue());
                    Object episodes = seasonEpisodes;
                    if (seasonEpisodes == null) {
                        episodes = CollectionsKt.emptyList();
                    }
                    List list = (List) episodes;
                    ZeusApp zeusApp = this.app;
                    CatalogRepository client = zeusApp.getClient();
                    List history = zeusApp.getHistory().getEntries();
                    String string = StringResources_androidKt.stringResource(2131492912, composer, 0);
                    final int id = this.itemId;
                    // Linear search for the first history entry of kind "episode" whose refId
                    // equals this screen's id; found ends as null when nothing matches, including
                    // when history is empty.
                    Iterator it = history.iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        HistoryEntry historyEntry = (HistoryEntry) found;
                        if (Intrinsics.areEqual(historyEntry.kind, "episode") && historyEntry.refId == id) {
                            break;
                        }
                    }
                    HistoryEntry historyMatch = (HistoryEntry) found;
                    String seriesBackdrop = seriesInfo.backdrop;
                    // The backdrop falls back to the cover when the series has none.
                    String backdrop = seriesBackdrop != null ? seriesBackdrop : seriesInfo.cover;
                    String releaseDate = seriesInfo.releaseDate;
                    // take keeps at most four leading characters, so a shorter release date is
                    // used whole, and a null date stays null.
                    String year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
                    String seasonCount = StringResources_androidKt.pluralStringResource(2131427333, keys.size(), new Object[]{Integer.valueOf(keys.size())}, composer, 0);
                    String genre = seriesInfo.genre;

                    // listOfNotNull drops a missing year or genre and keeps the order year, genre,
                    // season count.
                    List facts = CollectionsKt.listOfNotNull(new String[]{year, genre, seasonCount});
                    composer.startReplaceGroup(1630943633);
                    Pair pair = null;
                    String cast = seriesInfo.cast;
                    // Cast becomes a single labelled pair only when present; otherwise castList is
                    // empty.
                    if (cast != null) {
                        pair = new Pair(StringResources_androidKt.stringResource(2131492888, composer, 0), cast);
                    }
                    composer.endReplaceGroup();
                    List castList = pair != null ? CollectionsKt.listOf(pair) : CollectionsKt.emptyList();
                    XtreamApi xtreamApi = client.getApi();
                    AccountStore navController = (AccountStore) this.formatOrController;
                    // The header and content lambdas both receive the same selected state, season
                    // episode list, label string and Xtream API; only the header gets the history
                    // match and the AccountStore.
                    ComposableLambda headerArea = ComposableLambdaKt.rememberComposableLambda(1200073718, true, new SeriesListContent(historyMatch, this.context, id, list, string, seriesInfo, xtreamApi, selected, navController), composer, 54);
                    ComposableLambda contentArea = ComposableLambdaKt.rememberComposableLambda(-46405499, true, new SeriesListContent(keys, selected, list, history, seriesInfo, this.context, string, xtreamApi, id), composer, 54);
                    // formatOrAction is cast here to the back Function0 stored by the series
                    // constructor.
                    SectionRenderer.detailsScreen(seriesInfo.name, backdrop, seriesInfo.cover, facts, seriesInfo.rating, seriesInfo.plot, castList, (Function0) this.formatOrAction, headerArea, null, contentArea, composer, 100663296, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Series details constructor: sets variant 1 and stores onBack and navController in the shared
     * Object fields.
     */
    public EpisodeScreen(ZeusApp zeusApp, Function0 onBack, int seriesId, Context context, AccountStore navController) {
        this.variant = 1;
        this.app = zeusApp;
        this.formatOrAction = onBack;
        this.itemId = seriesId;
        this.context = context;
        this.formatOrController = navController;
    }

    /**
     * Builds one PlaylistItem per episode of a season. format receives the series name, the season
     * number and the episode number in that order, so "%s S%d E%d" with name X, season 2 and
     * episode 5 gives "X S2 E5". The URL ends in /series/username/password/id.extension, so id 42
     * with extension mkv ends in /42.mkv. An episode without an image uses the series cover.
     */
    public static final ArrayList buildEpisodeItems(String format, SeriesInfo seriesInfo, XtreamApi xtreamApi, int itemId, List episodes, int season) {
        // Presized to the episode count when episodes is a Collection, and otherwise to 10.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
        for (Object item : episodes) {
            Episode episode = (Episode) item;
            // Each item carries kind "episode" and itemId, the same pair the details body matches
            // against history entries.
            items.add(new PlaylistItem(String.format(format, Arrays.copyOf(new Object[]{seriesInfo.name, Integer.valueOf(season), Integer.valueOf(episode.episodeNum)}, 3)), xtreamApi.baseUrl + "/series/" + xtreamApi.account.username + "/" + xtreamApi.account.password + "/" + episode.id + '.' + episode.extension, episode.image != null ? episode.image : seriesInfo.cover, "episode", itemId));
        }
        return items;
    }

    /**
     * Grouped list constructor: timeFormat goes to formatOrAction for the list builder, and
     * dayFormat goes to formatOrController for the grouping keys.
     */
    public EpisodeScreen(ZeusApp zeusApp, int streamId, Context context, SimpleDateFormat timeFormat, SimpleDateFormat dayFormat) {
        this.variant = 0;
        this.app = zeusApp;
        this.itemId = streamId;
        this.context = context;
        this.formatOrAction = timeFormat;
        this.formatOrController = dayFormat;
    }
}
