/*
 * Person exception that reports how many active staff groups a staff member still has, for use in
 * a localized message. The count is also available through getStaffGroupCount.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception that indicates that a person (staff) has one or more active staffgroups
 * 
 */
public class StaffHasActiveStaffGroupsException extends PersonException {

	private final int staffGroupCount;

	public StaffHasActiveStaffGroupsException(SimplePersonDTO person, int staffGroupCount) {
		super(person);
		this.staffGroupCount = staffGroupCount;
	}

	public int getStaffGroupCount() {
		return staffGroupCount;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {		
		// Arguments are the login name of PERSON type, the full name and the group count. A count
		// of 3 becomes the third argument.
		return new Object[]{getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), staffGroupCount};
	}
}
