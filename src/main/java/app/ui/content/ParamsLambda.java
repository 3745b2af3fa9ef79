/*
 * Forwards three captured lists and three callbacks to UiHelpers.HomeContent when i() is called,
 * passing its first argument cast to o_2.
 */
package app.ui.content;

import C3.p_2;
import N.b_2;
import N.o_2;
import O3.a_2;
import O3.c_2;
import O3.e_2;
import app.ui.common.UiHelpers;
import java.util.List;

public final class ParamsLambda implements e_2 {
    public final List users;
    public final List emails;
    public final List tokens;
    public final c_2 onSelect;
    public final c_2 onRemove;
    public final a_2 onClear;
    public final int flags;

    public ParamsLambda(List users, List emails, List tokens, c_2 onSelect, c_2 onRemove, a_2 onClear, int flags) {
        this.users = users;
        this.emails = emails;
        this.tokens = tokens;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onClear = onClear;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object changedFlags) {
        o_2 renderer = (o_2) composer;
        ((Integer) changedFlags).intValue();
        // The constructor's flags are ORed with 1 before b_2.x, so flags 6 becomes 7. The unboxing
        // just above throws NullPointerException when that argument is null, even though its value
        // is not used.
        int finalFlags = b_2.x(flags | 1);
        UiHelpers.HomeContent(users, emails, tokens, onSelect, onRemove, onClear, renderer, finalFlags);
        return p_2.a;
    }
}
