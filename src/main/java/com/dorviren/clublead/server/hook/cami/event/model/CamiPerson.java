/*
 * Natural-person form of CamiLegalPerson, tagged PERSON. Validation adds a required first and last
 * name to the inherited externalId check, and masking applies maskShowFirstLetter to both names
 * while the externalId stays as it is.
 */
package com.dorviren.clublead.server.hook.cami.event.model;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.validation.Validation;

/** Represents an person in CAMI system */
public class CamiPerson extends CamiLegalPerson{
	private final String firstName;
	private final String lastName;

	public CamiPerson(String firstName, String lastName, String externalId) {
		super(externalId, "PERSON");
		this.firstName = firstName;
		this.lastName = lastName;
	}

	@Override
	public void validate(Validation validation) {
		// The inherited externalId check runs before the name checks.
		super.validate(validation);

		validation.validateNotNullOrEmpty("firstName", firstName);
		validation.validateNotNullOrEmpty("lastName", lastName);
	}

	@Override
	public CamiPerson toMasked() {
		String maskedFirstName = FieldMasker.maskShowFirstLetter(firstName);
		String maskedLastName = FieldMasker.maskShowFirstLetter(lastName);

		return new CamiPerson(maskedFirstName, maskedLastName, externalId);
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}
}
