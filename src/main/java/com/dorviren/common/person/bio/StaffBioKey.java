/*
 * The private constructor leaves of(int) as the only way to create a key; it wraps the number in
 * an Id that equals, hashCode and compareTo consult. toString shows only getId() of that Id, with
 * no hint of the key kind.
 */
package com.dorviren.common.person.bio;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of the bio of a staff member: its id. Equality, hash code and ordering rest on the id.
 */
public final class StaffBioKey implements Key<StaffBioKey> {

	private static final long serialVersionUID = 1L;

	private final Id key;

	private StaffBioKey(final int id) {
		this.key = new Id(id);
	}

	public static StaffBioKey of(final int id) {
		return new StaffBioKey(id);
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
		return obj instanceof StaffBioKey && key.equals(((StaffBioKey) obj).key);
	}

	@Override
	public int compareTo(final StaffBioKey other) {
		return key.compareTo(other.key);
	}

	@Override
	public String toString() {
		return String.valueOf(key.getId());
	}
}
