/*
 * An IOException that carries only a message; BodyFetcher throws it for non-success HTTP
 * responses.
 */
package app.catalog;

import java.io.IOException;

public final class ApiException extends IOException
{
    public ApiException(final String message)
    {
        super(message);
    }
}
