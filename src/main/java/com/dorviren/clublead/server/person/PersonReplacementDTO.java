/*
 * Immutable serializable pair of a SimplePersonDTO and a PersonReplacementType status, with
 * getters only and no logic.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;

public final class PersonReplacementDTO implements Serializable {

	private final SimplePersonDTO person;
	private final PersonReplacementType status;

	public PersonReplacementDTO(SimplePersonDTO person, PersonReplacementType status) {
		this.person = person;
		this.status = status;
	}

	public SimplePersonDTO getPerson() {
		return person;
	}

	public PersonReplacementType getStatus() {
		return status;
	}

}
