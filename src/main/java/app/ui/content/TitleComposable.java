/*
 * Draws one of two controls, chosen by variant, each bound to a ClickAction built over the shared
 * state and cached in a composer slot. Variant 0 shows an icon button only while the state's
 * string is non-empty, and rebuilds its action when g reports the state changed. Every other
 * variant shows a button whose action is created once, while the slot still equals
 * ComposerKeys.EMPTY, and reused afterwards.
 */
package app.ui.content;

import app.ui.compose.ComposerKeys;
import app.ui.functions.Action0;
import app.ui.functions.ArgTransform;
import app.ui.scaffold.ScaffoldKit;

public final class TitleComposable implements ArgTransform {
    public final int variant;
    public final N.Y_2 state;

    @Override
    public final Object dispatch(Object composer, Object changed) {
        C3.p_2 unit;
        switch (this.variant) {
            case 0:
                N.o_2 composer4 = (N.o_2) composer;
                // When the low two bits of changed equal 2 and x() returns true, only N() runs and
                // nothing is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer4.x()) {
                    composer4.N();
                } else {
                    N.Y_2 text = this.state;
                    // An empty string draws nothing in this branch.
                    if (((String) text.getValue()).length() > 0) {
                        composer4.S(5004770);
                        boolean stateChanged = composer4.g(text);
                        Object remembered = composer4.H();
                        if (stateChanged || remembered == ComposerKeys.EMPTY) {
                            remembered = new ClickAction(text, 1);
                            composer4.d0(remembered);
                        }
                        Action0 action0 = (Action0) remembered;
                        composer4.p(false);
                        ScaffoldKit.iconButton(action0, null, false, null, ContentIcons.trailingIcon, composer4, 196608, 30);
                    }
                }
                unit = C3.p_2.a;
                return unit;
            default:
                N.o_2 act = (N.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && act.x()) {
                    act.N();
                } else {
                    act.S(5004770);

                    Object remembered2 = act.H();

                    // There is no change check here, so the first ClickAction stays in the slot
                    // even if the state passed in differs later.
                    if (remembered2 == ComposerKeys.EMPTY) {
                        remembered2 = new ClickAction(this.state, 2);

                        act.d0(remembered2);
                    }

                    Action0 act2 = (Action0) remembered2;

                    act.p(false);

                    ScaffoldKit.button(act2, null, false, null, null, null, ContentIcons.actionIcon, act, 805306374);
                }
                unit = C3.p_2.a;
                return unit;
        }
    }

    /**
     * i picks the branch: 0 for the icon button, any other value for the button.
     */
    public TitleComposable(N.Y_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }
}
