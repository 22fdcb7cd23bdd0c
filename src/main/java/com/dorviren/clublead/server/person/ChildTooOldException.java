/*
 * Checked client exception for a child judged too old; its only message argument is the child's
 * key as a string.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ChildTooOldException extends ClientException {

	private final PersonKey childKey;

	public ChildTooOldException(PersonKey childKey) {
		this.childKey = childKey;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter theLocalizer) {
		// A null childKey passes through the constructor and only fails here, when the message
		// arguments are built.
		return new Object[] { childKey.toString() };
	}

}
