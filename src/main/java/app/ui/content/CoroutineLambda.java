package app.ui.content;

import C3.p_2;
import N.b_2;
import N.o_2;
import O3.a_2;
import O3.c_2;
import O3.e_2;
import V.d_2;
import X3.t_2;
import X3.v_2;
import app.ui.common.UiHelpers;
import backstack.BackStackEntry;
import items.ItemList;
import o.b0_2;
import scrolling.ScrollSuspendLambda;
import sections.SectionRenderer;

/**
 * The variant picks the branch in i(). The fields first, second and third hold different types per
 * variant, and each branch casts them to what its constructor stored.
 */
public final class CoroutineLambda implements e_2 {
    public final int variant;

    public final Object first;
    public final Object second;
    public final Object third;

    public CoroutineLambda(c_2 repo, c_2 onSuccess, a_2 onCancel, int flags) {
        this.variant = 1;
        this.first = repo;
        this.second = onSuccess;
        this.third = onCancel;
    }

    public CoroutineLambda(t_2 scope, b0_2 scroll, BackStackEntry container) {
        this.variant = 3;
        this.second = scope;
        this.first = scroll;
        this.third = container;
    }

    /**
     * The caller supplies the variant. With 0, row is cast to LoginEvent, and with 2 to
     * BackStackEntry. Any value other than 0, 1 or 2 reaches the scroll branch.
     */
    public CoroutineLambda(Object row, Object header, d_2 content, int flags, int variant) {
        this.variant = variant;
        this.second = row;
        this.first = header;
        this.third = content;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        switch (variant) {
            case 0: {
                o_2 renderer = (o_2) composer;
                int changedFlags = b_2.x(385);
                d_2 content = (d_2) this.third;
                SectionRenderer.EventSection((LoginEvent) second, (c_2) first, content, renderer, changedFlags);
                return p_2.a;
            }
            case 1: {
                o_2 renderer = (o_2) composer;
                int changedFlags = b_2.x(1);
                c_2 onSuccess = (c_2) this.second;
                a_2 onCancel = (a_2) this.third;
                UiHelpers.HomeScreen((c_2) first, onSuccess, onCancel, renderer, changedFlags);
                return p_2.a;
            }
            case 2: {
                o_2 renderer = (o_2) composer;
                int changedFlags = b_2.x(385);
                BackStackEntry row = (BackStackEntry) second;
                d_2 content = (d_2) this.third;
                SectionRenderer.ItemListSection(row, (ItemList) first, content, renderer, changedFlags);
                return p_2.a;
            }
            // Here the first argument is the scroll delta as a Float, not a composer. The
            // ScrollSuspendLambda is handed to v_2.q with the captured scope, and p_2.a returns
            // straight after.
            default: {
                float dy = (Float) composer;
                BackStackEntry item = (BackStackEntry) this.third;
                b0_2 state = (b0_2) this.first;
                ScrollSuspendLambda scrollJob = new ScrollSuspendLambda(dy, state, item, null);
                v_2.q((t_2) second, null, scrollJob, 3);
                return p_2.a;
            }
        }
    }
}
