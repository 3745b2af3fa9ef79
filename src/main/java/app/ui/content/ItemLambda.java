package app.ui.content;

import android.content.Context;

import app.catalog.Episode;
import app.catalog.HistoryEntry;
import app.catalog.SeriesInfo;
import app.ui.common.UiHelpers;
import playback.PlaylistItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Tag 0 draws the episode card at one index. Any other tag draws one back stack entry with its
 * content.
 */
public final class ItemLambda implements O3.g_2 {
    public final int tag;
    public final Object episodesOrTransition;
    public final Object historyOrEntry;
    public final Object seriesOrStateHolder;
    public final Object contextOrFlag;
    public final Object modelsOrBackStack;

    /**
     * The arguments fill the fields in order, and each branch casts them to its own types.
     */
    public ItemLambda(Object first, Object second, Object third, Object fourth, Object fifth, int tag) {
        this.tag = tag;
        this.episodesOrTransition = first;
        this.historyOrEntry = second;
        this.seriesOrStateHolder = third;
        this.contextOrFlag = fourth;
        this.modelsOrBackStack = fifth;
    }

    @Override // O3.g_2
    public final Object g(Object first, Object second, Object third, Object fourth) {
        switch (this.tag) {
            case 0: {
                x.d_2 scope = (x.d_2) first;
                int index = ((Number) second).intValue();
                N.o_2 composer = (N.o_2) third;
                int changed = ((Number) fourth).intValue();
                P3.j_2.e(scope, "$this$items");
                // When the index bits (mask 48) are unset, store 32 if composer.e reports the
                // index as changed, otherwise 16.
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // The card is skipped only when the masked bits equal 144 (128 + 16, index
                // unchanged) and composer.x() is true.
                if ((changed & 145) != 144 || !composer.x()) {
                    Episode episode = (Episode) ((List) this.episodesOrTransition).get(index);
                    // The history entry is matched by url against models at the same index, so
                    // episodes and models must be index-aligned. The first match wins, and no
                    // match leaves progress null.
                    Iterator iterator = ((List) this.historyOrEntry).iterator();
                    ArrayList models = (ArrayList) this.modelsOrBackStack;
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (P3.j_2.a(((HistoryEntry) found).url, ((PlaylistItem) models.get(index)).url)) {
                            break;
                        }
                    }
                    HistoryEntry historyEntry = (HistoryEntry) found;
                    String key = episode.id;
                    String title = episode.episodeNum + ". " + episode.title;
                    String joined = D3.m_2.G0(D3.l_2.i0(new String[]{episode.duration, episode.plot}), " · ", null, null, null, 62);
                    String subtitle = V3.g_2.n0(joined) ? null : joined;
                    String image = episode.image;
                    // The image falls back to the series backdrop, then to the cover, and can
                    // still be null.
                    if (image == null) {
                        SeriesInfo seriesInfo = (SeriesInfo) this.seriesOrStateHolder;
                        image = seriesInfo.backdrop;
                        if (image == null) {
                            image = seriesInfo.cover;
                        }
                    }
                    Float progress = historyEntry != null ? Float.valueOf(historyEntry.progress()) : null;
                    composer.S(-1746271574);
                    Context context = (Context) this.contextOrFlag;
                    // (changed & 0x70) == 32 means the index changed, so the click action is
                    // rebuilt with the new index.
                    boolean keysChanged = (changed & 0x70) == 32 | (composer.i(context) | composer.i(models));
                    Object remembered = composer.H();
                    if (keysChanged || remembered == N.k_2.a) {
                        remembered = new EpisodeClickAction(context, models, index, 1);
                        composer.d0(remembered);
                    }
                    O3.a_2 onClick = (O3.a_2) remembered;
                    composer.p(false);
                    // 96 sets bits 32 and 64, so live is false and onFocused is null. Bit 16 is
                    // clear, so progress is kept.
                    UiHelpers.wideItemCard(new WideItem(key, title, subtitle, image, progress, null, onClick, 96),
                            androidx.compose.foundation.layout.c_2.i(Z.m_2.a, 260), false, composer, 48, 4);
                } else {
                    composer.N();
                }
                return C3.p_2.a;
            }
            default: {
                n.l_2 scope = (n.l_2) first;
                J2.j_2 backStackEntry = (J2.j_2) second;
                N.o_2 composer = (N.o_2) third;
                ((Number) fourth).intValue();
                boolean isCurrent = P3.j_2.a(((o.b0_2) this.episodesOrTransition).l.getValue(), (J2.j_2) this.historyOrEntry);
                // Unless the flag is set or this is the current entry, the entry is looked up
                // again in the back stack list.
                if (!(Boolean) ((N.Y_2) this.contextOrFlag).getValue() && !isCurrent) {
                    // Uses the last matching entry still on the back stack, or none
                    List list = (List) ((N.T0_2) this.modelsOrBackStack).getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    Object match = null;
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (P3.j_2.a(backStackEntry, (J2.j_2) previous)) {
                            match = previous;
                            break;
                        }
                    }
                    backStackEntry = (J2.j_2) match;
                }
                // Both branches open a group so that the single composer.p(false) below closes
                // either one.
                if (backStackEntry == null) {
                    composer.S(105930796);
                } else {
                    composer.S(-1520603531);
                    V.d_2 content = V.j_2.d(-1263531443, new EntryContent(6, backStackEntry, scope), composer);
                    o4.l_2.f(backStackEntry, (W.f_2) this.seriesOrStateHolder, content, composer, 384);
                }
                composer.p(false);
                return C3.p_2.a;
            }
        }
    }
}
