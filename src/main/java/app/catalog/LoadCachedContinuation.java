/*
 * Holds a suspended loadCached call on a CatalogRepository, with the value the call resumes with
 * and its state word. Unlike the XtreamApi continuations, its completion can be any Continuation.
 * Resuming re-enters loadCached with null arguments and itself.
 */
package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCachedContinuation extends ContinuationImpl
{
	public LoadCachedContinuation(CatalogRepository repository, Continuation completion)
	{
		super(completion);

		this.repository = repository;
	}

	public final CatalogRepository repository;
	public Object result;
	public int state;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		// The sign bit of state marks a resumption, so loadCached continues from its saved state
		// instead of starting a fresh call.
		this.state |= 0x80000000;

		return repository.loadCached(null, null, this);
	}
}
