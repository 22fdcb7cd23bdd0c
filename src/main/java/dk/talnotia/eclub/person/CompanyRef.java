/*
 * Holds an immutable pairing of a company key with its display name. Equality and hash code use
 * only the key, so two references with the same key and different names count as one in sets and
 * maps.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.Objects;


/**
 * A reference to a company: its key and its name, as shown in lists. Two references are equal when their keys are.
 */
public final class CompanyRef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CompanyKey key;
	private final String name;

	public CompanyRef(final CompanyKey key, final String name) {
		// The key must be non-null because equals and hashCode read it; the name may be null.
		this.key = Objects.requireNonNull(key, "key");
		this.name = name;
	}

	public CompanyKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof CompanyRef && key.equals(((CompanyRef) obj).key);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
