/*
 * Wraps a non-negative integer id as a key for a privilege usage. Keys are made only through
 * from(int), and they order by their wrapped ids.
 */
package dk.talnotia.eclub.privilege;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a privilege usage, wrapping its integer id.
 */
public final class PrivilegeUsageKey extends IntegerWrapper implements Key<PrivilegeUsageKey>
{
	private static final long serialVersionUID = 1L;

	private PrivilegeUsageKey(int id)
	{
		super(id);
		// The check runs after super(id) because the superclass call must come first, so a
		// negative id throws IllegalArgumentException before the key can be used.
		Preconditions.checkArgument(id >= 0, "Invalid PrivilegeUsageKey: %s", id);
	}

	/**
	 * @throws IllegalArgumentException for a negative id
	 */
	public static PrivilegeUsageKey from(int id)
	{
		return new PrivilegeUsageKey(id);
	}

	@Override
	public int compareTo(PrivilegeUsageKey other)
	{
		return get().compareTo(other.get());
	}
}
