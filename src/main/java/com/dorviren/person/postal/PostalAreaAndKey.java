/*
 * Immutable value pairing a postal area's name and optional alternative name with an optional
 * stored key. It supports name ordering and full-value equality.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A postal area's name and alternative name (e.g. "Ontario" and "ON"), with its key; the key is null for an
 * area not stored yet. Ordered by name, then alternative name.
 */
public final class PostalAreaAndKey implements Serializable, Comparable<PostalAreaAndKey> {

	private static final long serialVersionUID = 1L;

	/**
	 * A null alternative name sorts as "", so "Ontario" comes before "Ontario (ON)". The key plays
	 * no part, so two areas with equal names but different keys compare as 0 yet are not equal.
	 */
	private static final Comparator<PostalAreaAndKey> ORDER = Comparator.comparing(PostalAreaAndKey::getName)
			.thenComparing(a -> a.alternativeName == null ? "" : a.alternativeName);

	private final @Nullable PostalAreaKey key;
	private final String name;
	private final @Nullable String alternativeName;

	public PostalAreaAndKey(@Nullable final PostalAreaKey key, final String name, @Nullable final String alternativeName) {
		this.key = key;
		// Only the name is required; the key and alternative name may be null.
		this.name = Objects.requireNonNull(name, "name must not be null");
		this.alternativeName = alternativeName;
	}

	public Optional<PostalAreaKey> getKey() {
		return Optional.ofNullable(key);
	}

	public String getName() {
		return name;
	}

	public Optional<String> getAlternativeName() {
		return Optional.ofNullable(alternativeName);
	}

	@Override
	public int compareTo(final PostalAreaAndKey other) {
		return ORDER.compare(this, other);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof PostalAreaAndKey)) {
			return false;
		}
		PostalAreaAndKey other = (PostalAreaAndKey) obj;
		// Equality includes the key, so an unstored area never equals a stored one with the same
		// names.
		return Objects.equals(key, other.key) && name.equals(other.name) && Objects.equals(alternativeName, other.alternativeName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, name, alternativeName);
	}

	@Override
	public String toString() {
		// Gives "Ontario (ON)", or just "Ontario" when there is no alternative name.
		return alternativeName == null ? name : name + " (" + alternativeName + ")";
	}
}
