/*
 * Builds catalog list entries and sections around one item-click callback. The mapping variants
 * take a model and a key prefix and return a PosterItem whose key, title, cover and rating come
 * from the model and whose click action wraps the callback with that model. The section variants
 * take a Composer and render a whole movies or series section with the same callback.
 */
package app.ui.content;

import app.catalog.SeriesItem;
import app.catalog.VodStream;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import screens.SectionRenderer;

/**
 * Variants 1 and 3 map a model to a PosterItem. Variant 2, and any other value, render a
 * composable section.
 */
public final class ListContent implements Function2 {

    /**
     * Variant 2 renders the movies section; every value other than 1, 2 and 3 renders the series
     * section.
     */
    public final int variant;
    public final Function1 onItemClick;

    public ListContent(int variant, Function1 onItemClick) {
        this.variant = variant;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 1:
                {
                    VodStream vodStream = (VodStream) p1;
                    String prefix = (String) p2;
                    Intrinsics.checkNotNullParameter(vodStream, "m");
                    Intrinsics.checkNotNullParameter(prefix, "p");
                    // The key is the prefix followed by the id, so prefix "fav_" and streamId 42
                    // give "fav_42"; two models with the same prefix and id get the same key.
                    String key = prefix + vodStream.streamId;
                    Function1 onItemClick = this.onItemClick;
                    // The callback captures this model so that a click reports the item it belongs
                    // to; CallbackAction variant 5 is used for movies and variant 2 for series
                    // below.
                    CallbackAction callback = new CallbackAction(onItemClick, vodStream, 5);
                    String name = vodStream.name;
                    String rating = vodStream.rating;
                    String cover = vodStream.poster;
                    return new PosterItem(key, name, cover, rating, null, callback, 48);
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The second argument is only cast and null-checked; the section gets changed
                    // flags derived from 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SectionRenderer.MoviesSection(this.onItemClick, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SeriesItem seriesItem = (SeriesItem) p1;
                    String prefix = (String) p2;
                    Intrinsics.checkNotNullParameter(seriesItem, "s");
                    Intrinsics.checkNotNullParameter(prefix, "p");
                    String key = prefix + seriesItem.seriesId;
                    Function1 onItemClick = this.onItemClick;
                    CallbackAction callback = new CallbackAction(onItemClick, seriesItem, 2);
                    String name = seriesItem.name;
                    String rating = seriesItem.rating;
                    // Series entries take their image from cover, where movie entries use poster.
                    String cover = seriesItem.cover;
                    return new PosterItem(key, name, cover, rating, null, callback, 48);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SectionRenderer.SeriesSection(this.onItemClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public ListContent(Function1 onItemClick, int key, int variant) {
        this.variant = variant;
        this.onItemClick = onItemClick;
    }
}
