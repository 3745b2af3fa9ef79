package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.catalog.CatalogRepository;
import app.catalog.LiveStream;
import app.catalog.SeriesItem;
import app.catalog.VodStream;
import app.catalog.XtreamApi;
import app.ui.common.UiHelpers;

import com.mideria.player.R;
import com.mideria.player.ZeusApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds three composable bodies in one class. caseIndex picks the body h runs and decides how the
 * untyped fields are cast. In case 1, host is a selection state and queryState a LiveStream. The
 * search body reads host as a Context and queryState as a text state. A mismatched pair throws
 * ClassCastException on first render.
 */
public final class LibraryContent implements O3.f_2 {
    public final int caseIndex;
    public final Object items;
    public final Object host;
    public final C3.c_2 onSelect;
    public final Object onAction;
    public final Object queryState;

    /**
     * Always selects the search body (caseIndex 2), which reads items as the app and queryState as
     * the search text.
     */
    public LibraryContent(ZeusApp zeusApp, Context context, O3.c_2 action1, O3.c_2 action12, N.Y_2 mutableState) {
        this.caseIndex = 2;
        this.items = zeusApp;
        this.host = context;
        this.onSelect = action1;
        this.onAction = action12;
        this.queryState = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        Z.m_2 modifier = Z.m_2.a;
        C3.p_2 unit = C3.p_2.a;
        N.T_2 emptyKey = N.k_2.a;
        Object queryState = this.queryState;
        Object onAction = this.onAction;
        C3.c_2 onSelect = this.onSelect;
        Object host = this.host;
        Object items = this.items;
        switch (this.caseIndex) {
            case 0:
                {
                    x.d_2 item = (x.d_2) obj;
                    N.o_2 composer = (N.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    P3.j_2.e(item, "$this$item");
                    // When the flag bits equal 16 and composer.x() holds, N() is called and none
                    // of the handlers below are built.
                    if ((intValue & 0x11) == 16 && composer.x()) {
                        composer.N();
                    } else {
                        composer.S(5004770);
                        Object cached = composer.H();
                        // Built only while the slot holds the empty marker. No input is checked,
                        // so the stored setter keeps being reused afterwards.
                        if (cached == emptyKey) {
                            cached = new StateSetter((N.Y_2) queryState, 2);
                            composer.d0(cached);
                        }
                        O3.c_2 action1 = (O3.c_2) cached;
                        composer.p(false);
                        composer.S(-1633490746);
                        Context context = (Context) host;
                        // Rebuilt when either the context or the API instance differs from the
                        // stored ones.
                        boolean changed = composer.i(context) | composer.g((XtreamApi) onAction);
                        Object cached2 = composer.H();
                        if (changed || cached2 == emptyKey) {
                            cached2 = new MultiActionLambda(0, context, (XtreamApi) onAction);
                            composer.d0(cached2);
                        }
                        O3.c_2 action12 = (O3.c_2) cached2;
                        composer.p(false);
                        composer.S(5004770);
                        boolean changed2 = composer.g((O3.c_2) onSelect);
                        Object cached3 = composer.H();
                        if (changed2 || cached3 == emptyKey) {
                            cached3 = new LambdaAdapter((O3.c_2) onSelect, 3);
                            composer.d0(cached3);
                        }
                        O3.c_2 action13 = (O3.c_2) cached3;
                        composer.p(false);
                        UiHelpers.ContentRowSection((List) items, action1, action12, action13, composer, 48);
                    }
                    return unit;
                }
            case 1:
                {
                    v.s BoxWithConstraints = (v.s) obj;
                    N.o_2 composer2 = (N.o_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    P3.j_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
                    // If bit 6 is clear, 4 or 2 is ORed in from composer.g. The body is skipped
                    // only when the masked value is 18 and composer.x() holds.
                    if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.g(BoxWithConstraints) ? 4 : 2) : intValue2) & 0x13) == 18 && composer2.x()) {
                        composer2.N();
                    } else if (Float.compare(BoxWithConstraints.a(), 700) >= 0) {
                        // Wide layout: list, centre pane and side pane in one row
                        composer2.S(-578283701);
                        // Widths of 700 or more reach this branch; exactly 700 counts, since
                        // compare returns 0 for equal values. The list takes 24% of the width,
                        // e.g. 240 at a width of 1000, handed to K together with 170 and 280.
                        float listWidthRaw = BoxWithConstraints.a() * 0.24f;
                        V0.f_2 listWidth = (V0.f_2) q0.c_2.K(new V0.f_2(listWidthRaw), new V0.f_2(170), new V0.f_2(280));
                        // The side pane takes 40% of the width, e.g. 400 at a width of 1000,
                        // handed to K together with 300 and 620.
                        float sideWidthRaw = BoxWithConstraints.a() * 0.4f;
                        V0.f_2 sideWidth = (V0.f_2) q0.c_2.K(new V0.f_2(sideWidthRaw), new V0.f_2(300), new V0.f_2(620));
                        Z.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 8, 0.0f, 12, 12, 2);
                        v.O_2 rowPolicy = v.N_2.a(v.i_2.a, Z.c_2.s, composer2, 0);
                        int hash = composer2.P;
                        N.k0_2 localMap = composer2.m();
                        Z.p_2 materialized = Z.a_2.c(composer2, rowModifier);
                        y0.j_2.i.getClass();
                        y0.A_2 factory = y0.i_2.b;
                        composer2.W();
                        if (composer2.O_3) {
                            composer2.l(factory);
                        } else {
                            composer2.g0();
                        }
                        N.b_2.u(composer2, y0.i_2.e, rowPolicy);
                        N.b_2.u(composer2, y0.i_2.d, localMap);
                        y0.h_2 setHash = y0.i_2.f;
                        // The hash is written only when O_3 is set or the stored value no longer
                        // equals hash.
                        if (composer2.O_3 || !P3.j_2.a(composer2.H(), Integer.valueOf(hash))) {
                            n.c_2.y(hash, composer2, hash, setHash);
                        }
                        N.b_2.u(composer2, y0.i_2.c, materialized);
                        N.g0_2 selectedState = (N.g0_2) host;
                        String selected = (String) selectedState.getValue();
                        composer2.S(5004770);
                        // onPick is rebuilt only when a different selectedState arrives, so picks
                        // keep going to the state that was current when it was built.
                        boolean changed = composer2.g(selectedState);
                        Object cached = composer2.H();
                        if (changed || cached == emptyKey) {
                            cached = new LambdaAdapter(selectedState, 5);
                            composer2.d0(cached);
                        }
                        O3.c_2 onPick = (O3.c_2) cached;
                        composer2.p(false);
                        Z.p_2 listModifier = androidx.compose.foundation.layout.c_2.i(modifier, listWidth.j).h(androidx.compose.foundation.layout.c_2.b);
                        // The list gets the selection read from selectedState during this pass as
                        // a plain string.
                        R3.a_2.b((List) items, selected, onPick, listModifier, composer2, 0);
                        if (!(1.0f > 0.0f)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        ((V.d_2) onAction).h(new LayoutWeightElement(1.0f, true).h(androidx.compose.foundation.layout.c_2.b), composer2, 48);
                        ((V.d_2) onSelect).g(Boolean.valueOf(false), androidx.compose.foundation.layout.c_2.i(modifier, sideWidth.j).h(androidx.compose.foundation.layout.c_2.b), composer2, 390);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        // Narrow layout: everything stacked in one column
                        composer2.S(-577750191);
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                        v.u_2 columnPolicy = v.t_2.a(v.i_2.c, Z.c_2.u, composer2, 0);
                        int hash = composer2.P;
                        N.k0_2 localMap = composer2.m();
                        Z.p_2 materialized = Z.a_2.c(composer2, fillModifier);
                        y0.j_2.i.getClass();
                        y0.A_2 factory = y0.i_2.b;
                        composer2.W();
                        if (composer2.O_3) {
                            composer2.l(factory);
                        } else {
                            composer2.g0();
                        }
                        N.b_2.u(composer2, y0.i_2.e, columnPolicy);
                        N.b_2.u(composer2, y0.i_2.d, localMap);
                        y0.h_2 setHash = y0.i_2.f;
                        if (composer2.O_3 || !P3.j_2.a(composer2.H(), Integer.valueOf(hash))) {
                            n.c_2.y(hash, composer2, hash, setHash);
                        }
                        N.b_2.u(composer2, y0.i_2.c, materialized);
                        composer2.S(829581946);
                        // The side pane sits above the list only while a LiveStream is set. With
                        // null, that slot stays empty.
                        if (((LiveStream) queryState) != null) {
                            ((V.d_2) onSelect).g(Boolean.valueOf(true), androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 12, 0.0f, 2), composer2, 438);
                        }
                        composer2.p(false);
                        v.J_2 padding = new v.J_2(12, 6, 12, 6);
                        v.f_2 spacing = new v.f_2(8);
                        composer2.S(-1633490746);
                        N.g0_2 selectedState = (N.g0_2) host;
                        // Row content depends on both the items list and selectedState. A change
                        // in either builds a new MultiActionLambda.
                        boolean changed = composer2.i((List) items) | composer2.g(selectedState);
                        Object cached = composer2.H();
                        if (changed || cached == emptyKey) {
                            Object multiActionLambda = new MultiActionLambda(2, (List) items, selectedState);
                            composer2.d0(multiActionLambda);
                            cached = multiActionLambda;
                        }
                        O3.c_2 rowContent = (O3.c_2) cached;
                        composer2.p(false);
                        g4.c_2.d(null, null, padding, spacing, null, null, false, null, rowContent, composer2, 24960);
                        if (!(1.0f > 0.0f)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        ((V.d_2) onAction).h(androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(1.0f, true), 1.0f), composer2, 48);
                        composer2.p(true);
                        composer2.p(false);
                    }
                    return unit;
                }
            default:
                {
                    C3.n_2 destruct = (C3.n_2) obj;
                    N.o_2 composer3 = (N.o_2) obj2;
                    ((Number) obj3).intValue();
                    P3.j_2.e(destruct, "$destruct$");
                    // destruct carries the live, VOD and series lists in j, k, l order. The casts
                    // in the filters below rely on that order.
                    List live = (List) destruct.j;
                    List vod = (List) destruct.k;
                    List series = (List) destruct.l;
                    // Both the length test and the three filters use this derived query, not the
                    // raw text held in queryState.
                    String query = V3.g_2.y0((String) ((N.Y_2) queryState).getValue()).toString();
                    composer3.S(-391889794);
                    // Queries shorter than two characters show a hint with the catalogue sizes
                    if (query.length() < 2) {
                        Z.p_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, 32);
                        v.u_2 columnPolicy = v.t_2.a(v.i_2.d, Z.c_2.v, composer3, 54);
                        int hash = composer3.P;
                        N.k0_2 localMap = composer3.m();
                        Z.p_2 materialized = Z.a_2.c(composer3, columnModifier);
                        y0.j_2.i.getClass();
                        y0.A_2 factory = y0.i_2.b;
                        composer3.W();
                        if (composer3.O_3) {
                            composer3.l(factory);
                        } else {
                            composer3.g0();
                        }
                        N.b_2.u(composer3, y0.i_2.e, columnPolicy);
                        N.b_2.u(composer3, y0.i_2.d, localMap);
                        y0.h_2 setHash = y0.i_2.f;
                        if (composer3.O_3 || !P3.j_2.a(composer3.H(), Integer.valueOf(hash))) {
                            n.c_2.y(hash, composer3, hash, setHash);
                        }
                        N.b_2.u(composer3, y0.i_2.c, materialized);
                        Z.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 72), ComposableFlags.surface, B.e_2.a());
                        w0.J_2 boxPolicy = v.o_2.d(Z.c_2.n, false);
                        int boxHash = composer3.P;
                        N.k0_2 boxLocalMap = composer3.m();
                        Z.p_2 boxMaterialized = Z.a_2.c(composer3, iconBoxModifier);
                        composer3.W();
                        if (composer3.O_3) {
                            composer3.l(factory);
                        } else {
                            composer3.g0();
                        }
                        N.b_2.u(composer3, y0.i_2.e, boxPolicy);
                        N.b_2.u(composer3, y0.i_2.d, boxLocalMap);
                        y0.h_2 boxSetHash = y0.i_2.f;
                        if (composer3.O_3 || !P3.j_2.a(composer3.H(), Integer.valueOf(boxHash))) {
                            n.c_2.y(boxHash, composer3, boxHash, boxSetHash);
                        }
                        N.b_2.u(composer3, y0.i_2.c, boxMaterialized);
                        m0.f_2 icon = R3.a_2.O();
                        long iconTint = ComposableFlags.accent;
                        K.E_2.a(icon, null, androidx.compose.foundation.layout.c_2.f(modifier, 34), iconTint, composer3, 432, 0);
                        composer3.p(true);
                        v.c_2.b(composer3, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                        String title = o4.l_2.Y(R.string.library_empty_title, composer3);
                        N.U0_2 typography = K.y0_2.a;
                        K.w0_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((K.x0_2) composer3.k(typography)).f, composer3, 0, 0, 65534);
                        v.c_2.b(composer3, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                        // Format arguments go in live, VOD, series order. An empty catalogue shows
                        // zeros.
                        K.w0_2.b(o4.l_2.Z(R.string.library_empty_detail, new Object[]{live.size(), vod.size(), series.size()}, composer3), null, ComposableFlags.mutedText, 0L, null, null, 0L, new U0.k_2(3), 0L, 0, false, 0, 0, ((K.x0_2) composer3.k(typography)).k, composer3, 0, 0, 65018);
                        composer3.p(true);
                        composer3.p(false);
                    } else {
                        List vodList = vod;
                        composer3.p(false);
                        ZeusApp zeusApp = (ZeusApp) items;
                        // client.api is read once here and used both to build the results and as
                        // one of their cache keys.
                        CatalogRepository client = zeusApp.getClient();
                        composer3.S(-1633490746);
                        // Each filtered list is recomputed only when the query or its source list
                        // changes, so every edit to the query recomputes all three.
                        boolean liveChanged = composer3.g(query) | composer3.g(live);
                        Object cachedLive = composer3.H();
                        if (liveChanged || cachedLive == emptyKey) {
                            ArrayList filtered = new ArrayList();
                            for (Object entry : live) {
                                // An entry is kept when d0 accepts its name against the query with
                                // true. The kept list then goes through O0 with 40.
                                if (V3.g_2.d0(((LiveStream) entry).name, query, true)) {
                                    filtered.add(entry);
                                }
                            }
                            cachedLive = D3.m_2.O0(40, filtered);
                            composer3.d0(cachedLive);
                        }
                        List liveMatches = (List) cachedLive;
                        composer3.p(false);
                        composer3.S(-1633490746);
                        boolean vodChanged = composer3.g(query) | composer3.g(vodList);
                        Object cachedVod = composer3.H();
                        if (vodChanged || cachedVod == emptyKey) {
                            ArrayList filtered = new ArrayList();
                            for (Object entry : vodList) {
                                if (V3.g_2.d0(((VodStream) entry).name, query, true)) {
                                    filtered.add(entry);
                                }
                            }
                            // VOD and series pass 60 to O0, where live passes 40.
                            cachedVod = D3.m_2.O0(60, filtered);
                            composer3.d0(cachedVod);
                        }
                        List vodMatches = (List) cachedVod;
                        composer3.p(false);
                        composer3.S(-1633490746);
                        boolean seriesChanged = composer3.g(query) | composer3.g(series);
                        Object cachedSeries = composer3.H();
                        if (seriesChanged || cachedSeries == emptyKey) {
                            ArrayList filtered = new ArrayList();
                            for (Object entry : series) {
                                if (V3.g_2.d0(((SeriesItem) entry).name, query, true)) {
                                    filtered.add(entry);
                                }
                            }
                            cachedSeries = D3.m_2.O0(60, filtered);
                            composer3.d0(cachedSeries);
                        }
                        List seriesMatches = (List) cachedSeries;
                        composer3.p(false);
                        composer3.S(-391845494);
                        // The no-matches message appears only when all three lists are empty. A
                        // single match in any list shows the full results list.
                        if (liveMatches.isEmpty() && vodMatches.isEmpty() && seriesMatches.isEmpty()) {
                            // The message is formatted with the derived query, so it shows the
                            // text the filters used.
                            q0.c_2.c(o4.l_2.Z(R.string.library_no_matches, new Object[]{query}, composer3), composer3, 0);
                            composer3.p(false);
                        } else {
                            composer3.p(false);
                            v.J_2 padding = androidx.compose.foundation.layout.a_2.a(8, 1);
                            v.b_2 arrangement = v.i_2.a;
                            v.f_2 spacing = new v.f_2(12);
                            composer3.S(-1224400529);
                            boolean changed = composer3.i(liveMatches);
                            XtreamApi api = client.api;
                            // The results lambda is rebuilt when any of these eight inputs
                            // differs, including both click handlers.
                            boolean changedAll = changed | composer3.g(api) | composer3.i(zeusApp) | composer3.i((Context) host) | composer3.i(vodMatches)
                                    | composer3.g((O3.c_2) onSelect) | composer3.i(seriesMatches) | composer3.g((O3.c_2) onAction);
                            Object cached = composer3.H();
                            if (changedAll || cached == emptyKey) {
                                SearchResultsList results = new SearchResultsList(liveMatches, vodMatches, seriesMatches, api, zeusApp, (Context) host,
                                        (O3.c_2) onSelect, (O3.c_2) onAction);
                                composer3.d0(results);
                                cached = results;
                            }
                            O3.c_2 content = (O3.c_2) cached;
                            composer3.p(false);
                            g4.c_2.b(null, null, padding, spacing, null, null, false, null, content, composer3, 24960, 491);
                        }
                    }
                    return unit;
                }
        }
    }

    public LibraryContent(List list, Object host, Object action, C3.c_2 function, Object state, int index) {
        this.caseIndex = index;
        this.items = list;
        this.host = host;
        this.onAction = action;
        this.onSelect = function;
        this.queryState = state;
    }
}
