/*
 * Holds a suspended getAccountInfo call on its XtreamApi owner, with the value the call resumes
 * with and its state word. Resuming hands the object back to getAccountInfo, which continues from
 * state.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountInfoContinuation extends ContinuationImpl
{
	public AccountInfoContinuation(XtreamApi owner, ContinuationImpl completion)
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
		// The sign bit of state marks a resumption, so getAccountInfo continues from its saved
		// state.
		this.state |= 0x80000000;

		return owner.getAccountInfo(this);
	}
}
