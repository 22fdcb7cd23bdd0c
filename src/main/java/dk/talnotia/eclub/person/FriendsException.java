/*
 * Abstract base for person exceptions; subclasses pass the person on to PersonException.
 */
package dk.talnotia.eclub.person;

public abstract class FriendsException extends PersonException {

	protected FriendsException(SimplePersonDTO person) {
		super(person);
	}

}
