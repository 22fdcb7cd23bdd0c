/*
 * Unchecked exception marked as an EJB application exception with rollback. Throwing it out of a
 * bean rolls back the container transaction, and the caller receives it as itself rather than
 * wrapped.
 */
package com.dorviren.identifier.smartpass;

import javax.ejb.ApplicationException;

/**
 * Thrown when a smart pass is to be reactivated that the vendor has deleted: it cannot come back, and a new
 * pass must be issued.
 */
@ApplicationException(rollback = true)
public class SmartPassDeletedOnVendorCannotBeReactivatedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SmartPassDeletedOnVendorCannotBeReactivatedException(final String cardId) {
		// The card id goes into the message as given, so a null id appears as the text null.
		super("The smart pass " + cardId + " was deleted by the vendor and cannot be reactivated");
	}
}
