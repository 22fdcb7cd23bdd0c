/*
 * Checked client exception meaning a parent–child link between two persons already exists; it
 * carries both keys for the localized message.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ChildParentRelationshipAlreadyExistsException extends ClientException {

	private final PersonKey childKey;
	private final PersonKey parentKey;


	public ChildParentRelationshipAlreadyExistsException(PersonKey parentKey, PersonKey childKey) {
		this.childKey = childKey;
		this.parentKey = parentKey;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter theLocalizer) {
		// The child key is the first message argument and the parent the second, the reverse of
		// the constructor's order. A null key fails here, when the message is built.
		return new Object[] { childKey.toString(), parentKey.toString()  };
	}

}
