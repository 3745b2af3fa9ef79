/*
 * Builds two composable bodies, chosen by a tag set in the constructor. Tag 0 shows a list of
 * items for a modifier: when the list is empty it lays out a box with a centered message whose
 * text depends on whether the tab state is "__fav", otherwise a LazyColumn whose items come from a
 * remembered LazyListBuilder. Tag 1 receives a pair of categories and entries. It builds a
 * deduplicated tab list of three fixed tabs plus one per category and shows it in a LazyRow bound
 * to the selection state. It then draws either a discover layout of grouped entries and sections,
 * or a poster grid of the entries that match the selected tab. Each derived value is remembered
 * against the inputs it reads, so it is recomputed only when they change.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.catalog.Category;
import app.catalog.XtreamApi;
import app.compat.Library;
import app.ui.common.UiHelpers;
import app.view.AccountStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The six Object fields hold different values per tag. For tag 0 they are the item list, a state,
 * the tab state, the AccountStore, the XtreamApi and the Context. For tag 1 they are the selection
 * state, a label, the poster mapper, the favorite test, the category function and the sections
 * function.
 */
public final class ContentLambda implements Function3 {
    public final int tag;
    public final Object itemsOrSelection;
    public final Object stateOrLabel;
    public final Object tabStateOrMapper;
    public final Object storeOrIsFavorite;
    public final Object apiOrCategoryOf;
    public final Object contextOrSections;

    /**
     * Tag 1 constructor. The selection holds the key of the chosen tab, and the four functions are
     * applied to individual entries or, for sections, to the whole entry list.
     */
    public ContentLambda(MutableState selection, String label, Function2 mapper, Function1 isFavorite, Function1 categoryOf, Function1 sections) {
        this.tag = 1;
        this.itemsOrSelection = selection;
        this.stateOrLabel = label;
        this.tabStateOrMapper = mapper;
        this.storeOrIsFavorite = isFavorite;
        this.apiOrCategoryOf = categoryOf;
        this.contextOrSections = sections;
    }

    /**
     * Tag 0 constructor. The value of tabState decides which empty-list message is shown, while
     * state, store, api and context are only handed on to LazyListBuilder.
     */
    public ContentLambda(List items, MutableState state, AccountStore accountStore, XtreamApi xtreamApi, Context context, MutableState tabState) {
        this.tag = 0;
        this.itemsOrSelection = items;
        this.stateOrLabel = state;
        this.storeOrIsFavorite = accountStore;
        this.apiOrCategoryOf = xtreamApi;
        this.contextOrSections = context;
        this.tabStateOrMapper = tabState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        Object apiOrCategoryOf = this.apiOrCategoryOf;
        Object empty = Composer.Companion.getEmpty();
        Object contextOrSections = this.contextOrSections;
        Object tabStateOrMapper = this.tabStateOrMapper;
        Object storeOrIsFavorite = this.storeOrIsFavorite;
        Object itemsOrSelection = this.itemsOrSelection;
        Object stateOrLabel = this.stateOrLabel;
        // Tag 0 receives (Modifier, Composer, changed flags). Any other tag falls to the default
        // branch, which receives (Pair, Composer, ...) and runs the tag 1 body.
        switch (this.tag) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                // When the caller has left the modifier bits (mask 6) unset, store 4 if the
                // composer reports the modifier as changed, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4, and the result is 18 only when bits 1 and 4 are set
                // and bit 0 is clear. Only then, and only if the composer is skipping, is the body
                // skipped.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List list = (List) itemsOrSelection;
                    if (list.isEmpty()) {
                        // Empty list: a box with a message, the favorites tab has its own text
                        composer.startReplaceGroup(-842926964);
                        // The steps up to endNode lay out one node inline. It is created on first
                        // insertion and reused afterwards. It gets a top-start box measure policy,
                        // the current composition locals, the compound key hash and the
                        // materialized modifier, and it holds the centered message as its child.
                        // The key hash is written only when inserting or when the remembered hash
                        // differs.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Library.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                            Library.setKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Library.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // One string resource is used when the tab state holds "__fav", and
                        // another for any other tab value.
                        UiHelpers.centeredMessage(Library.stringResource(Intrinsics.areEqual((String) ((MutableState) tabStateOrMapper).getValue(), "__fav") ? 2131492984
                                : 2131493077, composer), composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-842725123);
                        // The scroll state starts at item 0 with offset 0 and is remembered across
                        // recompositions.
                        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                        // The list gets padding of 8 horizontally and 6 vertically, and its items
                        // are spaced 6 apart.
                        float horizontal = 8;
                        float vertical = 6;
                        PaddingValues padding = Library.paddingValues(horizontal, vertical, horizontal, vertical);
                        Arrangement.Horizontal arrangements = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical spacing = Library.spacedBy(vertical);
                        composer.startReplaceGroup(-1224400529);
                        // Every captured input is a key, so a change to the list, state, store,
                        // api or context builds a new LazyListBuilder. Otherwise the remembered
                        // one is reused.
                        boolean changedKeys = composer.changedInstance(list) | composer.changed((MutableState) stateOrLabel);
                        AccountStore accountStore = (AccountStore) storeOrIsFavorite;
                        boolean changedKeys2 = changedKeys | composer.changedInstance(accountStore);
                        XtreamApi xtreamApi = (XtreamApi) apiOrCategoryOf;
                        boolean changedKeys3 = changedKeys2 | composer.changed(xtreamApi) | composer.changedInstance((Context) contextOrSections);
                        Object remembered = composer.rememberedValue();
                        if (changedKeys3 || remembered == empty) {
                            MutableState state = (MutableState) stateOrLabel;
                            List items = (List) itemsOrSelection;
                            Context context = (Context) contextOrSections;
                            remembered = new LazyListBuilder(items, accountStore, state, xtreamApi, context, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 content = (Function1) remembered;
                        composer.endReplaceGroup();
                        // Only the modifier's bits 1 to 3 are forwarded from changed; all other
                        // flag bits are fixed.
                        Library.LazyColumn(modifier, listState, padding, spacing, null, null, false, null, content, composer,
                                changed & 0xe | 0x6180, 488);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            default: {
                Pair destruct = (Pair) first;
                Composer composer = (Composer) second;
                // The pair carries the category list first and the entry list second. "$destruct$"
                // is the name reported if the pair is null.
                Intrinsics.checkNotNullParameter(destruct, "$destruct$");
                List categories = (List) destruct.getFirst();
                List entries = (List) destruct.getSecond();
                String discoverLabel = Library.stringResource(2131492908, composer);
                String favoritesLabel = Library.stringResource(2131492987, composer);
                String allLabel = Library.stringResource(2131492870, composer);
                composer.startReplaceGroup(-1633490746);
                // The tab list is remembered and rebuilt only when categories or the discover
                // label change, so the deduplication below does not run on every recomposition.
                boolean tabsChanged = composer.changed(categories) | composer.changed(discoverLabel);
                Object rememberedTabs = composer.rememberedValue();
                if (tabsChanged || rememberedTabs == empty) {
                    // The three fixed tabs, keyed "__discover", "__fav" and "__all", always come
                    // first, followed by one (id, name) tab per category in list order.
                    List fixedTabs = CollectionsKt.listOf(new Pair[]{new Pair("__discover", discoverLabel),
                            new Pair("__fav", favoritesLabel), new Pair("__all", allLabel)});
                    // collectionSizeOrDefault gives the list's size as the initial capacity, or 10
                    // for a non-Collection iterable.
                    int capacity = CollectionsKt.collectionSizeOrDefault(categories, 10);
                    ArrayList categoryTabs = new ArrayList<>(capacity);
                    for (Category category : (List<Category>) categories) {
                        String id = category.id;
                        String name = category.name;
                        categoryTabs.add(new Pair(id, name));
                    }
                    List allTabs = CollectionsKt.plus((java.util.Collection) fixedTabs, (Iterable) categoryTabs);
                    // Keeps only the first tab for each key
                    HashSet seenKeys = new HashSet<>();
                    ArrayList distinctTabs = new ArrayList<>();
                    int size = allTabs.size();
                    int index = 0;
                    // Example: categories ("1","News"), ("1","Sport") and ("__all","Misc") give
                    // the tabs discover, favorites, all and ("1","News"). A category can never
                    // replace a fixed tab, and a later duplicate id is dropped.
                    while (index < size) {
                        Object tab = allTabs.get(index);
                        index++;
                        if (seenKeys.add((String) ((Pair) tab).getFirst())) {
                            distinctTabs.add(tab);
                        }
                    }
                    composer.updateRememberedValue(distinctTabs);
                    rememberedTabs = distinctTabs;
                }
                List tabs = (List) rememberedTabs;
                composer.endReplaceGroup();
                // The tab row has padding of 20 horizontally and 6 vertically, and its tabs are
                // spaced 8 apart.
                float horizontal = 20;
                float vertical = 6;
                PaddingValues padding = Library.paddingValues(horizontal, vertical, horizontal, vertical);
                Arrangement.Horizontal arrangements = Arrangement.INSTANCE.getStart();
                float spacingSize = 8;
                Arrangement.HorizontalOrVertical spacing = Library.spacedBy(spacingSize);
                composer.startReplaceGroup(-1633490746);
                boolean tabsKeyChanged = composer.changedInstance(tabs);
                State selection = (MutableState) itemsOrSelection;
                boolean tabRowChanged = tabsKeyChanged | composer.changed(selection);
                Object rememberedTabRow = composer.rememberedValue();
                if (tabRowChanged || rememberedTabRow == empty) {
                    // The row's content function is recreated when the tab list instance or the
                    // selection state changes.
                    rememberedTabRow = new MultiActionLambda(3, tabs, selection);
                    composer.updateRememberedValue(rememberedTabRow);
                }
                Function1 tabRow = (Function1) rememberedTabRow;
                composer.endReplaceGroup();
                Library.LazyRow(null, null, padding, spacing, null, null, false, null, tabRow, composer, 24960);
                // After the tab row, the selected key picks one of two bodies: the discover layout
                // for "__discover", and a filtered poster grid for every other key.
                boolean discover = Intrinsics.areEqual((String) selection.getValue(), "__discover");
                Function1 isFavorite = (Function1) storeOrIsFavorite;
                Function2 mapper = (Function2) tabStateOrMapper;
                Function1 categoryOf = (Function1) apiOrCategoryOf;
                if (discover) {
                    composer.startReplaceGroup(-1128676936);
                    composer.startReplaceGroup(5004770);
                    // Grouping is keyed only on entries, so replacing the categoryOf function
                    // alone does not regroup.
                    boolean entriesChanged = composer.changed(entries);
                    Object rememberedGroups = composer.rememberedValue();
                    if (entriesChanged || rememberedGroups == empty) {
                        // A LinkedHashMap keeps categories in first-seen order, and each group
                        // keeps entry order. For entries A in x, B in y and C in x, the map is x:
                        // [A, C], y: [B].
                        LinkedHashMap groups = new LinkedHashMap<>();
                        rememberedGroups = groups;
                        for (Object entry : entries) {
                            Object category = categoryOf.invoke(entry);
                            Object group = groups.get(category);
                            if (group == null) {
                                group = new ArrayList<>();
                                groups.put(category, group);
                            }
                            ((List) group).add(entry);
                        }
                        composer.updateRememberedValue(rememberedGroups);
                    }
                    Map byCategory = (Map) rememberedGroups;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean sectionsChanged = composer.changed(entries);
                    Object rememberedSections = composer.rememberedValue();
                    if (sectionsChanged || rememberedSections == empty) {
                        // The sections function runs once per change of entries, and its result
                        // must be a List.
                        rememberedSections = (List) ((Function1) contextOrSections).invoke(entries);
                        composer.updateRememberedValue(rememberedSections);
                    }
                    List sections = (List) rememberedSections;
                    composer.endReplaceGroup();
                    String byCategoryLabel = Library.stringResource(2131493066, composer);
                    PaddingValues discoverPadding = Library.paddingValues(spacingSize, 32, 5);
                    Arrangement.Horizontal discoverArrangements = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical discoverSpacing = Library.spacedBy(12);
                    composer.startReplaceGroup(-1224400529);
                    // Every value that DiscoverContent captures is a key here, so a change to any
                    // of them builds a new content function.
                    boolean contentChanged = composer.changed((String) stateOrLabel) | composer.changedInstance(sections);
                    boolean contentChanged2 = composer.changed(mapper) | contentChanged | composer.changedInstance(entries);
                    boolean contentChanged3 = composer.changed(isFavorite) | contentChanged2 | composer.changed(byCategoryLabel)
                            | composer.changedInstance(categories) | composer.changedInstance(byCategory);
                    Object rememberedContent = composer.rememberedValue();
                    if (contentChanged3 || rememberedContent == empty) {
                        Function2 itemMapper = (Function2) tabStateOrMapper;
                        Function1 favoriteCheck = (Function1) storeOrIsFavorite;
                        String label = (String) stateOrLabel;
                        rememberedContent = new DiscoverContent(entries, favoriteCheck, categories, label, sections, itemMapper,
                                byCategoryLabel, byCategory);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    Function1 content = (Function1) rememberedContent;
                    composer.endReplaceGroup();
                    // The discover body is a LazyColumn whose items come entirely from the
                    // DiscoverContent function.
                    Library.LazyColumn(null, null, discoverPadding, discoverSpacing, null, null, false, null, content, composer, 24960, 491);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1127634964);
                    String value = (String) selection.getValue();
                    composer.startReplaceGroup(-1633490746);
                    boolean filterChanged = composer.changed(value) | composer.changed(entries);
                    Object rememberedFiltered = composer.rememberedValue();
                    // "__all" keeps the entries list itself, "__fav" keeps the entries for which
                    // isFavorite returns true, and any other key keeps the entries whose category
                    // equals the selected key. The result is remembered against the selected value
                    // and entries.
                    if (filterChanged || rememberedFiltered == empty) {
                        String selected = (String) selection.getValue();
                        if (!Intrinsics.areEqual(selected, "__all")) {
                            ArrayList filtered;
                            if (Intrinsics.areEqual(selected, "__fav")) {
                                filtered = new ArrayList<>();
                                for (Object entry : entries) {
                                    if ((Boolean) isFavorite.invoke(entry)) {
                                        filtered.add(entry);
                                    }
                                }
                            } else {
                                filtered = new ArrayList<>();
                                for (Object entry : entries) {
                                    // Each comparison reads the selection state again instead of
                                    // using the value read above.
                                    if (Intrinsics.areEqual(categoryOf.invoke(entry), (String) selection.getValue())) {
                                        filtered.add(entry);
                                    }
                                }
                            }
                            // The filtered copy replaces entries only within this block; later
                            // code uses the remembered result.
                            entries = filtered;
                        }
                        composer.updateRememberedValue(entries);
                        rememberedFiltered = entries;
                    }
                    List visible = (List) rememberedFiltered;
                    composer.endReplaceGroup();
                    // Only the favorites tab shows a message when nothing matches. An empty
                    // category tab, or an empty "__all" list, reaches posterGrid as an empty list.
                    if (Intrinsics.areEqual((String) selection.getValue(), "__fav") && visible.isEmpty()) {
                        composer.startReplaceGroup(-590552339);
                        UiHelpers.centeredMessage(Library.stringResource(2131492983, composer), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-590549850);
                        // The poster list is presized to the number of visible entries and built
                        // in entry order.
                        int capacity = CollectionsKt.collectionSizeOrDefault(visible, 10);
                        ArrayList shelves = new ArrayList<>(capacity);
                        Iterator iterator = visible.iterator();
                        while (iterator.hasNext()) {
                            // The mapper gets each entry with the fixed second argument "g", and
                            // its result must be a PosterItem.
                            shelves.add((PosterItem) mapper.invoke(iterator.next(), "g"));
                        }
                        UiHelpers.posterGrid(shelves, 0.0F, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
