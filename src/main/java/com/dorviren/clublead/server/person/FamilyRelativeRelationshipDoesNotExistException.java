/*
 * Checked client exception carrying the two person keys of a family relative relationship that was
 * not found.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class FamilyRelativeRelationshipDoesNotExistException extends ClientException {

	private static final long serialVersionUID = 7098594103426741615L;
	private final PersonKey personKey;
	private final PersonKey relativeKey;

    public FamilyRelativeRelationshipDoesNotExistException(PersonKey personKey, PersonKey relativeKey) {
		this.personKey = personKey;
		this.relativeKey = relativeKey;
    }

	/**
	 * Both keys become strings here, person first and relative second; a null key throws
	 * NullPointerException when the message is built, not at construction.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		return new Object[]{personKey.toString(), relativeKey.toString()};
	}
}
