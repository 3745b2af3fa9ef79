package app.ui.content;

import android.content.Context;

import app.catalog.EpgEntry;

import com.mideria.player.ZeusApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Renders the row for one index into entries. Each row gets its own click handler keyed on that
 * entry.
 */
public final class HistoryRow extends P3.k_2 implements O3.g_2 {
    public final ArrayList entries;
    public final ZeusApp app;
    public final int position;
    public final Context context;
    public final SimpleDateFormat dateFormat;

    public HistoryRow(ArrayList arrayList, ZeusApp zeusApp, int i, Context context, SimpleDateFormat simpleDateFormat) {
        super(4);
        this.entries = arrayList;
        this.app = zeusApp;
        this.position = i;
        this.context = context;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        x.d_2 itemScope = (x.d_2) obj;
        int index = ((Number) obj2).intValue();
        N.o_2 composer = (N.o_2) obj3;
        int flags = ((Number) obj4).intValue();
        // Missing bits are filled from composer.g and composer.e: 4 or 2 for the item scope, 32 or
        // 16 for the index.
        if ((flags & 6) == 0) {
            flags |= composer.g(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // The body runs only when K accepts. For example, flags 146 masked with 147 stay 146, so
        // the second argument is false.
        if (composer.K(flags & 1, (flags & 147) != 146)) {
            // An index outside entries throws IndexOutOfBoundsException.
            EpgEntry epgEntry = (EpgEntry) this.entries.get(index);
            composer.S(782819387);
            Z.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(Z.m_2.a, 1.0f);
            composer.S(-1224400529);
            ZeusApp zeusApp = this.app;
            boolean changed = composer.i(zeusApp);
            int position = this.position;
            boolean changed2 = changed | composer.e(position) | composer.g(epgEntry);
            Context context = this.context;
            boolean changedAll = changed2 | composer.i(context);
            Object cached = composer.H();
            // The TimeshiftScheduler handler is rebuilt whenever app, position, entry or context
            // differs.
            if (changedAll || cached == N.k_2.a) {
                cached = new TimeshiftScheduler(zeusApp, position, epgEntry, context);
                composer.d0(cached);
            }
            O3.a_2 onClick = (O3.a_2) cached;
            composer.p(false);
            q0.c_2.d(onClick, fillWidth, null, 0L, false, true, 1.02f, null, V.j_2.d(-384284912, new ScreenContentLambda2(0, this.dateFormat, epgEntry), composer), composer, 102432816, 156);
            composer.p(false);
        } else {
            composer.N();
        }
        return C3.p_2.a;
    }
}
