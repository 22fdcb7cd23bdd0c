/*
 * Unchecked client exception carrying the key of an anonymized person. Throwing it from an EJB
 * rolls back the container transaction, and subclasses do not inherit that rule.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class PersonAnonymizedException extends ClientRuntimeException {

	private static final long serialVersionUID = -5028592272540754631L;
	private final PersonKey personKey;

	public PersonAnonymizedException(PersonKey personKey) {
		this.personKey = personKey;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

}
