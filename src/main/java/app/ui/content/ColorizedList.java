/*
 * Adapts a stored set of list values to the O3.e_2 callback form: the constructor captures them,
 * and i later forwards them with the composer to NavigationHost.showList.
 */
package app.ui.content;

import java.util.List;

import screens.NavigationHost;

public final class ColorizedList implements O3.e_2 {
    public final List items;
    public final List labels;
    public final N.g0_2 leftColor;
    public final N.g0_2 rightColor;
    public final O3.c_2 content;

    public ColorizedList(List items, List labels, N.g0_2 leftColor, N.g0_2 rightColor, O3.c_2 content, int flags) {
        this.items = items;
        this.labels = labels;
        this.leftColor = leftColor;
        this.rightColor = rightColor;
        this.content = content;
    }

    @Override
    public final Object i(Object composerArg, Object flagsArg) {
        N.o_2 composer = (N.o_2) composerArg;
        int changedFlags = N.b_2.x(3457);
        // Passes the five stored values in constructor order, then the composer cast from the
        // first argument. The change flags are computed here, so the incoming flagsArg is not
        // used.
        NavigationHost.showList(this.items, this.labels, this.leftColor, this.rightColor, this.content, composer, changedFlags);
        return C3.p_2.a;
    }
}
