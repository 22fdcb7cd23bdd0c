/*
 * Serializable, comparable key of a postal code that wraps an Id, with equality, hashing and
 * ordering all based on that Id.
 */
package com.dorviren.person.postal;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a postal code of a country: its id. Equality, hash code and ordering rest on the id.
 */
public final class PostalCodeKey implements Key<PostalCodeKey> {

	private static final long serialVersionUID = 1L;

	private final Id key;

	/**
	 * The constructor is private, so keys are made only through of(int).
	 */
	private PostalCodeKey(final int id) {
		this.key = new Id(id);
	}

	public static PostalCodeKey of(final int id) {
		return new PostalCodeKey(id);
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
		// Keys of other kinds are never equal to this one, even when their ids match.
		return obj instanceof PostalCodeKey && key.equals(((PostalCodeKey) obj).key);
	}

	@Override
	public int compareTo(final PostalCodeKey other) {
		return key.compareTo(other.key);
	}

	@Override
	public String toString() {
		// Shows just the numeric id.
		return String.valueOf(key.getId());
	}
}
