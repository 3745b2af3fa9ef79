package screens;

import com.mideria.player.R;

import java.util.Arrays;
import java.util.List;

/** The top-level tabs, in the order the navigation bar and rail show them. */
public enum LoginEvent {
    Home("home", R.string.tab_home, R.drawable.tab_home),
    Live("live", R.string.tab_live, R.drawable.tab_live),
    Movies("movies", R.string.tab_movies, R.drawable.tab_movies),
    Series("series", R.string.tab_series, R.drawable.tab_series),
    Search("search", R.string.tab_search, R.drawable.tab_search),
    Settings("settings", R.string.tab_settings, R.drawable.tab_settings);

    public static final List<LoginEvent> entries = Arrays.asList(values());

    public final String route;
    public final int titleRes;
    public final int icon;

    LoginEvent(String route, int titleRes, int icon) {
        this.route = route;
        this.titleRes = titleRes;
        this.icon = icon;
    }
}
