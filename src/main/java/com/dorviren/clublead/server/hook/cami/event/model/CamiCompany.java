/*
 * Company form of CamiLegalPerson, tagged COMPANY, which adds a required name to the inherited
 * externalId check; masking hides the name but keeps the externalId.
 */
package com.dorviren.clublead.server.hook.cami.event.model;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.validation.Validation;

/** Represents an company in CAMI system */
public class CamiCompany extends CamiLegalPerson {
	private final String name;

	public CamiCompany(String name, String externalId) {
		super(externalId, "COMPANY");
		this.name = name;
	}

	@Override
	public void validate(Validation validation) {
		// The inherited externalId check runs first, and then the name is checked.
		super.validate(validation);
		validation.validateNotNullOrEmpty("name", name);
	}

	@Override
	public CamiLegalPerson toMasked() {
		String maskedCompanyName = FieldMasker.maskShowFirstLetter(name);

		// The externalId is copied unmasked, so the masked copy still refers to the same record.
		return new CamiCompany(maskedCompanyName, externalId);
	}

	public String getName() {
		return name;
	}
}
