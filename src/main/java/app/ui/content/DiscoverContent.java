/*
 * Adds the discover tab's items to a LazyColumn in a fixed order: the newest row built from
 * sections, the favourites row from entries that pass favoriteCheck, a heading, then one keyed
 * item per shown category. Every poster goes through itemMapper with a key prefix. Each item is
 * drawn later by a DiscoverRow or a SectionContent that holds the data gathered here.
 */
package app.ui.content;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.catalog.Category;
import app.compat.Media;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The discover tab of the movie and series libraries: fills the lazy column with the newest
 * entries under label, the favourites, then the by-category heading and one row per category that
 * has entries.
 */
public final class DiscoverContent implements Function1 {
    public final List entries;
    /**
     * Must return a Boolean for every entry; the result is unboxed, so a null result throws.
     */
    public final Function1 favoriteCheck;
    public final List categories;
    public final String label;
    public final List sections;
    /**
     * Called with an entry and a key prefix; its result is cast to PosterItem.
     */
    public final Function2 itemMapper;
    public final String byCategoryLabel;
    /**
     * Keyed by category id; here only its keys decide which categories are shown, and the values
     * are handed to SectionContent.
     */
    public final Map byCategory;

    public DiscoverContent(List entries, Function1 favoriteCheck, List categories, String label, List sections, Function2 itemMapper,
            String byCategoryLabel, Map byCategory) {
        this.entries = entries;
        this.favoriteCheck = favoriteCheck;
        this.categories = categories;
        this.label = label;
        this.sections = sections;
        this.itemMapper = itemMapper;
        this.byCategoryLabel = byCategoryLabel;
        this.byCategory = byCategory;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The newest entries; their keys start with "n" so they never clash with the same title in
        // a category row ("c" + category id) or the favourites row ("f").
        ArrayList newest = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.sections, 10));
        for (Object entry : this.sections) {
            newest.add((PosterItem) this.itemMapper.invoke(entry, "n"));
        }
        scope.item("new", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1826571502, true, new DiscoverRow(this.label, newest, 2)));
        // Favourites keep the catalogue order, at most 30 like every other row.
        ArrayList favorites = new ArrayList();
        for (Object entry : this.entries) {
            // The size test comes first, so once 30 favourites are found, favoriteCheck and
            // itemMapper are no longer called for the remaining entries.
            if (favorites.size() < 30 && (Boolean) this.favoriteCheck.invoke(entry)) {
                favorites.add((PosterItem) this.itemMapper.invoke(entry, "f"));
            }
        }
        // The favourites item is added even when the list is empty; DiscoverRow then draws nothing
        // for it.
        scope.item("fav", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1826571503, true, new DiscoverRow(null, favorites, 2)));
        // Categories without entries get no row, and no heading when none has any.
        ArrayList shown = new ArrayList();
        for (Category category : (List<Category>) this.categories) {
            // A category counts once its id is a key, even if that key maps to an empty list, and
            // shown keeps the order of categories. Example: categories A, B and C, with only A and
            // C in byCategory, give a heading and two rows.
            if (this.byCategory.containsKey(category.id)) {
                shown.add(category);
            }
        }
        if (!shown.isEmpty()) {
            scope.item("cats", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1826571504, true, new DiscoverRow(this.byCategoryLabel, null, 1)));
        }
        // When nothing is shown, this adds zero items.
        scope.items(shown.size(), new KeyProvider(13, new MappingLambda(13), shown), Media.nullContentType,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1826571505, true, new SectionContent(shown, this.byCategory, this.itemMapper, 1)));
        return Unit.INSTANCE;
    }
}
