package app.ui.content;

import android.content.Context;

import app.catalog.Category;
import app.catalog.XtreamApi;
import app.ui.common.UiHelpers;
import app.view.AccountStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One callable with two bodies picked by tag. Tag 0 draws a channel list or an empty-state
 * message, and tag 1 draws the tab row and then either the discover sections or a filtered shelf
 * list. Each body casts the shared fields back to what its own constructor stored.
 */
public final class ContentLambda implements O3.f_2 {
    public final int tag;
    public final Object itemsOrSelection;
    public final Object stateOrLabel;
    public final Object tabStateOrMapper;
    public final Object storeOrIsFavorite;
    public final Object apiOrCategoryOf;
    public final Object contextOrSections;

    /**
     * Tag 1 constructor. The body casts these fields back in this order, so the parameter order
     * must stay in step with the default branch.
     */
    public ContentLambda(N.Y_2 selection, String label, O3.e_2 mapper, O3.c_2 isFavorite, O3.c_2 categoryOf, O3.c_2 sections) {
        this.tag = 1;
        this.itemsOrSelection = selection;
        this.stateOrLabel = label;
        this.tabStateOrMapper = mapper;
        this.storeOrIsFavorite = isFavorite;
        this.apiOrCategoryOf = categoryOf;
        this.contextOrSections = sections;
    }

    /**
     * Tag 0 constructor. tabState is read as a String tab key when the list is empty, so it must
     * hold one of the tab keys.
     */
    public ContentLambda(List items, N.g0_2 state, AccountStore accountStore, XtreamApi xtreamApi, Context context, N.g0_2 tabState) {
        this.tag = 0;
        this.itemsOrSelection = items;
        this.stateOrLabel = state;
        this.storeOrIsFavorite = accountStore;
        this.apiOrCategoryOf = xtreamApi;
        this.contextOrSections = context;
        this.tabStateOrMapper = tabState;
    }

    @Override // O3.f_2
    public final Object h(Object first, Object second, Object third) {
        C3.p_2 unit = C3.p_2.a;
        Object apiOrCategoryOf = this.apiOrCategoryOf;
        N.T_2 empty = N.k_2.a;
        Object contextOrSections = this.contextOrSections;
        Object tabStateOrMapper = this.tabStateOrMapper;
        Object storeOrIsFavorite = this.storeOrIsFavorite;
        Object itemsOrSelection = this.itemsOrSelection;
        Object stateOrLabel = this.stateOrLabel;
        switch (this.tag) {
            case 0: {
                Z.p_2 modifier = (Z.p_2) first;
                N.o_2 composer = (N.o_2) second;
                int changed = ((Number) third).intValue();
                P3.j_2.e(modifier, "modifier");
                // When the caller has left the modifier bits (mask 6) unset, store 4 if composer.g
                // reports the modifier as changed, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(modifier) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4, and the result is 18 only when bits 1 and 4 are set
                // and bit 0 is clear. Only then, and only if composer.x() is true, is the body
                // skipped with composer.N().
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.N();
                } else {
                    List list = (List) itemsOrSelection;
                    if (list.isEmpty()) {
                        // Empty list: a box with a message, the favorites tab has its own text
                        composer.S(-842926964);
                        w0.J_2 measurePolicy = v.o_2.d(Z.c_2.j, false);
                        int compositeKey = composer.P;
                        N.k0_2 locals = composer.m();
                        Z.p_2 materialized = Z.a_2.c(composer, modifier);
                        y0.j_2.i.getClass();
                        y0.A_2 factory = y0.i_2.b;
                        composer.W();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.g0();
                        }
                        N.b_2.u(composer, y0.i_2.e, measurePolicy);
                        N.b_2.u(composer, y0.i_2.d, locals);
                        y0.h_2 setCompositeKey = y0.i_2.f;
                        if (composer.O_3 || !P3.j_2.a(composer.H(), compositeKey)) {
                            n.c_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.b_2.u(composer, y0.i_2.c, materialized);
                        // Any tab key other than "__fav" gets the general empty text.
                        UiHelpers.centeredMessage(o4.l_2.Y(P3.j_2.a((String) ((N.g0_2) tabStateOrMapper).getValue(), "__fav") ? 2131492984
                                : 2131493077, composer), composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.S(-842725123);
                        x.v_2 listState = x.y_2.a(composer);
                        float horizontal = 8;
                        float vertical = 6;
                        v.J_2 padding = new v.J_2(horizontal, vertical, horizontal, vertical);
                        v.b_2 arrangements = v.i_2.a;
                        v.f_2 spacing = new v.f_2(vertical);
                        composer.S(-1224400529);
                        // Every captured input is a key, so a change to the list, state, store,
                        // api or context builds a new ChannelRowContent. Otherwise the remembered
                        // one is reused.
                        boolean changedKeys = composer.i(list) | composer.g((N.g0_2) stateOrLabel);
                        AccountStore accountStore = (AccountStore) storeOrIsFavorite;
                        boolean changedKeys2 = changedKeys | composer.i(accountStore);
                        XtreamApi xtreamApi = (XtreamApi) apiOrCategoryOf;
                        boolean changedKeys3 = changedKeys2 | composer.g(xtreamApi) | composer.i((Context) contextOrSections);
                        Object remembered = composer.H();
                        // empty marks a slot that has never been written, so the first pass always
                        // builds the value.
                        if (changedKeys3 || remembered == empty) {
                            N.g0_2 state = (N.g0_2) stateOrLabel;
                            List items = (List) itemsOrSelection;
                            Context context = (Context) contextOrSections;
                            remembered = new ChannelRowContent(items, accountStore, state, xtreamApi, context, 0);
                            composer.d0(remembered);
                        }
                        O3.c_2 content = (O3.c_2) remembered;
                        composer.p(false);
                        g4.c_2.b(modifier, listState, padding, spacing, null, null, false, null, content, composer,
                                changed & 0xe | 0x6180, 488);
                        composer.p(false);
                    }
                }
                return unit;
            }
            default: {
                C3.h_2 destruct = (C3.h_2) first;
                N.o_2 composer = (N.o_2) second;
                ((Number) third).intValue();
                P3.j_2.e(destruct, "$destruct$");
                // The pair must hold categories first and entries second, because both halves are
                // cast to List.
                List categories = (List) destruct.j;
                List entries = (List) destruct.k;
                String discoverLabel = o4.l_2.Y(2131492908, composer);
                String favoritesLabel = o4.l_2.Y(2131492987, composer);
                String allLabel = o4.l_2.Y(2131492870, composer);
                composer.S(-1633490746);
                // The tabs are rebuilt only when the category list or the discover label changes.
                boolean tabsChanged = composer.g(categories) | composer.g(discoverLabel);
                Object rememberedTabs = composer.H();
                if (tabsChanged || rememberedTabs == empty) {
                    // The fixed tabs come first, so a category whose id is "__discover", "__fav"
                    // or "__all" is dropped by the dedupe rather than replacing one of them.
                    List fixedTabs = D3.n_2.p0(new C3.h_2[]{new C3.h_2("__discover", discoverLabel),
                            new C3.h_2("__fav", favoritesLabel), new C3.h_2("__all", allLabel)});
                    int capacity = D3.o_2.t0(categories, 10);
                    ArrayList categoryTabs = new ArrayList<>(capacity);
                    for (Category category : (List<Category>) categories) {
                        String id = category.id;
                        String name = category.name;
                        categoryTabs.add(new C3.h_2(id, name));
                    }
                    ArrayList allTabs = D3.m_2.L0(fixedTabs, categoryTabs);
                    // Keeps only the first tab for each key
                    HashSet seenKeys = new HashSet<>();
                    ArrayList distinctTabs = new ArrayList<>();
                    int size = allTabs.size();
                    int index = 0;
                    while (index < size) {
                        Object tab = allTabs.get(index);
                        index++;
                        // add returns false for a key it has already seen. For example, keys
                        // __discover, __fav, __all, 5, 5 give four tabs.
                        if (seenKeys.add((String) ((C3.h_2) tab).j)) {
                            distinctTabs.add(tab);
                        }
                    }
                    composer.d0(distinctTabs);
                    rememberedTabs = distinctTabs;
                }
                List tabs = (List) rememberedTabs;
                composer.p(false);
                float horizontal = 20;
                float vertical = 6;
                v.J_2 padding = new v.J_2(horizontal, vertical, horizontal, vertical);
                v.b_2 arrangements = v.i_2.a;
                float spacingSize = 8;
                v.f_2 spacing = new v.f_2(spacingSize);
                composer.S(-1633490746);
                boolean tabsKeyChanged = composer.i(tabs);
                N.T0_2 selection = (N.Y_2) itemsOrSelection;
                // The tab row is rebuilt when the tab list or the selection holder changes. The
                // selected value itself is read later.
                boolean tabRowChanged = tabsKeyChanged | composer.g(selection);
                Object rememberedTabRow = composer.H();
                if (tabRowChanged || rememberedTabRow == empty) {
                    rememberedTabRow = new TabRowContent(3, tabs, selection);
                    composer.d0(rememberedTabRow);
                }
                O3.c_2 tabRow = (O3.c_2) rememberedTabRow;
                composer.p(false);
                g4.c_2.d(null, null, padding, spacing, null, null, false, null, tabRow, composer, 24960);
                // "__discover" shows grouped sections, and every other key shows one flat,
                // filtered shelf list.
                boolean discover = P3.j_2.a((String) selection.getValue(), "__discover");
                O3.c_2 isFavorite = (O3.c_2) storeOrIsFavorite;
                O3.e_2 mapper = (O3.e_2) tabStateOrMapper;
                O3.c_2 categoryOf = (O3.c_2) apiOrCategoryOf;
                if (discover) {
                    composer.S(-1128676936);
                    composer.S(5004770);
                    boolean entriesChanged = composer.g(entries);
                    Object rememberedGroups = composer.H();
                    if (entriesChanged || rememberedGroups == empty) {
                        // LinkedHashMap keeps the groups in the order their categories first
                        // appear, and entries keep their order within a group. For example,
                        // entries in categories A, B, A give A: [1st, 3rd] and B: [2nd].
                        LinkedHashMap groups = new LinkedHashMap<>();
                        rememberedGroups = groups;
                        for (Object entry : entries) {
                            Object category = categoryOf.a(entry);
                            Object group = groups.get(category);
                            if (group == null) {
                                group = new ArrayList<>();
                                groups.put(category, group);
                            }
                            ((List) group).add(entry);
                        }
                        composer.d0(rememberedGroups);
                    }
                    Map byCategory = (Map) rememberedGroups;
                    composer.p(false);
                    composer.S(5004770);
                    boolean sectionsChanged = composer.g(entries);
                    Object rememberedSections = composer.H();
                    if (sectionsChanged || rememberedSections == empty) {
                        // In this branch contextOrSections holds the sections function. It is
                        // called only when the entries change, and its result is cached.
                        rememberedSections = (List) ((O3.c_2) contextOrSections).a(entries);
                        composer.d0(rememberedSections);
                    }
                    List sections = (List) rememberedSections;
                    composer.p(false);
                    String byCategoryLabel = o4.l_2.Y(2131493066, composer);
                    v.J_2 discoverPadding = androidx.compose.foundation.layout.a_2.c(spacingSize, 32, 5);
                    v.b_2 discoverArrangements = v.i_2.a;
                    v.f_2 discoverSpacing = new v.f_2(12);
                    composer.S(-1224400529);
                    // The discover content is rebuilt when any of its eight inputs changes: label,
                    // sections, mapper, entries, favorite check, the by-category label, categories
                    // or groups.
                    boolean contentChanged = composer.g((String) stateOrLabel) | composer.i(sections);
                    boolean contentChanged2 = composer.g(mapper) | contentChanged | composer.i(entries);
                    boolean contentChanged3 = composer.g(isFavorite) | contentChanged2 | composer.g(byCategoryLabel)
                            | composer.i(categories) | composer.i(byCategory);
                    Object rememberedContent = composer.H();
                    if (contentChanged3 || rememberedContent == empty) {
                        O3.e_2 itemMapper = (O3.e_2) tabStateOrMapper;
                        O3.c_2 favoriteCheck = (O3.c_2) storeOrIsFavorite;
                        String label = (String) stateOrLabel;
                        rememberedContent = new DiscoverContent(entries, favoriteCheck, categories, label, sections, itemMapper,
                                byCategoryLabel, byCategory);
                        composer.d0(rememberedContent);
                    }
                    O3.c_2 content = (O3.c_2) rememberedContent;
                    composer.p(false);
                    g4.c_2.b(null, null, discoverPadding, discoverSpacing, null, null, false, null, content, composer, 24960, 491);
                    composer.p(false);
                } else {
                    composer.S(-1127634964);
                    String value = (String) selection.getValue();
                    composer.S(-1633490746);
                    boolean filterChanged = composer.g(value) | composer.g(entries);
                    Object rememberedFiltered = composer.H();
                    if (filterChanged || rememberedFiltered == empty) {
                        String selected = (String) selection.getValue();
                        // "__all" leaves the entries unfiltered, so the same list is remembered.
                        if (!P3.j_2.a(selected, "__all")) {
                            ArrayList filtered;
                            if (P3.j_2.a(selected, "__fav")) {
                                filtered = new ArrayList<>();
                                for (Object entry : entries) {
                                    // isFavorite must return a non-null Boolean, because a null
                                    // result throws on unboxing.
                                    if ((Boolean) isFavorite.a(entry)) {
                                        filtered.add(entry);
                                    }
                                }
                            } else {
                                filtered = new ArrayList<>();
                                for (Object entry : entries) {
                                    // Any other key is taken as a category id and compared with
                                    // categoryOf for each entry, so an unknown id gives an empty
                                    // list.
                                    if (P3.j_2.a(categoryOf.a(entry), (String) selection.getValue())) {
                                        filtered.add(entry);
                                    }
                                }
                            }
                            entries = filtered;
                        }
                        composer.d0(entries);
                        rememberedFiltered = entries;
                    }
                    List visible = (List) rememberedFiltered;
                    composer.p(false);
                    // Only the favorites tab shows a message when it is empty. Other empty tabs
                    // still draw an empty shelf list.
                    if (P3.j_2.a((String) selection.getValue(), "__fav") && visible.isEmpty()) {
                        composer.S(-590552339);
                        UiHelpers.centeredMessage(o4.l_2.Y(2131492983, composer), composer, 0);
                        composer.p(false);
                    } else {
                        composer.S(-590549850);
                        int capacity = D3.o_2.t0(visible, 10);
                        ArrayList shelves = new ArrayList<>(capacity);
                        Iterator iterator = visible.iterator();
                        while (iterator.hasNext()) {
                            // The mapper gets each entry with the fixed second argument "g", and
                            // its result must be a Shelf.
                            shelves.add((Shelf) mapper.i(iterator.next(), "g"));
                        }
                        UiHelpers.posterGrid(shelves, 0.0F, composer, 0);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
