/*
 * One Function0 class serves the navigation actions of the screens. The code given at construction
 * picks the branch each time invoke runs, and every branch returns Unit as a Kotlin lambda must.
 */
package navigation;

import androidx.navigation.NavHostController;

import app.navigation.ResultMapper;

import com.mideria.player.ZeusApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import screens.LoginEvent;

/**
 * Navigation callbacks of the screens, chosen by code: 2 and 10 open the login, 3 and 8 go home
 * once an account is active, 4 to 7 go back, 9 opens the live TV tab.
 */
public final class NavCallback implements Function0 {
    public final NavHostController navigator;
    public final int code;

    public NavCallback(NavHostController navigator, int code) {
        this.navigator = navigator;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.code) {
            case 2:
            case 10:
                // Plain navigation to the login route with no options or extras, so the login
                // screen stacks on top of the current one.
                this.navigator.navigate("login", null, null);
                return Unit.INSTANCE;
            case 3:
            case 8:
                // Home replaces the whole back stack; without an active account nothing changes.
                if (ZeusApp.instance.getStore().getActiveAccount() != null) {
                    this.navigator.navigate(LoginEvent.Home.route, new ResultMapper(10));
                }
                return Unit.INSTANCE;
            case 9:
                this.navigator.navigate(LoginEvent.Live.route, new ResultMapper(11));
                return Unit.INSTANCE;
            // Any code not matched above pops the back stack, not only 4 to 7. The result of
            // popBackStack is ignored.
            default:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
