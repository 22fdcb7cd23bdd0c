/*
 * Signals a duplicate debt installment for a person, supplying that person's login name as the
 * message argument.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class DuplicateDebtInstallmentException extends ClientException {
	private final PersonKey personKey;

	public DuplicateDebtInstallmentException(PersonKey personKey) {
		this.personKey = personKey;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// With no person key there are no arguments; otherwise the single argument is the key's
		// federated integer form rendered as a PERSON login name.
		if (personKey == null) {
			return null;
		} else {
			return new Object[] { personKey.toFederatedIntegerKey().toLoginName(LoginNameType.PERSON) };
		}
	}
}
