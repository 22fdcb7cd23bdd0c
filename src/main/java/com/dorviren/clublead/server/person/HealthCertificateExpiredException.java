/*
 * Unchecked client exception that carries an expiration date for its localized message.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class HealthCertificateExpiredException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;
	private final SimpleDate expirationDate;

	public HealthCertificateExpiredException(SimpleDate expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * The SimpleDate is passed as is, not as text, so formatting is left to the message code; the
	 * formatter argument goes unused.
	 */
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { expirationDate };
	}
}
