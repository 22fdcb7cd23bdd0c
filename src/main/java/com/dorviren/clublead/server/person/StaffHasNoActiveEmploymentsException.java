/*
 * Client exception for a staff member with no active employments. It carries only that person's
 * key.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception that indicates that a staff member has no active employments.
 * 
 */
public class StaffHasNoActiveEmploymentsException extends ClientException {

    private final PersonKey personKey;

    public StaffHasNoActiveEmploymentsException(PersonKey personKey) {
    	this.personKey = personKey;
    }

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {		
		// Passes the PersonKey object itself, leaving its rendering to the formatter, whereas the
		// person exceptions pass a login name.
		return new Object[]{personKey};
	}
}
