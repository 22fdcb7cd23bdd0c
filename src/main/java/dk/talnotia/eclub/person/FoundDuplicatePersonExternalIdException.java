/*
 * Client-facing error reporting that an external id is already used by the given person key.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FoundDuplicatePersonExternalIdException extends ClientException {

	private final PersonKey personKey;
	private final String externalId;

	public FoundDuplicatePersonExternalIdException(PersonKey personKey, String externalId) {
		// The message only concatenates the values, so null arguments are accepted here.
		super("Found personKey: " + personKey + " with a duplicate externalId: " + externalId);
		this.personKey = personKey;
		this.externalId = externalId;
	}

	public PersonKey getExistingPerson() {
		return personKey;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Arguments are the person key rendered as a person login name, then the external id; a
		// null personKey throws here.
		return new Object[] { personKey.toFederatedIntegerKey().toLoginName(LoginNameType.PERSON), externalId };
	}
}
