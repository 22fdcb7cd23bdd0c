/*
 * Immutable key of an access product definition holding a single int id. The constructor accepts
 * any int, including zero and negatives, and getKey and toInt both hand that id back out.
 */
package com.dorviren.server.product;

import dk.talnotia.eclub.base.Key;

/**
 * Key of an access product definition. Equality, hashing and ordering rest on the id.
 */
public final class AccessProductKey implements Key<AccessProductKey>
{
	private static final long serialVersionUID = 1L;

	private final int id;

	public AccessProductKey(int id)
	{
		this.id = id;
	}

	/**
	 * @return the id as an {@link dk.talnotia.eclub.base.Id}
	 */
	public dk.talnotia.eclub.base.Id getKey()
	{
		return new dk.talnotia.eclub.base.Id(id);
	}

	public int toInt()
	{
		return id;
	}

	@Override
	public int compareTo(AccessProductKey other)
	{
		// Integer.compare gives the ordering without subtracting, so ids far apart, such as
		// Integer.MIN_VALUE and 1, still order correctly.
		return Integer.compare(id, other.id);
	}

	@Override
	public int hashCode()
	{
		return Integer.hashCode(id);
	}

	@Override
	public boolean equals(Object obj)
	{
		// A null argument fails instanceof, so equals(null) returns false without a separate
		// check.
		return obj instanceof AccessProductKey && ((AccessProductKey) obj).id == id;
	}

	@Override
	public String toString()
	{
		return String.valueOf(id);
	}
}
