/*
 * Value pairing an agreement key with its display name. Identity rests on the key alone.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * A reference to a company agreement: its key and its name, as shown in lists. Two references are equal when their keys are.
 */
public final class CompanyAgreementRef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerSubKey key;
	private final String name;

	public CompanyAgreementRef(final FederatedIntegerSubKey key, final String name) {
		this.key = Objects.requireNonNull(key, "key");
		// The name is optional, unlike the key.
		this.name = name;
	}

	public FederatedIntegerSubKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(final Object obj) {
		// The name is ignored, so refs with the same key but different names are equal.
		return obj instanceof CompanyAgreementRef && key.equals(((CompanyAgreementRef) obj).key);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		// Prints the name as is, which may be null.
		return name;
	}
}
