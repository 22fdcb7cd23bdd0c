/*
 * Person exception that reports how many friend relations a staff member still has. The count
 * reaches callers through the message arguments.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception that indicates that a staff member still has a friend relation
 */
public class StaffHasFriendRelationException extends PersonException {

	private final int friendRelationCount;

	public StaffHasFriendRelationException(SimplePersonDTO person, int friendRelationCount) {
		super(person);
		this.friendRelationCount = friendRelationCount;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {		
		// Arguments are the login name of PERSON type, the full name and the relation count, in
		// that order.
		return new Object[]{getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), friendRelationCount};
	}

}
