/*
 * An immutable pair of an optional key and an optional number. The constructor refuses to build
 * one with both missing. equals and hashCode use both parts, so the same key with and without a
 * number gives two unequal identifiers.
 */
package com.dorviren.clublead.person.dc;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * How a person is identified towards a data cleaning agency: by the person's key, by the social
 * security number, or by both. At least one of them is known.
 */
public final class DCPersonIdentifier implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey key;
	private final String ssn;

	/**
	 * @param key the person's key, or null when only the number is known
	 * @param ssn the social security number, or null when only the key is known
	 * @throws IllegalArgumentException when both are null
	 */
	public DCPersonIdentifier(final FederatedIntegerKey key, final String ssn) {
		// This is the only check made: either part alone is enough, and no format is checked.
		if (key == null && ssn == null) {
			throw new IllegalArgumentException("A person identifier needs a key or a social security number");
		}
		this.key = key;
		this.ssn = ssn;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public String getSSN() {
		return ssn;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof DCPersonIdentifier)) {
			return false;
		}
		DCPersonIdentifier other = (DCPersonIdentifier) obj;
		// Objects.equals counts two nulls as equal, so two identifiers that lack the same part can
		// still match.
		return Objects.equals(key, other.key) && Objects.equals(ssn, other.ssn);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, ssn);
	}

	@Override
	public String toString() {
		// The number never appears in this text. Without a key, the output is just the word "ssn".
		return key == null ? "ssn" : key.toString();
	}
}
