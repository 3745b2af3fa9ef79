/*
 * Composes three parts of the library screen from one Function3, with caseIndex picking the body.
 * Case 0 is a lazy-list item showing a content row with remembered backdrop, play and open
 * handlers. Case 1 places a category list, centre pane and side pane side by side on wide screens,
 * or stacks them on narrow ones. Case 2 filters live, VOD and series lists by a query and shows a
 * hint, a no-match message or a lazy results column. The six fields are typed per case and cast
 * inside invoke.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.catalog.CatalogRepository;
import app.catalog.LiveStream;
import app.catalog.SeriesItem;
import app.catalog.VodStream;
import app.catalog.XtreamApi;
import app.compat.Library;
import app.compat.Login;
import app.ui.common.UiHelpers;

import com.mideria.player.R;
import com.mideria.player.ZeusApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class LibraryContent implements Function3 {
    /**
     * Selects the branch of invoke: 0 and 1 name their own cases, and every other value runs the
     * search case.
     */
    public final int caseIndex;
    /**
     * A List in cases 0 and 1; in the search case, the ZeusApp whose client supplies the API.
     */
    public final Object items;
    /**
     * The Context in cases 0 and 2; in case 1, the MutableState holding the selected category
     * string.
     */
    public final Object host;
    /**
     * A Function1 handler in cases 0 and 2; in case 1, the composable side pane, called with a
     * Boolean and a modifier.
     */
    public final Function onSelect;
    /**
     * The XtreamApi in case 0, the composable centre pane in case 1, and a Function1 series
     * handler in case 2.
     */
    public final Object onAction;
    /**
     * A MutableState in cases 0 and 2 (holding the query in case 2); in case 1, a possibly null
     * LiveStream that decides whether the side pane appears in the narrow layout.
     */
    public final Object queryState;

    /**
     * Search-case constructor: the app goes to items, the context to host, the movie handler to
     * onSelect and the series handler to onAction.
     */
    public LibraryContent(ZeusApp zeusApp, Context context, Function1 onMovie, Function1 onSeries, MutableState queryState) {
        this.caseIndex = 2;
        this.items = zeusApp;
        this.host = context;
        this.onSelect = onMovie;
        this.onAction = onSeries;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object emptyKey = Composer.Companion.getEmpty();
        Object queryState = this.queryState;
        Object onAction = this.onAction;
        Function onSelect = this.onSelect;
        Object host = this.host;
        Object items = this.items;
        switch (this.caseIndex) {
            case 0:
                {
                    // Receiver of a lazy-list item block; a null receiver fails the check below
                    // before any composition work.
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // When the flag bits equal 16 and the composer can skip, the group is skipped
                    // and none of the handlers below are built.
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The backdrop setter is remembered with no keys, so it is created once
                        // for this group and keeps writing to the first queryState seen, even if a
                        // later instance passes another state.
                        composer.startReplaceGroup(5004770);
                        Object cached = composer.rememberedValue();
                        if (cached == emptyKey) {
                            cached = new StateSetter((MutableState) queryState, 2);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 onBackdrop = (Function1) cached;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        Context context = (Context) host;
                        // The play handler is rebuilt when the context instance or the API
                        // changes, so a new API is picked up on the next recomposition.
                        boolean changed = composer.changedInstance(context) | composer.changed((XtreamApi) onAction);
                        Object cachedPlay = composer.rememberedValue();
                        if (changed || cachedPlay == emptyKey) {
                            cachedPlay = new MultiActionLambda(0, context, (XtreamApi) onAction);
                            composer.updateRememberedValue(cachedPlay);
                        }
                        Function1 onPlay = (Function1) cachedPlay;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(5004770);
                        // The open handler wraps onSelect and is rebuilt only when onSelect
                        // changes.
                        boolean openChanged = composer.changed((Function1) onSelect);
                        Object cachedOpen = composer.rememberedValue();
                        if (openChanged || cachedOpen == emptyKey) {
                            cachedOpen = new LambdaAdapter((Function1) onSelect, 3);
                            composer.updateRememberedValue(cachedOpen);
                        }
                        Function1 onOpen = (Function1) cachedOpen;
                        composer.endReplaceGroup();
                        // The list and the three remembered handlers are handed over together,
                        // with 48 as the change flags for the callee.
                        UiHelpers.ContentRowSection((List) items, onBackdrop, onPlay, onOpen, composer, 48);
                    }
                    return unit;
                }
            case 1:
                {
                    // The constraints scope lets the branch below read the available maximum
                    // width.
                    BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                    // If bit 6 is clear, 4 or 2 is ORed in from composer.changed. The body is
                    // skipped only when the masked value is 18 and the composer can skip.
                    if ((((flags & 6) == 0 ? flags | (composer.changed(BoxWithConstraints) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (Float.compare(Library.maxWidth(BoxWithConstraints), 700) >= 0) {
                        // Wide layout: list, centre pane and side pane in one row
                        composer.startReplaceGroup(-578283701);
                        // Widths of 700 or more reach this branch; exactly 700 counts, since
                        // compare returns 0 for equal values. The list takes 24% of the width,
                        // e.g. 240 at a width of 1000, handed to coerceIn together with 170 and 280.
                        float listWidthRaw = Library.maxWidth(BoxWithConstraints) * 0.24f;
                        // coerceIn clamps the list width to 170..280. A width of 700 gives 168,
                        // which is raised to 170; a width of 1200 gives 288, which is cut to 280.
                        Dp listWidth = RangesKt.coerceIn(Login.dp(listWidthRaw), Login.dp(170), Login.dp(280));
                        // The side pane takes 40% of the width, e.g. 400 at a width of 1000,
                        // handed to coerceIn together with 300 and 620.
                        float sideWidthRaw = Library.maxWidth(BoxWithConstraints) * 0.4f;
                        // The side pane likewise stays in 300..620: 700 gives 280, raised to 300,
                        // and 1600 gives 640, cut to 620. At a width of 700 the list and side pane
                        // take 470 together, and the centre pane gets what remains through its
                        // weight.
                        Dp sideWidth = RangesKt.coerceIn(Login.dp(sideWidthRaw), Login.dp(300), Login.dp(620));
                        // The row fills the whole box, with padding built from 8, 12 and 12.
                        Modifier rowModifier = Library.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 8, 0.0f, 12, 12, 2);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The Row node is created only while inserting and is reused otherwise.
                        // This startReusableNode is closed by the endNode after the three
                        // children. The policy, locals, key hash and modifier are set before any
                        // child is emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written only while inserting or when the stored value no
                        // longer equals hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                            Library.setKeyHash(hash, composer, hash, setHash);
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        MutableState selectedState = (MutableState) host;
                        // Reading the state value during composition subscribes this scope, so
                        // picking a category recomposes the layout with the new selection.
                        String selected = (String) selectedState.getValue();
                        composer.startReplaceGroup(5004770);
                        boolean changed = composer.changed(selectedState);
                        Object cached = composer.rememberedValue();
                        // The pick handler is remembered against selectedState and rebuilt only
                        // when a different state object arrives.
                        if (changed || cached == emptyKey) {
                            cached = new LambdaAdapter(selectedState, 5);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 onPick = (Function1) cached;
                        composer.endReplaceGroup();
                        // The category list gets the clamped width and full height; the three
                        // children are emitted in row order: list, centre pane, side pane.
                        Modifier listModifier = Library.width(modifier, Login.dpValue(listWidth)).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
                        components.NavigationHost.categoryList((List) items, selected, onPick, listModifier, composer, 0);
                        ((ComposableLambda) onAction).invoke(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f)), composer, 48);
                        ((ComposableLambda) onSelect).invoke(Boolean.valueOf(false), Library.width(modifier, Login.dpValue(sideWidth)).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f)), composer, 390);
                        // Closes the Row node opened above; the replace group ends after it, so
                        // node and group close in reverse order of opening.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Narrow layout: everything stacked in one column
                        composer.startReplaceGroup(-577750191);
                        // The column fills the whole box; from top to bottom its children are the
                        // optional side pane, the category row and the centre pane.
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                            Library.setKeyHash(hash, composer, hash, setHash);
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        composer.startReplaceGroup(829581946);
                        // The side pane appears above the categories only when queryState holds a
                        // stream; when it is null, only the row and the centre pane remain.
                        if (((LiveStream) queryState) != null) {
                            ((ComposableLambda) onSelect).invoke(Boolean.valueOf(true), Library.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12, 0.0f, 2), composer, 438);
                        }
                        composer.endReplaceGroup();
                        PaddingValues padding = Library.paddingValues(12, 6, 12, 6);
                        Arrangement.HorizontalOrVertical spacing = Library.spacedBy(8);
                        composer.startReplaceGroup(-1633490746);
                        MutableState selectedState = (MutableState) host;
                        // The row content is rebuilt when the list instance or the selected-state
                        // object changes, and it captures both.
                        boolean changed = composer.changedInstance((List) items) | composer.changed(selectedState);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == emptyKey) {
                            Object multiActionLambda = new MultiActionLambda(2, (List) items, selectedState);
                            composer.updateRememberedValue(multiActionLambda);
                            cached = multiActionLambda;
                        }
                        Function1 rowContent = (Function1) cached;
                        composer.endReplaceGroup();
                        // LazyRow receives the padding, the spacing and the remembered content;
                        // the remaining arguments are left null or false.
                        Library.LazyRow(null, null, padding, spacing, null, null, false, null, rowContent, composer, 24960);
                        ((ComposableLambda) onAction).invoke(SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 1.0f), composer, 48);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    // The receiver is a destructured Triple of three lists; a null Triple fails
                    // the check below.
                    Triple destruct = (Triple) scope;
                    Composer composer = (Composer) composerArg;
                    Intrinsics.checkNotNullParameter(destruct, "$destruct$");
                    // destruct carries the live, VOD and series lists in first, second, third
                    // order. The casts in the filters below rely on that order.
                    List live = (List) destruct.getFirst();
                    List vod = (List) destruct.getSecond();
                    List series = (List) destruct.getThird();
                    // Surrounding spaces are trimmed before the length test: "  a " becomes "a",
                    // of length 1, and shows the hint rather than searching.
                    String query = StringsKt.trim((CharSequence) ((MutableState) queryState).getValue()).toString();
                    // This replace group spans the length test and is closed separately in each
                    // branch, so the opens and ends stay balanced on both paths.
                    composer.startReplaceGroup(-391889794);
                    // Queries shorter than two characters show a hint with the catalogue sizes
                    if (query.length() < 2) {
                        // Hint layout: a centred column padded by 32, holding a circular icon box,
                        // a title and a detail line.
                        Modifier columnModifier = Library.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 32);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                            Library.setKeyHash(hash, composer, hash, setHash);
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // A 72-sized circle filled with the surface colour, holding a 34-sized
                        // search icon tinted with the accent colour.
                        Modifier iconBoxModifier = Library.background(Library.size(modifier, 72), AppColors.surface, RoundedCornerShapeKt.getCircleShape());
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                        // This nested box is a child of the column, so it reuses the factory
                        // fetched above and must reach its own endNode before the spacer and texts
                        // are emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocalMap);
                        Function2 boxSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                            Library.setKeyHash(boxHash, composer, boxHash, boxSetHash);
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                        ImageVector icon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                        long iconTint = AppColors.accent;
                        Library.Icon(icon, null, Library.size(modifier, 34), iconTint, composer, 432, 0);
                        composer.endNode();
                        // Spacers of 16 and 6 separate the icon box, the title and the detail
                        // line.
                        SpacerKt.Spacer(Library.height(modifier, 16), composer, 0);
                        String title = Library.stringResource(R.string.library_empty_title, composer);
                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
                        Library.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.getHeadlineSmall(), composer, 0, 0, 65534);
                        SpacerKt.Spacer(Library.height(modifier, 6), composer, 0);
                        // The detail text is formatted with the live, VOD and series counts, e.g.
                        // 120, 800 and 45 for lists of those sizes.
                        Library.Text(Library.stringResource(R.string.library_empty_detail, new Object[]{live.size(), vod.size(), series.size()}, composer), null, AppColors.mutedText, 0L, null, null, 0L, Login.textAlign(3), 0L, 0, false, 0, 0, typography.getBodyMedium(), composer, 0, 0, 65018);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        List vodList = vod;
                        composer.endReplaceGroup();
                        ZeusApp zeusApp = (ZeusApp) items;
                        // In this case items holds the ZeusApp, whose client supplies the API
                        // handed to the results.
                        CatalogRepository client = zeusApp.getClient();
                        composer.startReplaceGroup(-1633490746);
                        boolean liveChanged = composer.changed(query) | composer.changed(live);
                        Object cachedLive = composer.rememberedValue();
                        // Live matches are recomputed only when the query or the live list
                        // changes. For example, the query "news" keeps a stream named "World
                        // News", and 55 matches shrink to the first 40 in list order.
                        if (liveChanged || cachedLive == emptyKey) {
                            ArrayList filtered = new ArrayList();
                            for (Object entry : live) {
                                // An entry is kept when its name contains the query, ignoring case.
                                // The first 40 kept entries are shown.
                                if (StringsKt.contains(((LiveStream) entry).name, query, true)) {
                                    filtered.add(entry);
                                }
                            }
                            cachedLive = CollectionsKt.take(filtered, 40);
                            composer.updateRememberedValue(cachedLive);
                        }
                        List liveMatches = (List) cachedLive;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        // The VOD and series filters follow the same pattern with their own
                        // remembered slots, matching on VodStream and SeriesItem names.
                        boolean vodChanged = composer.changed(query) | composer.changed(vodList);
                        Object cachedVod = composer.rememberedValue();
                        if (vodChanged || cachedVod == emptyKey) {
                            ArrayList filtered = new ArrayList();
                            for (Object entry : vodList) {
                                if (StringsKt.contains(((VodStream) entry).name, query, true)) {
                                    filtered.add(entry);
                                }
                            }
                            // VOD and series keep 60 entries, where live keeps 40.
                            cachedVod = CollectionsKt.take(filtered, 60);
                            composer.updateRememberedValue(cachedVod);
                        }
                        List vodMatches = (List) cachedVod;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        boolean seriesChanged = composer.changed(query) | composer.changed(series);
                        Object cachedSeries = composer.rememberedValue();
                        if (seriesChanged || cachedSeries == emptyKey) {
                            ArrayList filtered = new ArrayList();
                            for (Object entry : series) {
                                if (StringsKt.contains(((SeriesItem) entry).name, query, true)) {
                                    filtered.add(entry);
                                }
                            }
                            cachedSeries = CollectionsKt.take(filtered, 60);
                            composer.updateRememberedValue(cachedSeries);
                        }
                        List seriesMatches = (List) cachedSeries;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-391845494);
                        // The no-match message, with the trimmed query filled in, is shown only
                        // when all three lists are empty.
                        if (liveMatches.isEmpty() && vodMatches.isEmpty() && seriesMatches.isEmpty()) {
                            UiHelpers.centeredMessage(Library.stringResource(R.string.library_no_matches, new Object[]{query}, composer), composer, 0);
                            // The group is ended in each branch, so the results column in the
                            // other path is emitted outside it.
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            PaddingValues padding = Library.paddingValues(8, 1);
                            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                            Arrangement.HorizontalOrVertical spacing = Library.spacedBy(12);
                            composer.startReplaceGroup(-1224400529);
                            boolean changed = composer.changedInstance(liveMatches);
                            // The API is fetched from the client on every pass and compared with
                            // changed, so a client returning a different API rebuilds the results.
                            XtreamApi api = client.getApi();
                            // Eight inputs take part: any changed match list, the API, the app,
                            // the context or either handler rebuilds the results builder;
                            // otherwise the remembered one is reused.
                            boolean changedAll = changed | composer.changed(api) | composer.changedInstance(zeusApp) | composer.changedInstance((Context) host) | composer.changedInstance(vodMatches)
                                    | composer.changed((Function1) onSelect) | composer.changedInstance(seriesMatches) | composer.changed((Function1) onAction);
                            Object cached = composer.rememberedValue();
                            if (changedAll || cached == emptyKey) {
                                SearchResultsList results = new SearchResultsList(liveMatches, vodMatches, seriesMatches, api, zeusApp, (Context) host,
                                        (Function1) onSelect, (Function1) onAction);
                                composer.updateRememberedValue(results);
                                cached = results;
                            }
                            Function1 content = (Function1) cached;
                            composer.endReplaceGroup();
                            // The results scroll vertically with spacing of 12 between items and
                            // the padding built from 8 and 1.
                            Library.LazyColumn(null, null, padding, spacing, null, null, false, null, content, composer, 24960, 491);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: caseIndex chooses the branch, and the other arguments must have the
     * types that branch casts them to, or invoke throws ClassCastException.
     */
    public LibraryContent(List items, Object host, Object onAction, Function function, Object state, int index) {
        this.caseIndex = index;
        this.items = items;
        this.host = host;
        this.onAction = onAction;
        this.onSelect = function;
        this.queryState = state;
    }
}
