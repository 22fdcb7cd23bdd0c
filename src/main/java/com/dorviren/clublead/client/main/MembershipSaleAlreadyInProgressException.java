/*
 * Client exception carrying the name of a person whose membership sale is already in progress;
 * that name is the single argument handed over for the localized resource message.
 */
package com.dorviren.clublead.client.main;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class MembershipSaleAlreadyInProgressException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final String personName;

	public MembershipSaleAlreadyInProgressException(String personName) {
		this.personName = personName;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argformatter) {
		return new Object[] { personName };
	}
	
	public String getPersonName() {
		return personName;
	}

}
