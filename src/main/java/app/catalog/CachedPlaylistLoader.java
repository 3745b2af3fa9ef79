/*
 * Loads a list from the player API through a disk cache that is kept for six hours. invokeSuspend
 * names the cache file from a hash of the owner's base URL, account credentials and request URL.
 * It downloads through owner.callPlayerApi and downloadToFile only when that file is missing or
 * stale. It then parses the file with readJsonObjectsFromFile using the given filter and parser.
 * Without a cache directory it works on a temporary file that is deleted after the call.
 */
package app.catalog;

import java.io.File;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.network.NetworkUtilsKt;

public final class CachedPlaylistLoader extends SuspendLambda implements Function2<Object, Object, Object>
{
    public CachedPlaylistLoader(final XtreamApi this_1,
            final String url, final Set<String> filter,
            final Function1 parser, final Continuation completion)
    {
        super(2, completion);

        owner = this_1;

        this.parser = parser;
        this.url = url;
        this.filter = filter;
    }

    public final XtreamApi owner;
    public final String url;
    public final Set<String> filter;
    public final Function1 parser;

    @Override
    public final Object invoke(final Object scope, final Object continuation)
    {
        return ((CachedPlaylistLoader)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion)
    {
        return new CachedPlaylistLoader(owner, url, filter, parser, completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result)
    {
        try
        {
            ResultKt.throwOnFailure($result);

            final File dir = XtreamApi.cacheDir;
            final File cached;
            if (dir == null)
                cached = null;
            else
            {
                // One cache file per server, account and request
                final Account cur = owner.account;
                // For example, a hash of 255 gives "xt_ff.json". Integer.toHexString prints
                // negative hashes as their unsigned value, so a name never holds a minus sign.
                // Different inputs can share a hash and therefore a file.
                cached = new File(dir, "xt_" + Integer.toHexString(
                    (owner.baseUrl + "|" + cur.username + "|" + cur.password + "|" + url).hashCode()) + ".json");
            }
            final File cacheFile;
            if (cached == null)
                cacheFile = File.createTempFile("xt", ".json");
            else
                cacheFile = cached;

            try
            {
                // Download again when there is no cache file or it is at least six hours old
                if (cached == null || !cached.exists() || System.currentTimeMillis() - cached.lastModified() >= 6 * 60 * 60 * 1000L)
                    owner.downloadToFile(owner.callPlayerApi(url), cacheFile);
                return NetworkUtilsKt.readJsonObjectsFromFile(cacheFile, filter, parser);
            }
            catch (final Exception e)
            {
                // Deleting on any failure, including a parse error, stops a partly written or
                // unreadable cache file from being reused for the next six hours.
                cacheFile.delete();
                throw e;
            }
            finally
            {
                // A temporary file is only kept for this call
                if (cached == null)
                    cacheFile.delete();
            }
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
