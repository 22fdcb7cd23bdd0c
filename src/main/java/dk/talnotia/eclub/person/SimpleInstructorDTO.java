/*
 * Immutable, serializable view of one staffing of a booking: the staff usage key, the person's key
 * and optional external id, the name, and a substitution flag with an optional time. It is built
 * in a single constructor call and can be narrowed to a SimplePersonDTO for person lists.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * A light view of a staff member assigned to a booking: the staff usage, the person and name, and whether (and
 * since when) the staff member is offered for substitution.
 */
public final class SimpleInstructorDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int staffUsageKey;
	private final PersonKeyAndExternalId person;
	private final PersonName name;
	private final boolean availableForSubstitution;
	/**
	 * Null when no time is known; nothing here ties it to the flag, so a time may be present while
	 * availableForSubstitution is false.
	 */
	private final @Nullable SimpleDateTime availableForSubstitutionTime;

	public SimpleInstructorDTO(final int staffUsageKey, final PersonKeyAndExternalId person, final PersonName name,
			final boolean availableForSubstitution, @Nullable final SimpleDateTime availableForSubstitutionTime) {
		this.staffUsageKey = staffUsageKey;
		this.person = person;
		this.name = name;
		this.availableForSubstitution = availableForSubstitution;
		this.availableForSubstitutionTime = availableForSubstitutionTime;
	}

	public int getStaffUsageKey() {
		return staffUsageKey;
	}

	public PersonKeyAndExternalId getPerson() {
		return person;
	}

	public PersonName getName() {
		return name;
	}

	public boolean isAvailableForSubstitution() {
		return availableForSubstitution;
	}

	public @Nullable SimpleDateTime getAvailableForSubstitutionTime() {
		return availableForSubstitutionTime;
	}

	public SimplePersonDTO toSimplePerson() {
		// An absent external id becomes null, e.g. a person without one yields a SimplePersonDTO
		// whose getExternalId is null; the person key must not be null, since SimplePersonDTO
		// rejects a null key.
		return new SimplePersonDTO(person.getPersonKey(), name,
				person.getExternalId().isPresent() ? person.getExternalId().get().getExternalId() : null);
	}
}
