/*
 * Value type for a non-negative round-trip latency in milliseconds, added once per call by
 * NetworkPerformance.millisForCall.
 */
package com.dorviren.clublead.server.io;

import java.io.Serializable;

/**
 * A network latency (one round trip), held in milliseconds.
 */
public final class Latency implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final long millis;

	private Latency(long millis)
	{
		// Zero is allowed, for a network that adds no latency; only negative values are rejected.
		if (millis < 0) {
			throw new IllegalArgumentException("Latency must not be negative: " + millis);
		}
		this.millis = millis;
	}

	public static Latency ofMilliseconds(long millis)
	{
		return new Latency(millis);
	}

	public long getMillis()
	{
		return millis;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Latency && ((Latency) obj).millis == millis;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(millis);
	}

	@Override
	public String toString()
	{
		return millis + " ms";
	}
}
