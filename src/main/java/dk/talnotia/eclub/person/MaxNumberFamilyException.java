/*
 * Person exception that records a numeric limit; its message arguments are the person's login
 * name, full name and that limit, in that order.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class MaxNumberFamilyException extends PersonException {

	private final int limit;

	public MaxNumberFamilyException(SimplePersonDTO person, int limit) {
		super(person);
		this.limit = limit;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
		return new Object[] {
			getPersonKey().toLoginName(LoginNameType.PERSON),
			getPersonName().getFull(),
			limit
		};
	}

}
