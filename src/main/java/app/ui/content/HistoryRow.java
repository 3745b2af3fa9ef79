/*
 * Renders one row of a lazy list of programme-guide entries. Given the item scope and index, it
 * picks the EpgEntry at that index, remembers a TimeshiftScheduler as the click handler, and shows
 * a full-width focusable card whose body is a ScreenBodyLambda built from the shared date format
 * and the entry. The captured list, app, position, context and format are fixed at construction
 * and read on every invocation.
 */
package app.ui.content;

import android.content.Context;

import app.catalog.EpgEntry;

import com.mideria.player.ZeusApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class HistoryRow extends Lambda implements Function4 {
    /**
     * Indexed directly by the item index passed to invoke, so that index must lie within this list
     * or get throws IndexOutOfBoundsException.
     */
    public final ArrayList entries;
    public final ZeusApp app;
    /**
     * Passed unchanged to each TimeshiftScheduler, so every row built by one instance shares this
     * value.
     */
    public final int position;
    public final Context context;
    public final SimpleDateFormat dateFormat;

    public HistoryRow(ArrayList entries, ZeusApp zeusApp, int position, Context context, SimpleDateFormat simpleDateFormat) {
        super(4);
        this.entries = entries;
        this.app = zeusApp;
        this.position = position;
        this.context = context;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Arguments arrive untyped in Function4 order: item scope, index, composer, change flags;
        // a wrong type throws ClassCastException.
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Missing bits are filled from composer.changed: 4 or 2 for the item scope, 32 or
        // 16 for the index.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the composer is skipping and flags masked with 147 are
        // 146 (scope and index unchanged, no forced run).
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            EpgEntry epgEntry = (EpgEntry) this.entries.get(index);
            composer.startReplaceGroup(782819387);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-1224400529);
            ZeusApp zeusApp = this.app;
            boolean changed = composer.changedInstance(zeusApp);
            int position = this.position;
            boolean changed2 = changed | composer.changed(position) | composer.changed(epgEntry);
            Context context = this.context;
            boolean changedAll = changed2 | composer.changedInstance(context);
            Object cached = composer.rememberedValue();
            // The handler is rebuilt when the app, position, entry or context changed, or when
            // nothing is remembered yet; otherwise the same instance is reused, so the card gets
            // an unchanged onClick across recompositions.
            if (changedAll || cached == Composer.Companion.getEmpty()) {
                cached = new TimeshiftScheduler(zeusApp, position, epgEntry, context);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.endReplaceGroup();
            // The card fills the width and gets 1.02f among its arguments; its content lambda is
            // remembered by the composer and draws the entry with the captured date format.
            UiHelpers.focusableCard(onClick, fillWidth, null, 0L, false, true, 1.02f, null, ComposableLambdaKt.rememberComposableLambda(-384284912, true, new ScreenBodyLambda(0, this.dateFormat, epgEntry), composer, 54), composer, 102432816, 156);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
