/*
 * Keeps only entries whose isFlagged value equals the expected flag: true keeps flagged entries,
 * false keeps unflagged ones.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.util.stream.Filter;

public class ExpectedFlagFilter implements Filter<DirectoryEntry>
{
	boolean expected;

	public ExpectedFlagFilter(boolean expected)
	{
		this.expected=expected;
	}

	@Override
	public boolean test(DirectoryEntry entry)
	{
		return expected == entry.isFlagged();
	}
}
