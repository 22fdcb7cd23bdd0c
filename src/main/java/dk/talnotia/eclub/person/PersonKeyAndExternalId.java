/*
 * Pairs a required PersonKey with an optional ExternalId. The ExternalId is held as a nullable
 * field and handed out as a Guava Optional, and both factories end in the one constructor.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.Objects;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ExternalId;

/**
 * A person's key together with the person's external id, when the person has one.
 */
public final class PersonKeyAndExternalId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PersonKey personKey;
	private final ExternalId externalId;

	private PersonKeyAndExternalId(final PersonKey personKey, final ExternalId externalId) {
		// A null personKey fails here with a NullPointerException that names the field; the
		// external id may be null.
		this.personKey = Objects.requireNonNull(personKey, "personKey");
		this.externalId = externalId;
	}

	/**
	 * @param externalId null when the person has none
	 */
	public static PersonKeyAndExternalId of(final PersonKey personKey, final ExternalId externalId) {
		return new PersonKeyAndExternalId(personKey, externalId);
	}

	public static PersonKeyAndExternalId of(final PersonKey personKey, final Optional<ExternalId> externalId) {
		// An absent Optional is stored as null, so this overload and the nullable one give equal
		// values for the same person.
		return new PersonKeyAndExternalId(personKey, externalId.orNull());
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public Optional<ExternalId> getExternalId() {
		return Optional.fromNullable(externalId);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof PersonKeyAndExternalId)) {
			return false;
		}
		PersonKeyAndExternalId other = (PersonKeyAndExternalId) obj;
		// Objects.equals makes two values without an external id equal when their keys are.
		return personKey.equals(other.personKey) && Objects.equals(externalId, other.externalId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(personKey, externalId);
	}
}
