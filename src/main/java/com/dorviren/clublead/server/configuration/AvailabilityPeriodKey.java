/*
 * Wraps the non-negative integer id of an availability period as a comparable key, ordered by that
 * id.
 */
package com.dorviren.clublead.server.configuration;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a AvailabilityPeriod, wrapping its integer id.
 */
public final class AvailabilityPeriodKey extends IntegerWrapper implements Key<AvailabilityPeriodKey>
{
	private static final long serialVersionUID = 1L;

	private AvailabilityPeriodKey(int id)
	{
		super(id);
		// Ids below 0 fail with IllegalArgumentException; 0 is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid AvailabilityPeriodKey: %s", id);
	}

	public static AvailabilityPeriodKey of(int id)
	{
		return new AvailabilityPeriodKey(id);
	}

	/**
	 * @return the id as an {@link dk.talnotia.eclub.base.Id}
	 */
	public dk.talnotia.eclub.base.Id getKey()
	{
		return new dk.talnotia.eclub.base.Id(get());
	}

	@Override
	public int compareTo(AvailabilityPeriodKey other)
	{
		// Compares the wrapped Integer values, so keys sort by ascending id.
		return get().compareTo(other.get());
	}
}
