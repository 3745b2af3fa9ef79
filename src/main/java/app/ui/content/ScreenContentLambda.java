package app.ui.content;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.catalog.HistoryEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves seven unrelated bodies, selected by caseIndex. The three Object fields mean
 * different things in each case and are cast inside h(), so a wrong combination passed to the
 * constructor fails only when h() runs, with ClassCastException.
 */
public final class ScreenContentLambda implements O3.f_2 {
    public final int caseIndex;
    public final Object callback;
    public final Object item;
    public final Object state;

    public ScreenContentLambda(Object item, Object callback, Object state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This constructor always selects case 1. The casts there expect state as N.Y_2, item as
     * LoginEvent and callback as O3.c_2.
     */
    public ScreenContentLambda(N.Y_2 state, LoginEvent item, O3.c_2 callback) {
        this.caseIndex = 1;
        this.state = state;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        N.T_2 empty = N.k_2.a;
        C3.p_2 unit = C3.p_2.a;
        Object item = this.item;
        Object state = this.state;
        Object callback = this.callback;
        switch (this.caseIndex) {
            case 0: {
                v.s boxScope = (v.s) receiver;
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                P3.j_2.e(boxScope, "$this$BoxWithConstraints");
                // If neither bit of mask 6 is set yet, 4 or 2 is ORed in depending on
                // composer.g(boxScope). The next test then has something to read.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(boxScope) ? 4 : 2;
                }
                // 19 is binary 10011 and 18 is binary 10010. The skip path runs only when those
                // bits read exactly 18 and composer.x() agrees; every other combination recomposes
                // the body.
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    // A value exactly equal to 700 gives compare == 0, so it takes the else
                    // branch.
                    int compare = Float.compare(boxScope.a(), 700);
                    Z.h_2 alignment = Z.c_2.j;
                    V.d_2 content = (V.d_2) state;
                    O3.c_2 action1 = (O3.c_2) callback;
                    LoginEvent loginEvent = (LoginEvent) item;
                    // Narrow screens stack the content above the navigation
                    if (compare < 0) {
                        composer.S(1158647069);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        v.u_2 columnPolicy = v.t_2.a(v.i_2.c, Z.c_2.u, composer, 0);
                        int compositeKey = composer.P;
                        N.k0_2 locals = composer.m();
                        Z.p_2 modifier = Z.a_2.c(composer, fillMaxSize);
                        y0.j_2.i.getClass();
                        y0.A_2 constructor = y0.i_2.b;
                        composer.W();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        y0.h_2 setMeasurePolicy = y0.i_2.e;
                        N.b_2.u(composer, setMeasurePolicy, columnPolicy);
                        y0.h_2 setLocals = y0.i_2.d;
                        N.b_2.u(composer, setLocals, locals);
                        y0.h_2 setCompositeKey = y0.i_2.f;
                        if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(compositeKey))) {
                            n.c_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        y0.h_2 setModifier = y0.i_2.c;
                        N.b_2.u(composer, setModifier, modifier);
                        if (!(1.0f > 0.0f)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        Z.p_2 weightModifier = androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(1.0f, true), 1.0f);
                        w0.J_2 boxPolicy = v.o_2.d(alignment, false);
                        int boxKey = composer.P;
                        N.k0_2 boxLocals = composer.m();
                        Z.p_2 boxModifier = Z.a_2.c(composer, weightModifier);
                        composer.W();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        N.b_2.u(composer, setMeasurePolicy, boxPolicy);
                        N.b_2.u(composer, setLocals, boxLocals);
                        if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(boxKey))) {
                            n.c_2.y(boxKey, composer, boxKey, setCompositeKey);
                        }
                        N.b_2.u(composer, setModifier, boxModifier);
                        // The weighted box gets content first. o4.l_2.b is emitted after it, so it
                        // follows the content in the column.
                        content.i(composer, 0);
                        // Two W() node starts above are matched by two p(true) calls. The p(false)
                        // closes the group opened by S(1158647069). Adding or removing a node here
                        // means changing both sides.
                        composer.p(true);
                        o4.l_2.b(loginEvent, action1, composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.S(1158458496);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        v.O_2 rowPolicy = v.N_2.a(v.i_2.a, Z.c_2.s, composer, 0);
                        int compositeKey = composer.P;
                        N.k0_2 locals = composer.m();
                        Z.p_2 modifier = Z.a_2.c(composer, fillMaxSize);
                        y0.j_2.i.getClass();
                        y0.A_2 constructor = y0.i_2.b;
                        composer.W();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        y0.h_2 setMeasurePolicy = y0.i_2.e;
                        N.b_2.u(composer, setMeasurePolicy, rowPolicy);
                        y0.h_2 setLocals = y0.i_2.d;
                        N.b_2.u(composer, setLocals, locals);
                        y0.h_2 setCompositeKey = y0.i_2.f;
                        if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(compositeKey))) {
                            n.c_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        y0.h_2 setModifier = y0.i_2.c;
                        N.b_2.u(composer, setModifier, modifier);
                        // In this branch o4.l_2.m is emitted before the weighted content box, the
                        // reverse of the order in the other branch.
                        o4.l_2.m(loginEvent, action1, composer, 0);
                        if (!(1.0f > 0.0f)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        Z.p_2 weightModifier = new LayoutWeightElement(1.0f, true).h(androidx.compose.foundation.layout.c_2.b);
                        w0.J_2 boxPolicy = v.o_2.d(alignment, false);
                        int boxKey = composer.P;
                        N.k0_2 boxLocals = composer.m();
                        Z.p_2 boxModifier = Z.a_2.c(composer, weightModifier);
                        composer.W();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        N.b_2.u(composer, setMeasurePolicy, boxPolicy);
                        N.b_2.u(composer, setLocals, boxLocals);
                        if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(boxKey))) {
                            n.c_2.y(boxKey, composer, boxKey, setCompositeKey);
                        }
                        N.b_2.u(composer, setModifier, boxModifier);
                        content.i(composer, 0);
                        composer.p(true);
                        // This branch has no trailing call after the box, so both p(true) calls
                        // follow content directly.
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 1: {
                v.s boxScope = (v.s) receiver;
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                P3.j_2.e(boxScope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(boxScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    long constraints = boxScope.b;
                    float availableSize;
                    // If V0.a_2.c reports false, availableSize becomes positive infinity. That
                    // compares as >= 520, so this path always ends non-compact.
                    if (V0.a_2.c(constraints)) {
                        int availablePx = V0.a_2.g(constraints);
                        availableSize = boxScope.a.b0(availablePx);
                    } else {
                        availableSize = Float.POSITIVE_INFINITY;
                    }
                    // Compact layout below 520 dp
                    boolean compact = true;
                    // Exactly 520 is not compact.
                    if (Float.compare(availableSize, 520) >= 0) {
                        compact = false;
                    }
                    Z.m_2 modifierCompanion = Z.m_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    composer.S(5004770);
                    Object focusCallback = composer.H();
                    N.Y_2 expandedState = (N.Y_2) state;
                    // Only created when the slot is empty, so one StateSetter instance is reused
                    // for the life of this slot. It writes the focus flag into expandedState,
                    // which the header animation below reads.
                    if (focusCallback == empty) {
                        focusCallback = new StateSetter(expandedState, 0);
                        composer.d0(focusCallback);
                    }
                    O3.c_2 onFocusChanged = (O3.c_2) focusCallback;
                    composer.p(false);
                    Z.p_2 focusModifier = androidx.compose.ui.focus.a_2.b(fillMaxSize, onFocusChanged);
                    long startColor = g0.E_2.d(4278980376L);
                    g0.p_2 startColorValue = new g0.p_2(startColor);
                    long endColor = ComposableFlags.gradientEnd;
                    List colors = D3.n_2.p0(new g0.p_2[]{startColorValue, new g0.p_2(endColor)});
                    // Each offset packs two floats as raw bits: x in the high 32 bits, y in the
                    // low 32. With 0.0f for both, start is 0L.
                    long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
                    // The end point's x is +infinity, bits 0x7F800000. Its y is 0, so the packed
                    // end is 0x7F80000000000000L.
                    long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                    int endY = Float.floatToRawIntBits(0.0f);
                    Z.p_2 background = androidx.compose.foundation.a_2.a(focusModifier,
                            new g0.y_2(colors, null, start, (endX << 32) | (endY & 4294967295L)), null, 6);
                    // The same 14 is reused for the item shape inside the loop, so changing it
                    // changes both.
                    float spacing = 14;
                    Z.p_2 padded = androidx.compose.foundation.layout.a_2.j(background, spacing, compact ? 8 : 24);
                    v.b_2 startArrangement = v.i_2.a;
                    // Compact screens get a 2 gap between rows, wider ones 6.
                    float gap = compact ? (float) 2 : 6;
                    v.u_2 columnPolicy = v.t_2.a(new v.f_2(gap), Z.c_2.u, composer, 0);
                    int compositeKey = composer.P;
                    N.k0_2 locals = composer.m();
                    Z.p_2 modifier = Z.a_2.c(composer, padded);
                    y0.j_2.i.getClass();
                    y0.A_2 constructor = y0.i_2.b;
                    composer.W();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    y0.h_2 setMeasurePolicy = y0.i_2.e;
                    N.b_2.u(composer, setMeasurePolicy, columnPolicy);
                    y0.h_2 setLocals = y0.i_2.d;
                    N.b_2.u(composer, setLocals, locals);
                    y0.h_2 setCompositeKey = y0.i_2.f;
                    if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(compositeKey))) {
                        n.c_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    y0.h_2 setModifier = y0.i_2.c;
                    N.b_2.u(composer, setModifier, modifier);
                    composer.S(-1683713001);
                    // The header row is emitted only when not compact. The surrounding S/p(false)
                    // group is emitted either way, so the slot structure stays stable when compact
                    // flips.
                    if (!compact) {
                        Z.g_2 centerVertically = Z.c_2.t;
                        Z.p_2 headerModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 6, 0.0f, 0.0f, 22, 6);
                        v.O_2 rowPolicy = v.N_2.a(v.i_2.a, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        N.k0_2 rowLocals = composer.m();
                        Z.p_2 rowModifier = Z.a_2.c(composer, headerModifier);
                        composer.W();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        N.b_2.u(composer, setMeasurePolicy, rowPolicy);
                        N.b_2.u(composer, setLocals, rowLocals);
                        if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(rowKey))) {
                            n.c_2.y(rowKey, composer, rowKey, setCompositeKey);
                        }
                        N.b_2.u(composer, setModifier, rowModifier);
                        g1.a_2.f(a.a_2.J(2131034217, composer), null, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 40),
                                null, null, 0.0f, composer, 432, 120);
                        androidx.compose.animation.b_2.b((Boolean) expandedState.getValue(), null, n.H.a(null, 3),
                                n.H.b(null, 3), null, ScreenComposables.headerContent, composer, 1600518);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.S(-1683696682);
                    // One item per LoginEvent entry, in declaration order.
                    for (LoginEvent destination : (Iterable<LoginEvent>) LoginEvent.entries) {
                        String title = o4.l_2.Y(destination.titleRes, composer);
                        composer.S(-1683694936);
                        // Settings is pushed to the end of the rail
                        if (destination == LoginEvent.Settings) {
                            if (!(1.0f > 0.0f)) {
                                w.a_2.a("invalid weight; must be greater than zero");
                            }
                            v.c_2.b(composer, new LayoutWeightElement(1.0f, true));
                        }
                        composer.p(false);
                        boolean selected;
                        // Destinations are compared by identity with the current item, so at most
                        // one entry is selected.
                        if (destination == (LoginEvent) item) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        long itemBackground = selected ? ComposableFlags.selectedBackground : g0.p_2.f;
                        B.d_2 shape = B.e_2.b(spacing);
                        Z.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
                        composer.S(-1633490746);
                        O3.c_2 onSelect = (O3.c_2) callback;
                        // The click action is rebuilt only when the callback or the destination's
                        // ordinal reports a change, or the slot is empty. Otherwise the stored
                        // ArgForwardAction is reused.
                        boolean changed = composer.g(onSelect) | composer.e(destination.ordinal());
                        Object cached = composer.H();
                        if (changed || cached == empty) {
                            cached = new ArgForwardAction(onSelect, destination, 1);
                            composer.d0(cached);
                        }
                        O3.a_2 onClick = (O3.a_2) cached;
                        composer.p(false);
                        q0.c_2.d(onClick, fillWidth, shape, itemBackground, false, false, 0.0f, null,
                                V.j_2.d(-1900068441, new ArgForwardContent(compact, destination, title, selected, expandedState), composer),
                                composer, 100859952, 208);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                v.s boxScope = (v.s) receiver;
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                P3.j_2.e(boxScope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(boxScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    boolean wide;
                    // A value of exactly 700 counts as wide.
                    if (Float.compare(boxScope.a(), 700) >= 0) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    float heightDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
                    // Wide layouts take half the screen height and others 45%, before the bounds
                    // 220 and 400 are applied in K. For example, 800 dp gives 400 wide and 360
                    // narrow. A 400 dp screen narrow gives 180, which is below the 220 passed
                    // alongside it.
                    float fraction = wide ? 0.5f : 0.45f;
                    V0.f_2 heroHeight = (V0.f_2) q0.c_2.K(new V0.f_2(heightDp * fraction), new V0.f_2(220), new V0.f_2(400));
                    Z.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(Z.m_2.a, 1.0f);
                    // The same height reaches HeroContent, so the card and its content share one
                    // value.
                    float height = heroHeight.j;
                    Z.p_2 sized = androidx.compose.foundation.layout.c_2.c(fillWidth, height);
                    float radius = 26;
                    long shadowColor = ComposableFlags.shadowColor;
                    Z.p_2 card = androidx.compose.foundation.a_2.b(o4.d_2.s(o4.l_2.V(sized, 24, B.e_2.b(radius),
                            shadowColor, shadowColor, 4), B.e_2.b(radius)), ComposableFlags.surface, g0.E_2.a);
                    w0.J_2 boxPolicy = v.o_2.d(Z.c_2.j, false);
                    int compositeKey = composer.P;
                    N.k0_2 locals = composer.m();
                    Z.p_2 modifier = Z.a_2.c(composer, card);
                    y0.j_2.i.getClass();
                    y0.A_2 constructor = y0.i_2.b;
                    composer.W();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    N.b_2.u(composer, y0.i_2.e, boxPolicy);
                    N.b_2.u(composer, y0.i_2.d, locals);
                    y0.h_2 setCompositeKey = y0.i_2.f;
                    if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(compositeKey))) {
                        n.c_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    N.b_2.u(composer, y0.i_2.c, modifier);
                    Integer currentIndex = ((N.d0_2) item).h();
                    composer.S(1849434622);
                    Object cached = composer.H();
                    // The transition spec depends on nothing, so it is created once per slot and
                    // never rebuilt.
                    if (cached == empty) {
                        cached = new IndexedFunction(4);
                        composer.d0(cached);
                    }
                    O3.c_2 transitionSpec = (O3.c_2) cached;
                    composer.p(false);
                    androidx.compose.animation.a_2.a(currentIndex, null, transitionSpec, null, "hero", null,
                            V.j_2.d(-476958611, new HeroContent((List) callback, (X.u_2) state, wide, height), composer), composer, 1597824);
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                x.d_2 itemScope = (x.d_2) receiver;
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                P3.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    String sectionTitle = o4.l_2.Y(2131492897, composer);
                    composer.S(-402994206);
                    Iterable entries = (List) item;
                    ArrayList arrayList = new ArrayList<>(D3.o_2.t0(entries, 10));
                    // Each history entry becomes one WideItem, and arrayList is presized from the
                    // entries.
                    for (HistoryEntry historyEntry : (Iterable<HistoryEntry>) entries) {
                        // Ids are the entry id prefixed with "h".
                        String id = "h" + historyEntry.id;
                        float one = 1;
                        // Remaining minutes are (1 - progress) * duration / 60000, truncated by
                        // the int cast. For example, duration 1,800,000 with progress 0.25 gives
                        // 22.5, shown as 22.
                        float remaining = one - historyEntry.progress();
                        float duration = historyEntry.duration;
                        float msPerMinute = 60000;
                        String remainingText = o4.l_2.P(2131427332, (int) (remaining * duration / msPerMinute),
                                new Object[]{(int) ((one - historyEntry.progress()) * duration / msPerMinute)}, composer);
                        Float progress = historyEntry.progress();
                        composer.S(-1633490746);
                        boolean entryChanged = composer.g(historyEntry);
                        Object cachedOpen = composer.H();
                        // The open action is rebuilt only when the entry changes or the slot is
                        // empty.
                        if (entryChanged || cachedOpen == empty) {
                            cachedOpen = new HistoryEntryAction(0, historyEntry, (N.Y_2) state);
                            composer.d0(cachedOpen);
                        }
                        O3.a_2 onOpen = (O3.a_2) cachedOpen;
                        composer.p(false);
                        composer.S(-1633490746);
                        Context context = (Context) callback;
                        // The second action depends on both the context and the entry, and is
                        // rebuilt if either changes.
                        boolean changed = composer.i(context) | composer.g(historyEntry);
                        Object cachedContextAction = composer.H();
                        if (changed || cachedContextAction == empty) {
                            cachedContextAction = new HistoryEntryAction(context, historyEntry);
                            composer.d0(cachedContextAction);
                        }
                        O3.a_2 contextAction = (O3.a_2) cachedContextAction;
                        composer.p(false);
                        arrayList.add(new WideItem(id, historyEntry.title, remainingText, historyEntry.image, progress, onOpen, contextAction, 32));
                    }
                    composer.p(false);
                    q0.c_2.v(sectionTitle, arrayList, 0.0f, false, composer, 0, 12);
                }
                return unit;
            }
            case 4: {
                x.d_2 itemScope = (x.d_2) receiver;
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                P3.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    String sectionTitle = o4.l_2.Y(2131492982, composer);
                    composer.S(5004770);
                    Object cached = composer.H();
                    // Created once per slot. StateSetter case 3 writes the chosen string into
                    // state.
                    if (cached == empty) {
                        cached = new StateSetter((N.Y_2) state, 3);
                        composer.d0(cached);
                    }
                    O3.c_2 onSelect = (O3.c_2) cached;
                    composer.p(false);
                    List selectedItems = (List) callback;
                    A1.g_2.a(sectionTitle, (List) item, selectedItems, onSelect, null, composer, 3072, 16);
                }
                return unit;
            }
            case 5: {
                x.d_2 itemScope = (x.d_2) receiver;
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                P3.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // Case 5 accepts any List in callback. The default case below requires an
                    // ArrayList.
                    Iterable entries = (List) callback;
                    ArrayList rows = new ArrayList<>(D3.o_2.t0(entries, 10));
                    for (Object entry : entries) {
                        // Rows here are built with the tag "r". The default case uses "f" with the
                        // same mapper.
                        rows.add((RowItem) ((O3.e_2) state).i(entry, "r"));
                    }
                    q0.c_2.n((String) item, rows, 0.0f, composer, 0);
                }
                return unit;
            }
            default: {
                x.d_2 itemScope = (x.d_2) receiver;
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                P3.j_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // The cast needs an ArrayList specifically, and any other List fails here.
                    // Size is read once before the loop.
                    ArrayList entries = (ArrayList) callback;
                    ArrayList rows = new ArrayList<>(D3.o_2.t0(entries, 10));
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = entries.get(index);
                        index++;
                        rows.add((RowItem) ((O3.e_2) state).i(entry, "f"));
                    }
                    q0.c_2.n((String) item, rows, 0.0f, composer, 0);
                }
                return unit;
            }
        }
    }
}
