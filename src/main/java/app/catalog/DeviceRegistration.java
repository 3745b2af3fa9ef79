package app.catalog;

import org.json.JSONObject;

/**
 * Registers the device with its MAC and secret and returns the device key.
 */
public final class DeviceRegistration extends I3.j_2 implements O3.e_2 {
    public final String mac;
    public final String secret;

    public DeviceRegistration(String mac, String secret, G3.c_2 continuation) {
        super(2, continuation);
        this.mac = mac;
        this.secret = secret;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        X3.t_2 coroutineScope = (X3.t_2) scope;
        return ((DeviceRegistration) j((G3.c_2) continuation, coroutineScope)).l(C3.p_2.a);
    }

    @Override
    public final G3.c_2 j(G3.c_2 continuation, Object scope) {
        // The scope argument is not kept; only mac and secret carry over to the copy.
        return new DeviceRegistration(this.mac, this.secret, continuation);
    }

    /**
     * Posts mac and secret and returns the device_key string. A reply without that key throws
     * JSONException, which reaches the caller unwrapped.
     */
    @Override
    public final Object l(Object result) {
        try {
            a.a_2.P(result);
            // Unlike PanelDeviceFetch, these fields go out as plain JSON with no base64 layer.
            String string = new JSONObject().put("mac", this.mac).put("secret", this.secret).put("app", "android-web")
                    .put("version", "1.3.0").toString();
            B2.i_2 builder = new B2.i_2();
            builder.N("https://tvpanel.example/api/device/register");
            builder.y("User-Agent", "StreamApp/1.0 (Android)");
            builder.C("POST", j.a_2.k(string, g3.g_2.l("application/json")));
            H1.e_2 request = builder.i();
            return new JSONObject(NetworkUtil.readBody(request)).getString("device_key");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
