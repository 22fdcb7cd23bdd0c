/*
 * Defines a typed, non-negative integer id for an apply step. It is built only through of(), so
 * the range check always runs, and it sorts by its wrapped value.
 */
package com.dorviren.clublead.server.reports.exap;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a ApplyStep, wrapping its integer id.
 */
public final class ApplyStepKey extends IntegerWrapper implements Key<ApplyStepKey>
{
	private static final long serialVersionUID = 1L;

	private ApplyStepKey(int id)
	{
		super(id);
		// The check runs after super(id), so of(-1) throws IllegalArgumentException and never
		// returns a key, while of(0) is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid ApplyStepKey: %s", id);
	}

	public static ApplyStepKey of(int id)
	{
		return new ApplyStepKey(id);
	}

	@Override
	public int compareTo(ApplyStepKey other)
	{
		// Comparison delegates to the wrapped integer, so keys sort by ascending id.
		return get().compareTo(other.get());
	}
}
