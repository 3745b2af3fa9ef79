package app.catalog;

import app.ui.content.DefaultFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Shared HTTP client and panel base URL for the panel requests in this package.
 */
public final class PanelClient {

    public static final g4.u_2 httpClient;
    public static final C3.m_2 baseUrl;

    static {
        // Copies every setting of the app-wide client, then overrides two timeouts below.
        g4.u_2 defaults = AppConfig.httpClient;
        g4.t_2 builder = new g4.t_2();
        builder.a = defaults.j;
        builder.b = defaults.k;
        D3.s.v0(builder.c, defaults.l);
        D3.s.v0(builder.d, defaults.m);
        builder.e = defaults.n;
        builder.f = defaults.o;
        builder.g = defaults.p;
        builder.h = defaults.q;
        builder.i = defaults.r;
        builder.j = defaults.s;
        builder.k = defaults.t;
        builder.l = defaults.u;
        builder.m = defaults.v;
        builder.n = defaults.w;
        builder.o = defaults.x;
        builder.p = defaults.y;
        builder.q = defaults.z;
        builder.r = defaults.A;
        builder.s = defaults.B;
        builder.t = defaults.C;
        builder.u = defaults.D;
        builder.v = defaults.E;
        builder.w = defaults.F;
        builder.x = defaults.G;
        builder.y = defaults.H;
        builder.z = defaults.I;
        builder.A = defaults.J;
        // timeouts in seconds
        builder.x = h4.b_2.b(90L);
        builder.v = h4.b_2.b(120L);
        // Built after the overrides, so this client uses 90 and 120 seconds for those two settings
        // instead of the copied values.
        httpClient = new g4.u_2(builder);
        baseUrl = R3.a_2.V(new DefaultFactory(10));
    }

    /** Returns the decoded value of the query parameter {@code paramName} in {@code url}, or null. */
    public static String queryParameter(String url, String paramName) throws UnsupportedEncodingException {
        // The value runs up to the next &, /, ? or #. For example, ?username=a%40b&password=x
        // yields a%40b, decoded to a@b. An empty value does not match and returns null.
        D1.p_2 match = V3.e_2.a(new V3.e_2("[?&]" + paramName + "=([^&/?#]+)"), url);
        if (match != null) {
            if (match.n_3 == null) {
                match.n_3 = new D3.B_2(match, 1);
            }
            D3.B_2 groupValues = (D3.B_2) match.n_3;
            String str = (String) groupValues.get(1);
            return URLDecoder.decode(str, "UTF-8");
        }
        return null;
    }
}
