/*
 * Friends exception that records a numeric limit and supplies the person's login name, full name
 * and that limit as its localized message arguments.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class MaxNumberFriendsException extends FriendsException {

	private final int limit;
	
	public MaxNumberFriendsException(SimplePersonDTO person, int limit) {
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
