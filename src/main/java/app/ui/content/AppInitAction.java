package app.ui.content;

import com.mideria.player.ZeusApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppInitAction implements Function0 {
    public final int mode;
    public final ZeusApp app;

    public AppInitAction(ZeusApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    /**
     * Both modes call startSync, so mode never changes behaviour. The result is always Unit.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                app.startSync();
                return Unit.INSTANCE;
            default:
                app.startSync();
                return Unit.INSTANCE;
        }
    }
}
