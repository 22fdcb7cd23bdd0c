/*
 * Created only through of(int), since the constructor is private; it wraps the number in an Id and
 * delegates equals, hashCode and compareTo to it. toString gives only getId() of that Id, so it
 * prints like keys of other kinds with the same number, though equals tells them apart.
 */
package com.dorviren.common.inventory;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of an inventory, a stock location of a center: its id. Equality, hash code and ordering rest on the id.
 */
public final class InventoryKey implements Key<InventoryKey> {

	private static final long serialVersionUID = 1L;

	private final Id key;

	private InventoryKey(final int id) {
		this.key = new Id(id);
	}

	public static InventoryKey of(final int id) {
		return new InventoryKey(id);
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
		return obj instanceof InventoryKey && key.equals(((InventoryKey) obj).key);
	}

	@Override
	public int compareTo(final InventoryKey other) {
		return key.compareTo(other.key);
	}

	@Override
	public String toString() {
		return String.valueOf(key.getId());
	}
}
