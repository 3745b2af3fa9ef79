/*
 * Holds a suspended requestJson call on its XtreamApi owner, with the resume value and state word.
 * invokeSuspend re-enters requestJson with null for both other arguments and passes itself as the
 * continuation.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestJsonContinuation extends ContinuationImpl
{
	public RequestJsonContinuation(XtreamApi owner, ContinuationImpl completion)
	{
		super(completion);

		this.owner = owner;
	}

	public final XtreamApi owner;
	public Object result;
	public int state;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		// The sign bit of state marks a resumption, so requestJson continues from its saved state
		// rather than starting over.
		this.state |= 0x80000000;

		return owner.requestJson(null, null, this);
	}
}
