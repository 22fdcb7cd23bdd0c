/*
 * A key for a privilege sanction that wraps a non-negative integer id. Instances come only from
 * the factory method from, which validates the id, and they sort by the wrapped value.
 */
package dk.talnotia.eclub.privilege;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a privilege sanction, wrapping its integer id.
 */
public final class PrivilegeSanctionKey extends IntegerWrapper implements Key<PrivilegeSanctionKey>
{
	private static final long serialVersionUID = 1L;

	private PrivilegeSanctionKey(int id)
	{
		super(id);
		// Zero is accepted and any negative id throws. For example, from(-1) fails with "Invalid
		// PrivilegeSanctionKey: -1".
		Preconditions.checkArgument(id >= 0, "Invalid PrivilegeSanctionKey: %s", id);
	}

	/**
	 * @throws IllegalArgumentException for a negative id
	 */
	public static PrivilegeSanctionKey from(int id)
	{
		return new PrivilegeSanctionKey(id);
	}

	@Override
	public int compareTo(PrivilegeSanctionKey other)
	{
		// Compares the wrapped values. For example, the key of 3 sorts before the key of 10.
		return get().compareTo(other.get());
	}
}
