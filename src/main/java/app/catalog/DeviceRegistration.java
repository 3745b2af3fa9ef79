/*
 * Runs as a coroutine body: each invoke call makes a fresh copy through create and runs
 * invokeSuspend once, which sends one POST request and returns a string. The request body is a
 * JSON object with the MAC, the secret and fixed app and version fields, sent as application/json.
 * The reply text comes from NetworkUtil.readBody and is parsed as JSON to read "device_key". There
 * is no suspension point, so the whole exchange finishes in that one call. Any exception, such as
 * a network or JSON error, leaves unchanged through sneakyThrow.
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
import org.json.JSONObject;

/**
 * Registers the device with its MAC and secret and returns the device key.
 */
public final class DeviceRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String mac;
    public final String secret;

    public DeviceRegistration(String mac, String secret, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.mac = mac;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new instance per call keeps one run's continuation apart from another's.
        return ((DeviceRegistration) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeviceRegistration(this.mac, this.secret, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the value this resumed with is a failure, its exception is thrown here before any
            // request is built.
            ResultKt.throwOnFailure(result);
            String string = new JSONObject().put("mac", this.mac).put("secret", this.secret).put("app", "android-web")
                    .put("version", "1.3.0").toString();
            Request.Builder builder = new Request.Builder();
            builder.url("https://tvpanel.example/api/device/register");
            builder.header("User-Agent", "StreamApp/1.0 (Android)");
            builder.method("POST", RequestBody.create(string, MediaType.get("application/json")));
            Request request = builder.build();
            // getString throws when the reply lacks "device_key", so a reply without a key never
            // returns null.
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
