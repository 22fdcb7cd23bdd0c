/*
 * Client-facing error carrying the existing person that a new entry duplicates.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FoundDuplicatePersonException extends ClientException {

	private final SimplePersonDTO existingPerson;

	/**
	 * A null existingPerson fails here at once, on toString.
	 */
	public FoundDuplicatePersonException(SimplePersonDTO existingPerson) {
		super("Found a duplicate person: " + existingPerson.toString());
		this.existingPerson = existingPerson;
	}

	public SimplePersonDTO getExistingPerson() {
		return existingPerson;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Arguments are the existing person's full name, then its key rendered as a person login
		// name; a null name or key throws here.
		return new Object[] { existingPerson.getName().getFull(), existingPerson.getKey().toLoginName(LoginNameType.PERSON) };
	}
}
