package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Arrays;
import java.util.Collection;

/**
 * Supplies functionality for validating a lead to create.
 * 
 */
public class LeadToCreateValidator extends AbstractPersonToCreateValidator {

	/**
	 * This is the same center given to the superclass, kept here for the lead property lookup.
	 */
	private CenterInfo center;

	/**
	 * Creates a new instance of LeadToCreateValidator.
	 * 
	 * @param center
	 *            the center under which the person should be saved
	 * @param minAgeForEmailCapture
	 *            minimum age to hold email
	 */
	public LeadToCreateValidator(CenterInfo center, Integer minAgeForEmailCapture) {
		super(center, minAgeForEmailCapture);
		this.center = center;
	}

	@Override
	protected Collection<PersonCreationField> getFieldsToValidate() {
		// Every creation field is eligible, so any field the property marks required is enforced
		// for leads.
		return Arrays.asList(PersonCreationField.values());
	}

	@Override
	protected PersonCreationFieldsDTO getPersonCreationFields(PersonDTO person) {
		// The same lead property is used whatever the person type, but validate still needs a
		// non-null type before calling this.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.WEB_LEAD_CREATION_FIELDS, center);
	}
}
