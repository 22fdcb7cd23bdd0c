/*
 * Value type for a positive bandwidth in kilobits per second, made only through
 * ofKilobitsPerSecond and used by NetworkPerformance to turn byte counts into transfer times.
 */
package com.dorviren.clublead.server.io;

import java.io.Serializable;

/**
 * A network bandwidth, held in kilobits per second.
 */
public final class Bandwidth implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final long kiloBitsPerSecond;

	private Bandwidth(long kiloBitsPerSecond)
	{
		// Zero is rejected as well as negatives, which also keeps millisToTransfer from dividing
		// by zero.
		if (kiloBitsPerSecond <= 0) {
			throw new IllegalArgumentException("Bandwidth must be positive: " + kiloBitsPerSecond);
		}
		this.kiloBitsPerSecond = kiloBitsPerSecond;
	}

	public static Bandwidth ofKilobitsPerSecond(long kiloBitsPerSecond)
	{
		return new Bandwidth(kiloBitsPerSecond);
	}

	public long getKiloBitsPerSecond()
	{
		return kiloBitsPerSecond;
	}

	/**
	 * @return milliseconds it takes to move the given number of bytes at this bandwidth
	 */
	public long millisToTransfer(long bytes)
	{
		// 1 kbit/s moves 1 bit per millisecond
		return (bytes * 8) / kiloBitsPerSecond;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Instances with the same rate are equal, so NetworkPerformance.equals can compare two
		// networks by value.
		return obj instanceof Bandwidth && ((Bandwidth) obj).kiloBitsPerSecond == kiloBitsPerSecond;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(kiloBitsPerSecond);
	}

	@Override
	public String toString()
	{
		return kiloBitsPerSecond + " kbit/s";
	}
}
