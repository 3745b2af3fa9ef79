/*
 * Fetches the device's state and parses it into a SiteState: the reply's device key, one
 * PanelPlaylist per "playlists" entry and an optional Licence. The request sets no method or body,
 * so OkHttp's builder sends a GET. Authorisation uses the key and secret given to the constructor.
 * Every field read with get* is required, and a missing one throws. Only the licence's "expires"
 * may be absent or null. Any exception leaves unchanged through sneakyThrow.
 */
package app.catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the device's playlists, licence and device key from the site.
 */
public final class DeviceStateFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String deviceKey;
    public final String secret;

    public DeviceStateFetch(String deviceKey, String secret, Continuation continuation) {
        super(2, continuation);
        this.deviceKey = deviceKey;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DeviceStateFetch) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeviceStateFetch(this.deviceKey, this.secret, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            Request.Builder builder = new Request.Builder();
            builder.url("https://tvpanel.example/api/device/state");
            builder.header("User-Agent", "StreamApp/1.0 (Android)");
            // Key and secret are joined by single spaces: key "k1" and secret "s" give "Device k1
            // s".
            builder.header("Authorization", "Device " + this.deviceKey + " " + this.secret);
            String body = NetworkUtil.readBody(builder.build());
            JSONObject state = new JSONObject(body);
            JSONArray playlistArray = state.getJSONArray("playlists");
            // The range is half-open, so an empty array gives zero iterations and an empty list
            // rather than an error.
            IntRange indices = RangesKt.until(0, playlistArray.length());
            // The range's size is used as the initial capacity, avoiding regrowth while the list
            // is filled.
            ArrayList playlists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                // getJSONObject throws on a non-object entry, so one malformed playlist fails the
                // whole fetch.
                JSONObject playlist = playlistArray.getJSONObject(((IntIterator) iterator).nextInt());
                String id = playlist.getString("id");
                String name = playlist.getString("name");
                String server = playlist.getString("server");
                String username = playlist.getString("username");
                String password = playlist.getString("password");
                playlists.add(new PanelPlaylist(id, name, server, username, password));
            }
            // The "licence" object itself is required even when the licence is inactive.
            JSONObject licenceJson = state.getJSONObject("licence");
            Long expires = null;
            Licence licence = null;
            // optBoolean gives false when "active" is missing or not a boolean, which leaves
            // licence null.
            if (licenceJson.optBoolean("active")) {
                String plan = licenceJson.getString("plan");
                // isNull is true for a missing key as well as a JSON null, and either case gives a
                // Licence with a null expiry. Otherwise the value is scaled: 90 seconds becomes
                // 90000.
                if (!licenceJson.isNull("expires")) {
                    // seconds to milliseconds
                    expires = Long.valueOf(licenceJson.getLong("expires") * 1000);
                }
                licence = new Licence(plan, expires);
            }
            // The key comes from the reply, so callers may get back a different key from the one
            // they sent.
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
