/*
 * Renders one episode card for a lazy list item from the item scope, an index, the composer and
 * change flags. The index selects an episode. At the same position it also selects a playlist
 * item, whose URL finds the matching watch-history entry. From these the code builds a title, a
 * subtitle, an image fallback and a progress value, remembers a click callback, and passes a
 * WideItem to UiHelpers.wideItemCard at width 260. The episode list and the playlist items must
 * line up by index, and the index must be valid in both.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.catalog.Episode;
import app.catalog.HistoryEntry;
import app.catalog.SeriesInfo;
import app.compat.Library;
import app.ui.common.UiHelpers;
import playback.PlaylistItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Tag 0 draws the episode card at one index.
 */
public final class ItemLambda implements Function4 {
    /**
     * In the branch that runs, these fields hold five values in order: the episode list, the
     * history list, the SeriesInfo, the Context and the ArrayList of playlist items.
     */
    public final int tag;
    public final Object episodesOrTransition;
    public final Object historyOrEntry;
    public final Object seriesOrStateHolder;
    public final Object contextOrFlag;
    public final Object modelsOrBackStack;

    public ItemLambda(Object first, Object second, Object third, Object fourth, Object fifth, int tag) {
        this.tag = tag;
        this.episodesOrTransition = first;
        this.historyOrEntry = second;
        this.seriesOrStateHolder = third;
        this.contextOrFlag = fourth;
        this.modelsOrBackStack = fifth;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // The switch has only a default branch, so every tag draws the episode card.
        switch (this.tag) {
            default: {
                LazyItemScope scope = (LazyItemScope) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // When the index bits (mask 48) are unset, store 32 if the composer reports the
                // index as changed, otherwise 16.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The card is skipped only when the masked bits equal 144 (128 + 16, index
                // unchanged) and the composer is skipping.
                if ((changed & 145) != 144 || !composer.getSkipping()) {
                    Episode episode = (Episode) ((List) this.episodesOrTransition).get(index);
                    // A linear search: found is the first history entry whose url equals the url
                    // of the playlist item at index, or null when none matches.
                    Iterator iterator = ((List) this.historyOrEntry).iterator();
                    ArrayList models = (ArrayList) this.modelsOrBackStack;
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (Intrinsics.areEqual(((HistoryEntry) found).url, ((PlaylistItem) models.get(index)).url)) {
                            break;
                        }
                    }
                    HistoryEntry historyEntry = (HistoryEntry) found;
                    String key = episode.id;
                    // For example, episode number 3 titled "Pilot" gives "3. Pilot".
                    String title = episode.episodeNum + ". " + episode.title;
                    // The non-null duration and plot are joined with " · ". For example, "42 min"
                    // and a null plot give "42 min". When both are null the join is empty, so
                    // subtitle becomes null.
                    String joined = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{episode.duration, episode.plot}), " · ", "", "", -1, "...", null);
                    String subtitle = StringsKt.isBlank(joined) ? null : joined;
                    String image = episode.image;
                    // The image falls back from the episode image to the series backdrop, then to
                    // the series cover.
                    if (image == null) {
                        SeriesInfo seriesInfo = (SeriesInfo) this.seriesOrStateHolder;
                        image = seriesInfo.backdrop;
                        if (image == null) {
                            image = seriesInfo.cover;
                        }
                    }
                    Float progress = historyEntry != null ? Float.valueOf(historyEntry.progress()) : null;
                    composer.startReplaceGroup(-1746271574);
                    Context context = (Context) this.contextOrFlag;
                    // (changed & 0x70) == 32 means the index was reported as changed. So a new
                    // index, context or models instance rebuilds the click callback.
                    boolean keysChanged = (changed & 0x70) == 32 | (composer.changedInstance(context) | composer.changedInstance(models));
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ShareActionCallback(context, models, index, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Defaults 96 sets bits 32 and 64 of WideItem's mask, so the card has live
                    // false and no onFocused. Progress is kept because bit 16 is clear.
                    UiHelpers.wideItemCard(new WideItem(key, title, subtitle, image, progress, null, onClick, 96),
                            Library.width(Modifier.Companion, 260), false, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
