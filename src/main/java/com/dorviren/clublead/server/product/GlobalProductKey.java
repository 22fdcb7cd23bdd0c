/*
 * Wraps a non-empty global id, which the constructor checks, so every other member can use it
 * without a null test. Ordering, equality and hashing follow the string.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a global (master) product: its global id, which is the same in every center.
 */
public final class GlobalProductKey implements Key<GlobalProductKey>
{
	private static final long serialVersionUID = 1L;

	private final String globalId;

	private GlobalProductKey(String globalId)
	{
		if (globalId == null || globalId.isEmpty()) {
			throw new IllegalArgumentException("A global product key needs a global id");
		}
		this.globalId = globalId;
	}

	public static GlobalProductKey from(String globalId)
	{
		return new GlobalProductKey(globalId);
	}

	/**
	 * @return the global id
	 */
	public String get()
	{
		return globalId;
	}

	@Override
	public int compareTo(GlobalProductKey other)
	{
		// This is String.compareTo, so ordering is by character code and case-sensitive; for
		// example, "B" sorts before "a".
		return globalId.compareTo(other.globalId);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof GlobalProductKey && globalId.equals(((GlobalProductKey) obj).globalId);
	}

	@Override
	public int hashCode()
	{
		return globalId.hashCode();
	}

	@Override
	public String toString()
	{
		// Gives the bare id, the same as get.
		return globalId;
	}
}
