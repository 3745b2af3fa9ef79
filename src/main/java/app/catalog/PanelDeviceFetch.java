/*
 * Asks the panel, through PanelClient's client and base URL, for the account tied to this device
 * id and turns the reply into a PanelDevice. The request wraps JSON in base64 twice and appends
 * two filler characters. The reply is unwrapped in the reverse order: parse the JSON, read "data",
 * drop two characters, base64-decode, then require a JSON object. Each stage that can fail throws
 * a PanelException with its own localized message. A non-2xx status also throws one, with the code
 * in its message. The playlists are then read and cleaned, duplicates with the same server and
 * credentials are dropped, and the MAC and expiry are taken from the reply.
 */
package app.catalog;

import android.util.Base64;

import app.ui.LocaleUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import kotlin.Result;
import kotlin.Triple;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the panel for the account of this device and returns its MAC, expiry date and playlists.
 */
public final class PanelDeviceFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Sent to the panel, and used as the returned MAC when the reply has no mac_address.
     */
    public final String deviceId;

    public PanelDeviceFetch(String deviceId, Continuation continuation) {
        super(2, continuation);
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PanelDeviceFetch) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PanelDeviceFetch fetch = new PanelDeviceFetch(this.deviceId, continuation);
        // Keeps the coroutine scope on the new instance that will run.
        fetch.scope = scope;
        return fetch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            JSONObject device = new JSONObject();
            // Starts as the device id, and is replaced further down only by a non-blank
            // mac_address.
            String mac = this.deviceId;
            Charset charset = Charsets.UTF_8;
            byte[] idBytes = mac.getBytes(charset);
            // Flag 2 is Base64.NO_WRAP, so the encoded id has no line breaks inside the JSON.
            String payload = device.put("app_device_id", Base64.encodeToString(idBytes, 2)).put("app_type", "android")
                    .put("version", "1.3.0").toString();
            JSONObject envelope = new JSONObject();
            // The payload JSON already holds the base64 id, so the id is base64-encoded twice in
            // the final body.
            byte[] payloadBytes = payload.getBytes(charset);
            // two filler characters follow the base64 payload
            String body = envelope.put("data", Base64.encodeToString(payloadBytes, 2) + "aa").toString();
            Request.Builder builder = new Request.Builder();
            // The endpoint name is appended to the lazily built base URL with no separator added.
            builder.url((String) PanelClient.baseUrl.getValue() + "getappuser.php");
            builder.header("User-Agent", "StreamApp/1.0 (Android)");
            builder.method("POST", RequestBody.create(body, MediaType.get("application/json")));
            Request request = builder.build();
            // execute blocks the current thread until the reply arrives or a timeout or IO error
            // is thrown.
            Response response = PanelClient.httpClient.newCall(request).execute();
            String text;
            try {
                // A status outside 200–299 throws, with the numeric code (for example 503)
                // formatted into the localized message.
                if (!response.isSuccessful()) {
                    String message = LocaleUtils.getLocalizedString(2131492921, Integer.valueOf(response.code()));
                    throw new PanelException(message);
                }
                // A missing body counts as empty text, which then fails at the JSON step.
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    text = responseBody.string();
                } else {
                    text = null;
                }
            } catch (Throwable error) {
                // close the response before the error is passed on
                try {
                    // Closing in finally means any error from close is attached to the original
                    // error rather than replacing it.
                    throw error;
                } finally {
                    CloseableKt.closeFinally(response, error);
                }
            }
            // Starts empty, so an empty or all-whitespace decoded string fails the "{" check.
            CharSequence trimmed = "";
            if (text == null) {
                text = "";
            }
            // Closes the response on the success path, once the body text is read.
            response.close();
            Object data;
            try {
                // A malformed reply or a missing "data" is captured as a Result.Failure instead of
                // thrown, so it becomes the localized error just below.
                data = new JSONObject(text).getString("data");
            } catch (Throwable error) {
                data = ResultKt.createFailure(error);
            }
            String encoded = (String) (data instanceof Result.Failure ? null : data);
            if (encoded == null) {
                String message = LocaleUtils.getLocalizedString(2131492923);
                throw new PanelException(message);
            }
            // dropLast(2) strips the filler. On a string shorter than two characters it yields "",
            // which decodes to an empty string and fails the "{" check. Invalid base64 makes
            // decode throw, and that turns into the localized error.
            Object decoded;
            try {
                // the reply also ends with two filler characters after the base64 data
                byte[] decodedBytes = Base64.decode(StringsKt.dropLast(encoded, 2), 0);
                Charset utf8 = Charsets.UTF_8;
                decoded = new String(decodedBytes, utf8);
            } catch (Throwable error) {
                decoded = ResultKt.createFailure(error);
            }
            String json = (String) (decoded instanceof Result.Failure ? null : decoded);
            if (json == null) {
                String message = LocaleUtils.getLocalizedString(2131492919);
                throw new PanelException(message);
            }
            // This hand-written trimStart keeps everything from the first non-whitespace character
            // on: "  {..}" becomes "{..}".
            int length = json.length();
            for (int i = 0; i < length; i++) {
                if (!CharsKt.isWhitespace(json.charAt(i))) {
                    trimmed = json.subSequence(i, json.length());
                    break;
                }
            }
            // Rejects decoded text that is an array, plain text or an error page, before JSON
            // parsing is tried.
            if (!StringsKt.startsWith(trimmed.toString(), "{", false)) {
                String message = LocaleUtils.getLocalizedString(2131492916);
                throw new PanelException(message);
            }
            // The untrimmed text is parsed, which works because the JSON tokenizer skips leading
            // whitespace. Malformed JSON after "{" still throws a JSONException, not a
            // PanelException.
            JSONObject account = new JSONObject(json);
            // Null when "urls" is missing or not an array, which gives a device with no playlists.
            JSONArray urls = account.optJSONArray("urls");
            ArrayList playlists = new ArrayList<>();
            if (urls != null) {
                int count = urls.length();
                for (int i = 0; i < count; i++) {
                    // Array items that are not objects are skipped silently.
                    JSONObject entry = urls.optJSONObject(i);
                    if (entry != null) {
                        String rawUrl = entry.optString("url");
                        String url = StringsKt.trim((CharSequence) rawUrl).toString();
                        // Entries whose trimmed URL is empty or the literal text "null" are
                        // skipped.
                        if (url.length() != 0 && !url.equals("null")) {
                            String rawUsername = entry.optString("username");
                            String username = StringsKt.trim((CharSequence) rawUsername).toString();
                            // Blank and the literal "null" both count as no username.
                            if (username.length() <= 0 || username.equals("null")) {
                                username = null;
                            }
                            // fall back to the credentials in the URL's query
                            if (username == null) {
                                // For example a URL ending "get.php?username=a&password=b" yields
                                // "a". If the query has no username either, the entry is dropped.
                                username = PanelClient.queryParameter(url, "username");
                                if (username == null) {
                                    continue;
                                }
                            }
                            String rawPassword = entry.optString("password");
                            String password = StringsKt.trim((CharSequence) rawPassword).toString();
                            // Same rule as the username: blank or "null" counts as missing, and
                            // the query is the fallback.
                            if (password.length() <= 0 || password.equals("null")) {
                                password = null;
                            }
                            if (password == null) {
                                password = PanelClient.queryParameter(url, "password");
                                if (password == null) {
                                    continue;
                                }
                            }
                            // optString gives "" for a missing id. The fallback is the index in
                            // the raw array, counting skipped items, so the third item becomes
                            // "2".
                            String id = entry.optString("id");
                            if (StringsKt.isBlank(id)) {
                                id = String.valueOf(i);
                            }
                            // The name falls back to "playlist_name", then to a 1-based label:
                            // index 2 becomes "Playlist 3".
                            String name = entry.optString("name");
                            if (StringsKt.isBlank(name)) {
                                name = entry.optString("playlist_name");
                            }
                            if (StringsKt.isBlank(name)) {
                                name = "Playlist " + (i + 1);
                            }
                            // Only a URL that ends in one of these paths is trimmed: "h/get.php"
                            // becomes "h", while a URL with a query string after get.php stays
                            // whole.
                            String server = StringsKt.removeSuffix(StringsKt.removeSuffix(url, "/get.php"), "/player_api.php");
                            playlists.add(new PanelPlaylist(id, name, server, username, password));
                        }
                    }
                }
            }
            // A blank mac_address keeps the device id as the MAC.
            String macAddress = account.optString("mac_address");
            if (!StringsKt.isBlank(macAddress)) {
                mac = macAddress;
            }
            // Blank or the literal "null" leaves expireDate null.
            String expires = account.optString("expire_date");
            String expireDate = null;
            if (!StringsKt.isBlank(expires) && !expires.equals("null")) {
                expireDate = expires;
            }
            // drop playlists with the same server and credentials
            HashSet seen = new HashSet<>();
            // Keeps the first playlist for each server and credentials in its original order, even
            // when a later duplicate has another id or name.
            ArrayList unique = new ArrayList<>();
            ListIterator iterator = playlists.listIterator(0);
            while (true) {
                ListIterator entries = iterator;
                if (!entries.hasNext()) {
                    // The loop ends only here, once every collected playlist has been checked.
                    return new PanelDevice(mac, expireDate, unique);
                }
                Object next = entries.next();
                PanelPlaylist playlist = (PanelPlaylist) next;
                // HashSet.add returns false for a Triple equal to one seen earlier, so that
                // playlist is not copied.
                if (seen.add(new Triple(playlist.server, playlist.username, playlist.password))) {
                    unique.add(next);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original exception, checked or not, propagates
        // unwrapped.
        throw (T) thrown;
    }
}
