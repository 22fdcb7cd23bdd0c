/*
 * Key type that wraps a non-negative int identifying a staff usage and orders keys by that int
 * value.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

public final class StaffUsageKey extends IntegerWrapper implements Key<StaffUsageKey> {
	private static final long serialVersionUID = 1L;

	private StaffUsageKey(final int id) {
		super(id);
		Preconditions.checkArgument(id >= 0);
	}

	public static StaffUsageKey from(final int staffUsageKey) {
		return new StaffUsageKey(staffUsageKey);
	}

	public static StaffUsageKey from(final String staffUsageKey) {
		// Text that is not a number throws NumberFormatException from parseInt. "-5" parses, but
		// then fails the non-negative check with IllegalArgumentException.
		return from(Integer.parseInt(staffUsageKey));
	}

	@Override
	public int compareTo(final StaffUsageKey o) {
		return get().compareTo(o.get());
	}
}
