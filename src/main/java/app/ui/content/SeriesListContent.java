/*
 * Draws one of two composable bodies for a series screen, chosen by variant, which each
 * constructor fixes. Variant 0 draws up to three buttons. The first is bound to
 * ShareActionCallback when a history entry is present, or otherwise to ShareListAction when items
 * is non-empty. The last is a favorite toggle keyed by "series" and position. Variant 1 draws
 * either an empty message or two lazy rows: one built from items and the other from episodes
 * filtered by the value in state. The episodes and dataSource fields are typed Object because they
 * hold a HistoryEntry and an AccountStore in variant 0, and two lists in variant 1; invoke casts
 * them per branch.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.catalog.HistoryEntry;
import app.catalog.SeriesInfo;
import app.catalog.XtreamApi;
import app.compat.Library;
import app.ui.common.UiHelpers;
import app.view.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.ItemRenderer;
import screens.SectionRenderer;

import java.util.ArrayList;
import java.util.List;

public final class SeriesListContent implements Function2 {
    // 0 renders the action buttons, 1 renders the season and episode lists.
    public final int variant;
    public final List items;
    public final MutableIntState state;
    public final Object episodes;
    public final Object dataSource;
    public final SeriesInfo listener;
    public final Context context;
    public final String title;
    public final XtreamApi api;
    public final int position;

    /**
     * Builds variant 1, in which episodes and dataSource both hold lists.
     */
    public SeriesListContent(List items, MutableIntState state, List episodes, List dataSource, SeriesInfo listener, Context context, String title, XtreamApi api, int position) {
        this.variant = 1;
        this.items = items;
        this.state = state;
        this.episodes = episodes;
        this.dataSource = dataSource;
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.api = api;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        SeriesInfo seriesInfo = this.listener;
        int position = this.position;
        Object episodes = this.episodes;
        Object emptyState = Composer.Companion.getEmpty();
        MutableIntState seriesItem = this.state;
        Object dataSource = this.dataSource;
        switch (this.variant) {
            case 0:
                // Skips only when the low two bits of changedArg equal 2 and the composer is
                // skipping. No per-field change check runs, so the whole body either recomposes or
                // is skipped as a unit.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    Composer composer = (Composer) composerArg;
                    HistoryEntry historyEntry = (HistoryEntry) episodes;
                    // A non-null history entry takes precedence, and the item list is not
                    // consulted for the first button in that case.
                    if (historyEntry != null) {
                        composer.startReplaceGroup(88412868);
                        String label = Library.stringResource(2131493096, composer);
                        ImageVector icon = SectionRenderer.primaryIcon();
                        composer.startReplaceGroup(-1746271574);
                        // The callback is rebuilt when context, entry or position reports a
                        // change, or when the slot is still empty on the first pass.
                        boolean changed = composer.changedInstance(context) | composer.changed(historyEntry) | composer.changed(position);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyState) {
                            ShareActionCallback shareActionCallback = new ShareActionCallback(context, historyEntry, position, 0);
                            composer.updateRememberedValue(shareActionCallback);
                            remembered = shareActionCallback;
                        }
                        Function0 onResume = (Function0) remembered;
                        composer.endReplaceGroup();
                        SectionRenderer.ActionButton(label, icon, true, false, onResume, composer, 384, 8);
                        composer.endReplaceGroup();
                    } else {
                        List list = this.items;
                        // With no history entry and an empty list, an empty replace group takes
                        // the place of the button, so each of the three outcomes opens its own
                        // group and no first button is drawn.
                        if (!list.isEmpty()) {
                            composer.startReplaceGroup(88737965);
                            // The label is formatted with the current value of state. For example,
                            // a state of 2 fills the resource's placeholder with 2, and reading it
                            // here recomposes this body when the state changes.
                            String label = Library.stringResource(2131493105, new Object[]{seriesItem.getIntValue()}, composer);
                            ImageVector icon = SectionRenderer.primaryIcon();
                            composer.startReplaceGroup(-1224400529);
                            boolean changed = composer.changedInstance(context) | composer.changed(this.title) | composer.changedInstance(seriesInfo);
                            XtreamApi xtreamApi = this.api;
                            // The check also covers the state object itself, so passing a
                            // different MutableIntState rebuilds the action even when its value is
                            // the same.
                            boolean changedAll = changed | composer.changed(xtreamApi) | composer.changed(position) | composer.changedInstance(list) | composer.changed(seriesItem);
                            Object remembered = composer.rememberedValue();
                            if (changedAll || remembered == emptyState) {
                                ShareListAction shareListAction = new ShareListAction(this.context, list, this.state, this.title, this.listener, xtreamApi, this.position);
                                composer.updateRememberedValue(shareListAction);
                                remembered = shareListAction;
                            }
                            Function0 onPlaySeason = (Function0) remembered;
                            composer.endReplaceGroup();
                            SectionRenderer.ActionButton(label, icon, true, false, onPlaySeason, composer, 384, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(88983020);
                            composer.endReplaceGroup();
                        }
                    }
                    AccountStore accountStore = (AccountStore) dataSource;
                    // The favorite toggle is drawn on every non-skipped variant 0 pass, whatever
                    // the first button did. contains picks both its label and its icon.
                    boolean contains = accountStore.getFavorites().contains(accountStore.favoriteKey("series", position));
                    String toggleLabel = Library.stringResource(contains ? 2131492986 : 2131492985, composer);
                    ImageVector toggleIcon = contains ? SectionRenderer.favoriteIcon() : ItemRenderer.addFavoriteIcon();
                    composer.startReplaceGroup(-1633490746);
                    boolean toggleChanged = composer.changedInstance(accountStore) | composer.changed(position);
                    Object toggleRemembered = composer.rememberedValue();
                    // The toggle action depends only on the store and position, so it stays the
                    // same object when the favorite set changes.
                    if (toggleChanged || toggleRemembered == emptyState) {
                        SectionSelectAction sectionSelectAction = new SectionSelectAction(accountStore, position, 1);
                        composer.updateRememberedValue(sectionSelectAction);
                        toggleRemembered = sectionSelectAction;
                    }
                    Function0 onToggleFavorite = (Function0) toggleRemembered;
                    composer.endReplaceGroup();
                    SectionRenderer.ActionButton(toggleLabel, toggleIcon, false, contains, onToggleFavorite, composer, 0, 4);
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                }
                return unit;
            default:
                // Same skip test as variant 0, written as an early return instead of wrapping the
                // body.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composer = (Composer) composerArg;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composer = (Composer) composerArg;
                // The group opens before the emptiness check and is closed in both branches. It
                // therefore wraps only the empty-message text, while the non-empty branch closes
                // it at once and draws its rows outside it.
                composer.startReplaceGroup(-1646010942);
                List items = this.items;
                if (items.isEmpty()) {
                    String emptyText = Library.stringResource(2131493080, composer);
                    long color = AppColors.secondaryTextColor;
                    Library.Text(emptyText, Library.padding(Modifier.Companion, 20), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    String sectionTitle = Library.stringResource(2131492913, composer);
                    UiHelpers.sectionTitle(sectionTitle, null, composer, 0);
                    // Padding of 20 horizontally and 10 vertically is shared by the season row and
                    // the episode row. Only the spacing differs, with 8 between items in the
                    // season row and 14 in the episode row.
                    float horizontal = 20;
                    float vertical = (float) 10;
                    PaddingValues padding = Library.paddingValues(horizontal, vertical, horizontal, vertical);
                    Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacer = Library.spacedBy(8);
                    composer.startReplaceGroup(-1633490746);
                    // The season row content is remembered against items and the state object. It
                    // is rebuilt only when one of them reports a change, or on the first pass.
                    boolean seasonsChanged = composer.changedInstance(items) | composer.changed(seriesItem);
                    Object seasonsRemembered = composer.rememberedValue();
                    if (seasonsChanged || seasonsRemembered == emptyState) {
                        MultiActionLambda multiActionLambda = new MultiActionLambda(4, items, seriesItem);
                        composer.updateRememberedValue(multiActionLambda);
                        seasonsRemembered = multiActionLambda;
                    }
                    Function1 seasonContent = (Function1) seasonsRemembered;
                    composer.endReplaceGroup();
                    Library.LazyRow(null, null, padding, spacer, null, null, false, null, seasonContent, composer, 24960);
                    // The selected value is read on each pass, so the episode items are built for
                    // whatever state holds at that moment, together with the title, series info,
                    // api, position and episode list.
                    int selectedSeason = seriesItem.getIntValue();
                    List seasonEpisodes = (List) episodes;
                    ArrayList buildEpisodeItems = EpisodeScreen.buildEpisodeItems(this.title, seriesInfo, this.api, position, seasonEpisodes, selectedSeason);
                    PaddingValues episodePadding = Library.paddingValues(horizontal, vertical, horizontal, vertical);
                    Arrangement.HorizontalOrVertical episodeSpacer = Library.spacedBy(14);
                    composer.startReplaceGroup(-1224400529);
                    // The checks are joined with | so every changed and changedInstance call runs
                    // on each pass. Each one reads and stores its own slot value in the composer,
                    // and short-circuiting would leave later ones unread.
                    boolean listsChanged = composer.changedInstance(seasonEpisodes) | composer.changedInstance((List) dataSource) | composer.changedInstance(buildEpisodeItems);
                    boolean listenerChanged = (composer.changedInstance(seriesInfo)) | listsChanged;
                    boolean contextChanged = (composer.changedInstance(context)) | listenerChanged;
                    Object episodesRemembered = composer.rememberedValue();
                    // LazyListBuilder gets both lists, the series info, context and the built
                    // items. Any reported change among them, or an empty slot, replaces the
                    // remembered content.
                    if (contextChanged || episodesRemembered == emptyState) {
                        episodesRemembered = new LazyListBuilder(seasonEpisodes, (List) dataSource, seriesInfo, context, buildEpisodeItems);
                        composer.updateRememberedValue(episodesRemembered);
                    }
                    Function1 episodeContent = (Function1) episodesRemembered;
                    composer.endReplaceGroup();
                    Library.LazyRow(null, null, episodePadding, episodeSpacer, null, null, false, null, episodeContent, composer, 24960);
                }
                return unit;
        }
    }

    /**
     * Builds variant 0. historyEntry may be null, which leads invoke to the list-based first
     * button or to none at all.
     */
    public SeriesListContent(HistoryEntry historyEntry, Context context, int position, List items, String title, SeriesInfo listener, XtreamApi api, MutableIntState state, AccountStore accountStore) {
        this.variant = 0;
        this.episodes = historyEntry;
        this.context = context;
        this.position = position;
        this.items = items;
        this.title = title;
        this.listener = listener;
        this.api = api;
        this.state = state;
        this.dataSource = accountStore;
    }
}
