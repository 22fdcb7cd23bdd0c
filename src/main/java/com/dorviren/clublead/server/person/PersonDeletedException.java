/*
 * Unchecked client exception carrying the deleted person's key. The container rolls back the
 * current transaction when an EJB throws it, and subclasses do not inherit this.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when the given person is deleted.
 */
@ApplicationException(rollback = true, inherited = false)
public class PersonDeletedException extends ClientRuntimeException {

	private static final long serialVersionUID = 5038745954493013235L;
	private final PersonKey personKey;

	public PersonDeletedException(PersonKey personKey) {
		this.personKey = personKey;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}
}
