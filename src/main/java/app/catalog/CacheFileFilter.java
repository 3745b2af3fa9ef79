package app.catalog;

import kotlin.text.StringsKt;

public final class CacheFileFilter implements java.io.FileFilter
{
	// Accepts the cache files, whose names start with "xt_".
	public final boolean accept(final java.io.File file)
	{
		// Case-sensitive; temporary "xt" files without the underscore are not matched.
		return StringsKt.startsWith(file.getName(), "xt_", false);
	}
}
