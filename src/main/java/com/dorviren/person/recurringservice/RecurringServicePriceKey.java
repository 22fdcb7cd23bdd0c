/*
 * Wraps an int id in an Id so that individual prices can be keyed, sorted and printed by that
 * number; of is the only way to build one.
 */
package com.dorviren.person.recurringservice;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of an individual price of an assigned recurring service: its id. Equality, hash code and ordering rest on the id.
 */
public final class RecurringServicePriceKey implements Key<RecurringServicePriceKey> {

	private static final long serialVersionUID = 1L;

	private final Id key;

	private RecurringServicePriceKey(final int id) {
		this.key = new Id(id);
	}

	public static RecurringServicePriceKey of(final int id) {
		return new RecurringServicePriceKey(id);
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
		return obj instanceof RecurringServicePriceKey && key.equals(((RecurringServicePriceKey) obj).key);
	}

	@Override
	public int compareTo(final RecurringServicePriceKey other) {
		return key.compareTo(other.key);
	}

	@Override
	public String toString() {
		// Prints only the id number, with no type name, so keys of different types can print
		// alike.
		return String.valueOf(key.getId());
	}
}
