package com.dorviren.clublead.server.hook.cami.event.model;

import com.dorviren.clublead.common.mask.Maskable;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;

/** Represents an legal person - either a `person` or a `company` */
public abstract class CamiLegalPerson implements Validatable, Maskable<CamiLegalPerson> {
	protected final String externalId;
	private final String type;

	/**
	 * The type string is set only by the subclasses, as "COMPANY" or "PERSON".
	 */
	protected CamiLegalPerson(String externalId, String type) {
		this.externalId = externalId;
		this.type = type;
	}

	@Override
	public void validate(Validation validation) {
		// The externalId is required for both kinds. Subclasses call this before adding their own
		// checks.
		validation.validateNotNullOrEmpty("externalId", externalId);
	}

	public static CamiLegalPerson from(PersonDTO personDTO) {
		return from(personDTO.toPersonTO());
	}

	/**
	 * Factory method for creating CamiLegalPerson based on PersonTO
	 *
	 * @param personInfo information about person from eClub
	 * @return CamiLegalPerson that contains the same information as PersonTO
	 */
	public static CamiLegalPerson from(PersonTO personInfo) {
		// A company has no separate name field here, so its last name is used as the company name.
		if (personInfo.isCompany())
			return new CamiCompany(personInfo.getLastName(), personInfo.getExternalId());
		else
			return new CamiPerson(personInfo.getFirstName(), personInfo.getLastName(), personInfo.getExternalId());
	}
}
