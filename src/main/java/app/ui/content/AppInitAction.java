package app.ui.content;

import com.mideria.player.ZeusApp;

public final class AppInitAction implements O3.a_2 {
    public final int mode;
    public final ZeusApp app;

    public AppInitAction(ZeusApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    /**
     * Both modes call startSync, so mode never changes behaviour. The result is always C3.p_2.a.
     */
    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                app.startSync();
                return C3.p_2.a;
            default:
                app.startSync();
                return C3.p_2.a;
        }
    }
}
