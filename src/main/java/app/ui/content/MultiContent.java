/*
 * Renders one of five composables chosen by state, reusing the two untyped fields message and
 * errors as that composable's arguments. The caller must pair each state with matching types: a
 * string and a modifier for 0, two strings for 1, two callbacks for 2, a state list and a list for
 * 3, and an item list with a composable lambda otherwise. A wrongly typed value fails with a
 * ClassCastException when invoked.
 */
package app.ui.content;

import java.util.List;

import components.NavigationHost;
import core.Unit;
import functions.Action1;
import functions.ArgTransform;
import lambda.ComposableLambda;
import model.ItemList;
import runtime.ComposeUtils;
import runtime.Composer;
import screens.ItemRenderer;
import screens.SectionRenderer;
import snapshot.StateList;
import ui.Modifier;

public final class MultiContent implements ArgTransform {

    /**
     * Chooses the branch; any value outside 0 to 3 goes to the default ItemGrid branch.
     */
    public final int state;
    public final Object message;
    public final Object errors;

    public MultiContent(int key, int state, Object message, Object errors) {
        this.state = state;
        this.message = message;
        this.errors = errors;
    }

    @Override
    public final Object invoke(Object p1, Object ignored) {
        int state = this.state;
        Composer composer = (Composer) p1;
        ((Integer) ignored).getClass();
        // The second argument is only cast and null-checked above; its value is not used.
        switch (state) {
            case 0:
                {
                    // This branch alone passes changed flags derived from 49 rather than 1.
                    int changed = ComposeUtils.updateChangedFlags(49);
                    NavigationHost.TitleText((String) message, (Modifier) this.errors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = ComposeUtils.updateChangedFlags(1);
                    ItemRenderer.InfoRow((String) message, (String) this.errors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = ComposeUtils.updateChangedFlags(1);
                    ItemRenderer.FilterBar((Action1) message, (Action1) this.errors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = ComposeUtils.updateChangedFlags(1);
                    ItemRenderer.ItemColumn((StateList) message, (List) this.errors, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = ComposeUtils.updateChangedFlags(1);
                    ComposableLambda errors = (ComposableLambda) this.errors;
                    SectionRenderer.ItemGrid((ItemList) message, errors, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
