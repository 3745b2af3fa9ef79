package app.ui.content;

import catalog.Category;

/**
 * Modes 0 and 1 pass the whole Category. Every other mode, including any value above 5, passes the
 * boxed item.id.
 */
public final class CallbackAction implements O3.a_2 {
    public final int mode;
    public final O3.c_2 callback;
    public final Category item;

    public CallbackAction(O3.c_2 callback, Category item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 behave the same, as do modes 2 to 5 and the default.
                this.callback.a(this.item);
                return C3.p_2.a;
            case 1:
                this.callback.a(this.item);
                return C3.p_2.a;
            case 2:
                {
                    Integer id = this.item.id;
                    this.callback.a(id);
                    return C3.p_2.a;
                }
            case 3:
                {
                    Integer id = this.item.id;
                    this.callback.a(id);
                    return C3.p_2.a;
                }
            case 4:
                {
                    Integer id = this.item.id;
                    this.callback.a(id);
                    return C3.p_2.a;
                }
            case 5:
                {
                    Integer id = this.item.id;
                    this.callback.a(id);
                    return C3.p_2.a;
                }
            default:
                {
                    Integer id = this.item.id;
                    this.callback.a(id);
                    return C3.p_2.a;
                }
        }
    }
}
