/*
 * Exception carrying the phone number, state and creation type of a do-not-contact entry, all
 * required non-null. The three values are exposed as localized message arguments.
 */
package com.dorviren.clublead.server.federation;

import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * rollback = true makes the EJB container roll back the current transaction when this is thrown
 * from a bean, and inherited = false keeps subclasses from getting that behaviour automatically.
 */
@ApplicationException(rollback = true, inherited = false)
public class DoNotContactDeletionException extends ClientRuntimeException {

	private final String phoneNumber;
	private final DoNotContactState state;
	private final DoNotContactCreationType type;
	
	public DoNotContactDeletionException(String phoneNumber, DoNotContactState state, DoNotContactCreationType type) {
		this.phoneNumber = checkNotNull(phoneNumber);
		this.state = checkNotNull(state);
		this.type = checkNotNull(type);
	}

	@Override
	public Object[] getResourceKeyArguments(
			LocalizableArgumentsFormatter formatter) {
		// The order phone number, state, type must match the placeholders in the localized
		// message.
		return new Object[] {
			phoneNumber, state, type	
		};
	}

}
