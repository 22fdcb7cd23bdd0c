/*
 * Checked client exception for a lookup that matched more than one person, with an optional
 * message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class MultiplePersonsFoundException extends ClientException {

	public MultiplePersonsFoundException() {}
	public MultiplePersonsFoundException(String message) { super(message); }

}
