/*
 * Friends exception whose only data is the person handed to its superclass.
 */
package dk.talnotia.eclub.person;

public final class NoEmploymentsFriendsException extends FriendsException {

	public NoEmploymentsFriendsException(SimplePersonDTO person) {
		super(person);
	}
	
}
