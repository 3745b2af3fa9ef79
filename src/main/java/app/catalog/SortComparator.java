package app.catalog;

import kotlin.comparisons.ComparisonsKt;

// Key 0 orders EPG entries by start time; any other key orders episodes by number.
public final class SortComparator implements java.util.Comparator
{
	public final int key;

	public final int compare(final Object o1, final Object o2)
	{
		// A key that does not match the element type throws ClassCastException; equal keys keep
		// their order under stable sorts.
		switch (key)
		{
			case 0:
			return ComparisonsKt.compareValues(((EpgEntry)o1).start, ((EpgEntry)o2).start);
			default:
			return ComparisonsKt.compareValues(((Episode)o1).episodeNum, ((Episode)o2).episodeNum);
		}
	}

	public SortComparator(int key)
	{
		this.key = key;
	}
};
