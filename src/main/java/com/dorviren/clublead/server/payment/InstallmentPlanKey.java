/*
 * Wraps a plan's integer id as a comparable key. The only way to get one is from, which rejects
 * ids of zero or below.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a InstallmentPlan, wrapping its integer id.
 */
public final class InstallmentPlanKey extends IntegerWrapper implements Key<InstallmentPlanKey>
{
	private static final long serialVersionUID = 1L;

	private InstallmentPlanKey(int id)
	{
		super(id);
		// Fails with IllegalArgumentException for ids of zero or below, e.g. from(0).
		Preconditions.checkArgument(id > 0, "Invalid InstallmentPlanKey: %s", id);
	}

	public static InstallmentPlanKey from(int id)
	{
		return new InstallmentPlanKey(id);
	}

	@Override
	public int compareTo(InstallmentPlanKey other)
	{
		// Keys order by their id.
		return get().compareTo(other.get());
	}
}
