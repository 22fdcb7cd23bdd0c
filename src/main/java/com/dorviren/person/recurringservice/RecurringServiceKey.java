/*
 * Wraps an int id in an Id so that assigned recurring services can be keyed, sorted and printed by
 * that number; of is the only way to build one.
 */
package com.dorviren.person.recurringservice;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a recurring service assigned to a person: its id. Equality, hash code and ordering rest on the id.
 */
public final class RecurringServiceKey implements Key<RecurringServiceKey> {

	private static final long serialVersionUID = 1L;

	private final Id key;

	private RecurringServiceKey(final int id) {
		this.key = new Id(id);
	}

	public static RecurringServiceKey of(final int id) {
		return new RecurringServiceKey(id);
	}

	public Id getKey() {
		return key;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof RecurringServiceKey && key.equals(((RecurringServiceKey) obj).key);
	}

	@Override
	public int compareTo(final RecurringServiceKey other) {
		// Order follows Id.compareTo; a null other throws NullPointerException when other.key is
		// read.
		return key.compareTo(other.key);
	}

	@Override
	public String toString() {
		return String.valueOf(key.getId());
	}
}
