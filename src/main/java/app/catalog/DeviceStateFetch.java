package app.catalog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the device's playlists, licence and device key from the site.
 */
public final class DeviceStateFetch extends I3.j_2 implements O3.e_2 {
    public final String deviceKey;
    public final String secret;

    public DeviceStateFetch(String deviceKey, String secret, G3.c_2 continuation) {
        super(2, continuation);
        this.deviceKey = deviceKey;
        this.secret = secret;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        X3.t_2 coroutineScope = (X3.t_2) scope;
        return ((DeviceStateFetch) j((G3.c_2) continuation, coroutineScope)).l(C3.p_2.a);
    }

    @Override
    public final G3.c_2 j(G3.c_2 continuation, Object scope) {
        return new DeviceStateFetch(this.deviceKey, this.secret, continuation);
    }

    /**
     * Every playlist field and device_key are required. getString throws on a missing one, so one
     * bad entry fails the whole fetch instead of being skipped.
     */
    @Override
    public final Object l(Object result) {
        try {
            a.a_2.P(result);
            B2.i_2 builder = new B2.i_2();
            builder.N("https://tvpanel.example/api/device/state");
            builder.y("User-Agent", "StreamApp/1.0 (Android)");
            // Key and secret travel in one header, each after a single space following the word
            // Device.
            builder.y("Authorization", "Device " + this.deviceKey + " " + this.secret);
            String body = NetworkUtil.readBody(builder.i());
            JSONObject state = new JSONObject(body);
            JSONArray playlistArray = state.getJSONArray("playlists");
            // Walks the array by index; for example, 3 entries give indices 0, 1 and 2.
            S3.b_2 indices = q0.c_2.v0(0, playlistArray.length());
            ArrayList playlists = new ArrayList<>(D3.o_2.t0(indices, 10));
            Iterator iterator = indices.iterator();
            while (((S3.c_2) iterator).l) {
                JSONObject playlist = playlistArray.getJSONObject(((D3.y_2) iterator).a());
                String id = playlist.getString("id");
                String name = playlist.getString("name");
                String server = playlist.getString("server");
                String username = playlist.getString("username");
                String password = playlist.getString("password");
                playlists.add(new PanelPlaylist(id, name, server, username, password));
            }
            JSONObject licenceJson = state.getJSONObject("licence");
            Long expires = null;
            Licence licence = null;
            // licence stays null when active is missing or false.
            if (licenceJson.optBoolean("active")) {
                String plan = licenceJson.getString("plan");
                // An active licence with a null expires keeps expires null. Otherwise, for
                // example, 3600 becomes 3600000.
                if (!licenceJson.isNull("expires")) {
                    // seconds to milliseconds
                    expires = Long.valueOf(licenceJson.getLong("expires") * 1000);
                }
                licence = new Licence(plan, expires);
            }
            // The returned key comes from the reply, not from the deviceKey that was sent.
            String newDeviceKey = state.getString("device_key");
            return new SiteState(newDeviceKey, playlists, licence);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
