/*
 * Immutable int wrapper used as a typed key. The constructor is private, so instances come only
 * from the static from factories, and each rejects negative values.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

public final class ResourceGroupKey extends IntegerWrapper implements Key<ResourceGroupKey>
{
	private static final long serialVersionUID = 1L;

	private ResourceGroupKey(int resourceGroupKey)
	{
		super(resourceGroupKey);
		// The check runs after super, so -1 throws IllegalArgumentException while 0 is accepted.
		Preconditions.checkArgument(resourceGroupKey >= 0);
	}

	@Override
	public int compareTo(ResourceGroupKey resourceGroupKey)
	{
		return get().compareTo(resourceGroupKey.get());
	}

	public static ResourceGroupKey fromWithNullCheck(Integer resourceGroupKey)
    {
        // Null gives null instead of failing when the Integer is unboxed.
        return resourceGroupKey == null ? null : from(resourceGroupKey.intValue());
    }

	public static ResourceGroupKey from(int resourceGroupKey)
	{
		return new ResourceGroupKey(resourceGroupKey);
	}

	public static ResourceGroupKey from(String resourceGroupKey) {
		// Non-numeric text throws NumberFormatException, and "-3" parses but then fails the
		// non-negative check.
		return from(Integer.parseInt(resourceGroupKey));
	}

}
