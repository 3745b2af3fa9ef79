package app.ui.content;

import android.content.Context;

import app.catalog.CatalogRepository;
import app.catalog.EpgEntry;
import app.catalog.Episode;
import app.catalog.HistoryEntry;
import app.catalog.SeriesInfo;
import app.catalog.XtreamApi;
import app.player.ui.EpisodeModel;
import app.player.ui.KeyLambda;
import app.text.StringUtils;
import app.ui.common.UiHelpers;
import app.ui.compose.ComposerKeys;
import app.ui.compose.SeriesItem;
import app.ui.functions.Action0;
import app.ui.functions.Action1;
import app.ui.functions.Composable3;
import app.ui.host.NavigationHost;
import app.ui.layout.Arrangements;
import app.ui.layout.Padding;
import app.ui.layout.Spacer;
import app.ui.list.ListScaffold;
import app.ui.runtime.ComposableCache;
import app.ui.section.SectionRenderer;
import app.util.CollectionSizes;
import app.util.CollectionUtils;
import app.util.DefaultValues;
import app.util.StringLists;
import app.view.AccountStore;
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
public final class EpisodeScreen implements Composable3 {
    public final int variant;
    public final ZeusApp app;
    public final int itemId;
    public final Context context;
    /**
     * Variant 1 stores an Action0 here and variant 0 stores the SimpleDateFormat used for list
     * items. The constructor used decides which cast in render is valid.
     */
    public final Object formatOrAction;
    /**
     * Variant 0 stores the SimpleDateFormat that names the day groups here, and variant 1 stores
     * an AccountStore.
     */
    public final Object formatOrController;

    /**
     * Variant 0 expects a List of EpgEntry as arg and variant 1 expects a SeriesInfo. Both
     * variants return the same unit value.
     */
    @Override
    public final Object render(Object arg, Object composerArg, Object flags) {
        C3.p_2 unit = C3.p_2.a;
        Object stateVar = ComposerKeys.EMPTY;
        switch (this.variant) {
            case 0: {
                List entries = (List) arg;
                N.o_2 composer = (N.o_2) composerArg;
                ((Number) flags).intValue();
                P3.j_2.e(entries, "list");
                composer.S(-1162726871);
                // An empty list shows only a message and skips both the grouping and the lazy
                // list.
                if (entries.isEmpty()) {
                    UiHelpers.centeredMessage(SectionRenderer.stringRes(2131492890, composer), composer, 0);
                    composer.p(false);
                } else {
                    composer.p(false);
                    composer.S(5004770);
                    boolean changed = composer.g(entries);
                    Object grouped = composer.H();
                    // The grouping is rebuilt only when the entries changed or the stored slot
                    // still equals ComposerKeys.EMPTY. Otherwise the stored map is reused.
                    if (changed || grouped == stateVar) {
                        // Groups the entries by the formatted day of their start time (seconds).
                        LinkedHashMap byDay = new LinkedHashMap();
                        // LinkedHashMap keeps days in the order their first entry appears, so
                        // groups follow input order rather than sorted order.
                        grouped = byDay;
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            // Date takes milliseconds, so the seconds value is scaled: 90 becomes
                            // 90000.
                            Date date = new Date(((EpgEntry) entry).start * 1000);
                            String day = ((SimpleDateFormat) this.formatOrController).format(date);
                            Object group = byDay.get(day);
                            // Entries of the same day share one list, and each entry lands in
                            // exactly one group.
                            if (group == null) {
                                group = new ArrayList();
                                byDay.put(day, group);
                            }
                            ((List) group).add(entry);
                        }
                        composer.d0(grouped);
                    }
                    Map groups = (Map) grouped;
                    composer.p(false);
                    float horizontal = 20;
                    float vertical = 8;
                    Padding padding = new Padding(horizontal, vertical, horizontal, vertical);
                    v.b_2 arrangement = Arrangements.DEFAULT;
                    Spacer spacing = new Spacer(vertical);
                    composer.S(-1224400529);
                    ZeusApp zeusApp = this.app;
                    // The non-short-circuit | runs every check even when an earlier one is already
                    // true. A change in any of these inputs rebuilds the item content.
                    boolean invalid = composer.i(groups) | composer.i(zeusApp) | composer.e(this.itemId) | composer.i(this.context) | composer.i((SimpleDateFormat) this.formatOrAction);
                    Object content = composer.H();
                    if (invalid || content == stateVar) {
                        GroupedListContent listContent = new GroupedListContent(groups, zeusApp, this.itemId, this.context, (SimpleDateFormat) this.formatOrAction);
                        composer.d0(listContent);
                        content = listContent;
                    }
                    Action1 itemContent = (Action1) content;
                    composer.p(false);
                    ListScaffold.lazyList(null, null, padding, spacing, null, null, false, null, itemContent, composer, 24960, 491);
                }
                return unit;
            }
            default:
                SeriesInfo seriesInfo = (SeriesInfo) arg;
                N.o_2 composer = (N.o_2) composerArg;
                int changedFlags = ((Number) flags).intValue();
                P3.j_2.e(seriesInfo, "info");
                // Marks the argument as changed (4) or unchanged (2) when the caller left it undecided.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.g(seriesInfo) : composer.i(seriesInfo)) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18 and composer.x() returns true. In
                // that case only composer.N() is called.
                if ((changedFlags & 19) != 18 || !composer.x()) {
                    Map seasons2 = seriesInfo.seasons;
                    // Season keys follow the map's iteration order. The same list drives the
                    // selector and the season count.
                    List keys = CollectionUtils.toList((Iterable) seasons2.keySet());
                    Object[] saveKeys = new Object[0];
                    composer.S(5004770);
                    boolean changed = composer.i(keys);
                    Object remembered = composer.H();
                    if (changed || remembered == stateVar) {
                        remembered = new KeyLambda(keys, 3);
                        composer.d0(remembered);
                    }
                    Action0 action0 = (Action0) remembered;
                    composer.p(false);
                    SeriesItem selected = (SeriesItem) UiHelpers.rememberSavedValue(saveKeys, null, action0, composer, 0, 6);
                    Object seasonEpisodes = seasons2.get(selected.get());
                    Object episodes = seasonEpisodes;
                    // A selected key with no entry in the map falls back to an empty episode list
                    // rather than null.
                    if (seasonEpisodes == null) {
                        episodes = DefaultValues.EMPTY_LIST;
                    }
                    List list = (List) episodes;
                    ZeusApp zeusApp = this.app;
                    CatalogRepository client = zeusApp.getClient();
                    List history = zeusApp.getHistory().getEntries();
                    String string = SectionRenderer.stringRes(2131492912, composer);
                    final int id = this.itemId;
                    // Takes the first history entry of kind "episode" whose refId equals this item
                    // id. found stays null when none matches.
                    Iterator it = history.iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        HistoryEntry historyEntry = (HistoryEntry) found;
                        if (P3.j_2.a(historyEntry.kind, "episode") && historyEntry.refId == id) {
                            break;
                        }
                    }
                    HistoryEntry historyEntry2 = (HistoryEntry) found;
                    String str2 = seriesInfo.backdrop;
                    // Without a backdrop, the cover image is used instead.
                    String backdrop = str2 != null ? str2 : seriesInfo.cover;
                    String releaseDate = seriesInfo.releaseDate;
                    // Only the first four characters of the release date are shown as the year.
                    String year = releaseDate != null ? StringUtils.take(releaseDate, 4) : null;
                    String seasonCount = SectionRenderer.pluralRes(2131427333, keys.size(), new Object[]{Integer.valueOf(keys.size())}, composer);
                    String str3 = seriesInfo.genre;

                    ArrayList facts = StringLists.nonNullList(new String[]{year, str3, seasonCount});
                    composer.S(1630943633);
                    C3.h_2 pair = null;
                    String str4 = seriesInfo.cast;
                    if (str4 != null) {
                        pair = new C3.h_2(SectionRenderer.stringRes(2131492888, composer), str4);
                    }
                    composer.p(false);
                    // The cast row appears only when seriesInfo.cast is non-null; otherwise an
                    // empty list is passed.
                    List castList = pair != null ? NavigationHost.singletonList(pair) : DefaultValues.EMPTY_LIST;
                    XtreamApi xtreamApi = client.api;
                    AccountStore navController = (AccountStore) this.formatOrController;
                    // The header area receives the history match and the AccountStore. The content
                    // area receives the season keys and the full history.
                    V.d_2 headerArea = ComposableCache.cached(1200073718, new EpisodeContent(historyEntry2, this.context, id, list, string, seriesInfo, xtreamApi, selected, navController), composer);
                    V.d_2 contentArea = ComposableCache.cached(-46405499, new EpisodeContent(keys, selected, list, history, seriesInfo, this.context, string, xtreamApi, id), composer);
                    SectionRenderer.detailsScreen(seriesInfo.name, backdrop, seriesInfo.cover, facts, seriesInfo.rating, seriesInfo.plot, castList, (Action0) this.formatOrAction, headerArea, null, contentArea, composer, 100663296, 512);
                } else {
                    composer.N();
                }
                return unit;
        }
    }

    /**
     * Builds variant 1, the series details screen.
     */
    public EpisodeScreen(ZeusApp zeusApp, Action0 action0, int i, Context context, AccountStore navController) {
        this.variant = 1;
        this.app = zeusApp;
        this.formatOrAction = action0;
        this.itemId = i;
        this.context = context;
        this.formatOrController = navController;
    }

    /**
     * Builds one EpisodeModel per episode of a season. format receives the series name, the season
     * number and the episode number in that order, so "%s S%d E%d" with name X, season 2 and
     * episode 5 gives "X S2 E5". The URL ends in /series/username/password/id.extension, so id 42
     * with extension mkv ends in /42.mkv. An episode without an image uses the series cover.
     */
    public static final ArrayList buildEpisodeModels(String format, SeriesInfo seriesInfo, XtreamApi xtreamApi, int itemId, List list, int season) {
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        for (Object item : list) {
            Episode episode = (Episode) item;
            arrayList.add(new EpisodeModel(String.format(format, Arrays.copyOf(new Object[]{seriesInfo.name, Integer.valueOf(season), Integer.valueOf(episode.episodeNum)}, 3)), xtreamApi.baseUrl + "/series/" + xtreamApi.account.username + "/" + xtreamApi.account.password + "/" + episode.id + '.' + episode.extension, episode.image != null ? episode.image : seriesInfo.cover, "episode", itemId));
        }
        return arrayList;
    }

    /**
     * Builds variant 0. The first format renders list items and the second names the day groups.
     */
    public EpisodeScreen(ZeusApp zeusApp, int i, Context context, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2) {
        this.variant = 0;
        this.app = zeusApp;
        this.itemId = i;
        this.context = context;
        this.formatOrAction = simpleDateFormat;
        this.formatOrController = simpleDateFormat2;
    }
}
