/*
 * Wraps a time configuration's integer id as a key that can only be built through from(int) and
 * that orders by that integer.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a TimeConfig, wrapping its integer id.
 */
public final class TimeConfigKey extends IntegerWrapper implements Key<TimeConfigKey>
{
	private static final long serialVersionUID = 1L;

	private TimeConfigKey(int id)
	{
		super(id);
		// The check runs after super(id), so a negative id throws IllegalArgumentException from
		// the constructor; zero is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid TimeConfigKey: %s", id);
	}

	public static TimeConfigKey from(int id)
	{
		return new TimeConfigKey(id);
	}

	@Override
	public int compareTo(TimeConfigKey other)
	{
		return get().compareTo(other.get());
	}
}
