/*
 * An OkHttp interceptor that moves each outgoing request to the scheme, host and port given by the
 * panel.url system property, keeping the request's path and query. The property is read afresh on
 * every request.
 */
package app.catalog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Setting for runs away from the maker's panel: when the system property "panel.url" holds a URL,
 * the panel requests go to its scheme, host and port instead, with their own path and query.
 */
public final class PanelRedirect implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // HttpUrl.parse gives null for anything that is not a full http or https URL, and then the
        // request goes on unchanged.
        HttpUrl target = HttpUrl.parse(System.getProperty("panel.url", ""));
        if (target != null) {
            // target.port() is the effective port, which is the scheme's default when none is
            // written, so the request's own port is always replaced.
            HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
