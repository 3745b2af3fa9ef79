package app.session;

import util.LazyListBuilder;

public final class SessionStore
{
	public volatile boolean active = false;
	public final SessionLock mutex = new SessionLock();

	public final java.util.LinkedHashMap cache = new java.util.LinkedHashMap<>();
	public final java.util.LinkedHashSet pending = new java.util.LinkedHashSet<>();

	// Closes the resource if there is one; a failure is rethrown unchecked.
	public static void closeQuietly(AutoCloseable resource)
	{
		// A null resource is skipped, so a field that was never opened can be passed in.
		if (resource != null)
		{
			try
			{
				LazyListBuilder.close(resource);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
	}
}
