/*
 * Fetches a URL as text inside a coroutine. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend, which performs a blocking GET through XtreamApi's shared
 * httpClient. A non-success status becomes an ApiException with a localized message, and a missing
 * body becomes an empty string. The response is closed on both the success path and the failure
 * path, and any Throwable leaves unchanged through sneakyThrow.
 */
package app.catalog;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.LocaleUtils;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BodyFetcher extends SuspendLambda implements Function2<Object, Object, Object>
{

    public BodyFetcher(final String url, final Continuation completion)
    {
        super(2, completion);

        this.url = url;
    }

    public final String url;

    @Override
    public final Object invoke(final Object scope, final Object continuation)
    {
        // create binds a new instance to the continuation. The Unit passed in is only the starting
        // result that throwOnFailure checks.
        return ((BodyFetcher)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation
        completion)
    {
        return new BodyFetcher(url, completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result)
    {
        try
        {
            // This rethrows when the resumed result is a failure, so a failed resumption never
            // issues a request.
            ResultKt.throwOnFailure($result);

            final Request.Builder builder = new Request.Builder();

            builder.url(url);
            builder.header("User-Agent", "StreamPlayer/1.0 (Android)");

            final Request request = builder.build();

            final Response response = XtreamApi.httpClient.newCall(request).execute();
            String body;
            try
            {
                final String read;
                // Any status outside 200 to 299, which is what okhttp's isSuccessful accepts,
                // throws here. The catch below closes the response before rethrowing.
                if (!response.isSuccessful())
                    throw new ApiException(LocaleUtils.getLocalizedString(
                        2131492925, response.code()));

                final ResponseBody bodyResponse = response.body();

                read = bodyResponse != null
                    ? bodyResponse.string() : null;

                body = read;
            }
            catch (final Throwable throwable)
            {

                CloseableKt.closeFinally(response, throwable);
                throw throwable;
            }

            final String text = body == null ?
                "" : body;
            response.close();
            return text;
        }
        catch (final Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        throw (T) thrown;
    }
};
