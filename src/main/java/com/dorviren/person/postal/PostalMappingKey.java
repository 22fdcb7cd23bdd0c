/*
 * Wraps an int id in an Id so that postal mappings can be keyed, sorted and printed by that
 * number; of is the only way to build one.
 */
package com.dorviren.person.postal;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a postal configuration: the link of a postal code to an area: its id. Equality, hash code and ordering rest on the id.
 */
public final class PostalMappingKey implements Key<PostalMappingKey> {

	private static final long serialVersionUID = 1L;

	private final Id key;

	private PostalMappingKey(final int id) {
		this.key = new Id(id);
	}

	public static PostalMappingKey of(final int id) {
		return new PostalMappingKey(id);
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
		// A key of another type with the same id is not equal, because the type is checked first.
		return obj instanceof PostalMappingKey && key.equals(((PostalMappingKey) obj).key);
	}

	@Override
	public int compareTo(final PostalMappingKey other) {
		return key.compareTo(other.key);
	}

	@Override
	public String toString() {
		return String.valueOf(key.getId());
	}
}
