/*
 * Holds a suspended getVodInfo call on its XtreamApi owner: the resume value, the state word and a
 * tag string kept between resumptions. invokeSuspend re-enters getVodInfo with 0, null and itself.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodInfoContinuation extends ContinuationImpl
{
	public VodInfoContinuation(XtreamApi owner, ContinuationImpl completion)
	{
		super(completion);

		this.owner = owner;
	}

	public final XtreamApi owner;
	public Object result;
	public int state;
	public String tag;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		// The sign bit of state marks a resumption, so getVodInfo continues from its saved state
		// rather than starting over.
		this.state |= 0x80000000;

		return owner.getVodInfo(0, null, this);
	}
}
