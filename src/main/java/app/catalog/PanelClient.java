package app.catalog;

import app.ui.content.DefaultFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import okhttp3.OkHttpClient;

/**
 * Shared HTTP client and panel base URL for the panel requests in this package.
 */
public final class PanelClient {

    public static final OkHttpClient httpClient;
    public static final Lazy baseUrl;

    static {
        // Copies every setting of the app-wide client, then overrides two timeouts (seconds): read
        // 90 and call 120. PanelRedirect applies the panel.url setting.
        httpClient = XtreamApi.httpClient.newBuilder().readTimeout(90L, TimeUnit.SECONDS).callTimeout(120L, TimeUnit.SECONDS)
                .addInterceptor(new PanelRedirect()).build();
        baseUrl = LazyKt.lazy(new DefaultFactory(10));
    }

    /** Returns the decoded value of the query parameter {@code paramName} in {@code url}, or null. */
    public static String queryParameter(String url, String paramName) throws UnsupportedEncodingException {
        // The value runs up to the next &, /, ? or #. For example, ?username=a%40b&password=x
        // yields a%40b, decoded to a@b. An empty value does not match and returns null.
        MatchResult match = new Regex("[?&]" + paramName + "=([^&/?#]+)").find(url, 0);
        if (match != null) {
            java.util.List groupValues = match.getGroupValues();
            String str = (String) groupValues.get(1);
            return URLDecoder.decode(str, "UTF-8");
        }
        return null;
    }
}
