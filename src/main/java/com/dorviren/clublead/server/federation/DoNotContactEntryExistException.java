/*
 * Exception reporting an existing entry for a do-not-contact target, whose only message argument
 * is that target string.
 */
package com.dorviren.clublead.server.federation;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * The container rolls back the transaction when this leaves a bean, so partial inserts are undone.
 */
@ApplicationException(rollback = true, inherited = false)
public class DoNotContactEntryExistException extends ClientRuntimeException {
	
	private final String target;
	
	public DoNotContactEntryExistException(String target) {
		this.target = target;
	}
	
	@Override
	public Object[] getResourceKeyArguments(
			LocalizableArgumentsFormatter formatter) {
		return new Object[] {target};
	}
}
