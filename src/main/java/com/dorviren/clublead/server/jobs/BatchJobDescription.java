/*
 * Holds a batch job's name and a rank that is read lazily: the rank supplier runs on the first
 * getRank call, and its result is cached from then on. Equality and hash code combine name and
 * rank, so either one triggers that first read.
 */
package com.dorviren.clublead.server.jobs;

import java.util.Objects;
import java.util.function.IntSupplier;

public final class BatchJobDescription
{
	private final String name;
	private IntSupplier rankSupplier;
	private volatile Integer rank;

	public BatchJobDescription(String name, int rank)
	{
		this(name, () -> rank);
	}

	BatchJobDescription(String name, IntSupplier rankSupplier)
	{
		this.name = name;
		this.rankSupplier = rankSupplier;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Synchronized so the supplier runs at most once, even when several threads race on the first
	 * read.
	 */
	public synchronized int getRank()
	{
		if (rank == null)
		{
			rank = rankSupplier.getAsInt();

			// No longer required - remove reference
			rankSupplier = null;
		}

		return rank;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name, getRank());
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof BatchJobDescription)
		{
			BatchJobDescription that = (BatchJobDescription) object;
			return Objects.equals(this.name, that.name)
					&& this.getRank() == that.getRank();
		}
		else
		{
			return false;
		}
	}
}
