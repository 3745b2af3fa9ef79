package app.ui.content;

import app.catalog.SeriesItem;
import app.catalog.VodStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 1 pass the whole item. Mode 2 passes the boxed id of a SeriesItem; every other mode,
 * including any value above 5, passes the boxed id of a VodStream.
 */
public final class CallbackAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final Object item;

    public CallbackAction(Function1 callback, Object item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 behave the same, as do modes 3 to 5 and the default.
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                {
                    Integer id = ((SeriesItem) this.item).seriesId;
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Integer id = ((VodStream) this.item).streamId;
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Integer id = ((VodStream) this.item).streamId;
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Integer id = ((VodStream) this.item).streamId;
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer id = ((VodStream) this.item).streamId;
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
