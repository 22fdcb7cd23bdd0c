/*
 * Friends exception naming a person and a friend with whom they have no buddy relation; the
 * message arguments are the login names and full names of both.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class NoBuddyRelationException extends FriendsException {

	private final SimplePersonDTO friend;

	public NoBuddyRelationException(SimplePersonDTO person, SimplePersonDTO friend) {
		super(person);
		this.friend = friend;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
		// Without a person or a friend there are no arguments, so null is returned instead of a partial array.
		if (getPerson() == null || friend == null) {
			return null;
		}

		return new Object[] {
			getPersonKey().toLoginName(LoginNameType.PERSON),
			getPersonName().getFull(),
			getFriendKey().toLoginName(LoginNameType.PERSON),
			getFriendName().getFull()
		};
	}

	/**
	 * Returns null rather than failing when no friend was given; getFriendName does the same.
	 */
	public final FederatedIntegerKey getFriendKey() {
		if (friend != null) {
			return friend.getKey();
		}
		return null;
	}

	public final PersonName getFriendName() {
		if (friend != null) {
			return friend.getName();
		}
		return null;
	}
	
}
