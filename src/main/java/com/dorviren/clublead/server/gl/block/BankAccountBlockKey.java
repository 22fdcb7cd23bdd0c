/*
 * Wraps a non-negative int as a bank account block key; from() is the only way in, a negative id
 * throws IllegalArgumentException, and keys order by their wrapped value.
 */
package com.dorviren.clublead.server.gl.block;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

public final class BankAccountBlockKey extends IntegerWrapper implements Key<BankAccountBlockKey> {
	private static final long serialVersionUID = 1L;

	private BankAccountBlockKey(int id) {
		super(id);
		Preconditions.checkArgument(id >= 0);
	}

	public static BankAccountBlockKey from(int key) {
		return new BankAccountBlockKey(key);
	}

	@Override
	public int compareTo(BankAccountBlockKey o) {
		return get().compareTo(o.get());
	}
}
