package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception that indicates that a person (staff) has one or more active unblocked employments
 *
 */
public class StaffHasUnblockedEmploymentsException extends PersonException {

	private final int unblockedEmploymentsCount;

	public StaffHasUnblockedEmploymentsException(SimplePersonDTO person, int unblockedEmploymentsCount) {
		super(person);
		this.unblockedEmploymentsCount = unblockedEmploymentsCount;
	}

	/**
	 * @return the number of unblocked employments
	 */
	public final int getUnblockedEmploymentsCount() {
		return unblockedEmploymentsCount;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {		
		// Argument order is login name, full name, count. Localized message placeholders depend on
		// this order.
		return new Object[]{getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), unblockedEmploymentsCount};
	}
}
