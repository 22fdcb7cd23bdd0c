/*
 * Checked client exception that carries one parent key as its only message argument.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class GuardianIsTooYoungException extends ClientException {

	private final PersonKey parentKey;

    public GuardianIsTooYoungException(PersonKey parentKey) {
		this.parentKey = parentKey;
    }

	/**
	 * toString is called only here, so a null key fails when the message is built, not when the
	 * exception is created.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		return new Object[]{parentKey.toString()};
	}
}
