/*
 * Key of a master product register entry, held as a non-negative int in an IntegerWrapper. Keys
 * are created only through from, because the constructor is private, and compareTo orders keys by
 * their wrapped values.
 */
package com.dorviren.server.product;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a MasterProductRegister, wrapping its integer id.
 */
public final class MasterProductRegisterKey extends IntegerWrapper implements Key<MasterProductRegisterKey>
{
	private static final long serialVersionUID = 1L;

	private MasterProductRegisterKey(int id)
	{
		super(id);
		// A negative id, for example from(-1), throws IllegalArgumentException; zero is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid MasterProductRegisterKey: %s", id);
	}

	public static MasterProductRegisterKey from(int id)
	{
		return new MasterProductRegisterKey(id);
	}

	@Override
	public int compareTo(MasterProductRegisterKey other)
	{
		return get().compareTo(other.get());
	}
}
