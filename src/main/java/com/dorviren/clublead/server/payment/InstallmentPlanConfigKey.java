/*
 * An integer-backed key for installment plan configs that rejects negative ids and orders keys by
 * id.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a InstallmentPlanConfig, wrapping its integer id.
 */
public final class InstallmentPlanConfigKey extends IntegerWrapper implements Key<InstallmentPlanConfigKey>
{
	private static final long serialVersionUID = 1L;

	private InstallmentPlanConfigKey(int id)
	{
		super(id);
		// Runs after super, so from(-1) throws IllegalArgumentException with "Invalid
		// InstallmentPlanConfigKey: -1"; zero is allowed.
		Preconditions.checkArgument(id >= 0, "Invalid InstallmentPlanConfigKey: %s", id);
	}

	public static InstallmentPlanConfigKey from(int id)
	{
		return new InstallmentPlanConfigKey(id);
	}

	@Override
	public int compareTo(InstallmentPlanConfigKey other)
	{
		// Compares the wrapped ids, so keys 3 and 10 order as 3 before 10.
		return get().compareTo(other.get());
	}
}
