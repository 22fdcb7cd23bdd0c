/*
 * Checked exception whose only state is the message handed to Exception.
 */
package dk.talnotia.eclub.person.messaging;

public class NotDeliverableException extends Exception {
	public NotDeliverableException(String msg) {
		super(msg);
	}
}
