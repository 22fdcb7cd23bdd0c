/*
 * ClientException subtype whose only constructor passes its message text straight to the
 * superclass.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.util.ClientException;

/**
 * Constraint exception for push messages.
 *
 */
@SuppressWarnings("serial")
public class PushMessageConstraintException extends ClientException {
	public PushMessageConstraintException(final String message) {
		super(message);
	}
}
