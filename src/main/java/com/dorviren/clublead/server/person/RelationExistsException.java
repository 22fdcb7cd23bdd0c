/*
 * Client exception for two persons who are already related. It holds both names and keys so a
 * localized message can show them.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class RelationExistsException extends ClientException {

	private final String personName;
	private final PersonKey personKey;
	private final String relativeName;
	private final PersonKey relativeKey;

	public RelationExistsException(PersonKey personKey, String personName, PersonKey relativeKey, String relativeName) {
		this.personName = personName;
		this.personKey = personKey;
		this.relativeKey = relativeKey;
		this.relativeName = relativeName;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Order is person name, person key, relative name, relative key, which differs from the
		// constructor's key-first order. Keys are rendered with toString.
		return new Object[] { personName, personKey.toString(), relativeName, relativeKey.toString() };
	}
}
