/*
 * Friends exception that adds no state beyond the person given to its superclass.
 */
package dk.talnotia.eclub.person;

public final class NoFriendInFriendPersonTypeException extends FriendsException {

	public NoFriendInFriendPersonTypeException(SimplePersonDTO person) {
		super(person);
	}
	
}
