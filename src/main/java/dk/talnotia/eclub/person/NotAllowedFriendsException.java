/*
 * Friends exception whose only data is the person passed to the superclass.
 */
package dk.talnotia.eclub.person;

public final class NotAllowedFriendsException extends FriendsException {

	public NotAllowedFriendsException(SimplePersonDTO person) {
		super(person);
	}
	
}
