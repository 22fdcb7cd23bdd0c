/*
 * Person-creation validator for API requests, built on the shared base validator. It reads the
 * field configuration for the person's type and center from the system property cache. It then
 * replaces the gender entry according to API_ALLOW_PERSON_CREATION_GENDER_UNDEFINED. The
 * legacyChecks flag, fixed at construction, limits validation to names, SSN, birth date, gender
 * and comment; otherwise contact, nickname and identity-document fields are validated too.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Arrays;
import java.util.Collection;

public final class PersonToCreateValidatorAPI extends AbstractPersonToCreateValidator {

	private final boolean legacyChecks;
	
    public PersonToCreateValidatorAPI(CenterInfo center, Integer minAgeForEmailCapture, boolean legacyChecks) {
        super(center, minAgeForEmailCapture);
        this.legacyChecks = legacyChecks;
        
    }
    
    @Override
    protected PersonCreationFieldsDTO getPersonCreationFields(PersonDTO person) {
		PersonCreationFieldsDTO fieldDTO = SystemPropertyCache.getInstance().getValue(person.getPersonType().getPersonCreationFieldsPropertyKey(), getCenter());

		// When this property is true, gender becomes OPTIONAL; when it is false, gender becomes
		// REQUIRED, whatever the person-type configuration said.
		Boolean allowUndefinedGenderSystemProperty = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.API_ALLOW_PERSON_CREATION_GENDER_UNDEFINED, getCenter());

		// Overwrite the gender configuration: for API creation it is decided by its own system property
		fieldDTO
			.getFieldConfigurationMap()
			.put(
				PersonCreationField.GENDER, 
				allowUndefinedGenderSystemProperty ? PersonCreationFieldConfiguration.OPTIONAL : PersonCreationFieldConfiguration.REQUIRED
			);
		
		return fieldDTO;
	}

    @Override
    protected Collection<PersonCreationField> getFieldsToValidate() {
    	// Legacy mode checks six fields and leaves out nickname, e-mail, both phones, passport,
    	// national ID and resident ID.
    	if (legacyChecks) {
    		return Arrays.asList(
    			PersonCreationField.FIRST_NAME,
				PersonCreationField.LAST_NAME,
				PersonCreationField.SSN,
				PersonCreationField.BIRTH_DATE,
				PersonCreationField.GENDER,
				PersonCreationField.COMMENT
    		);
    	}
        return Arrays.asList(
        	PersonCreationField.FIRST_NAME,
        	PersonCreationField.LAST_NAME,
    		PersonCreationField.NICK_NAME,
    		PersonCreationField.EMAIL,
    		PersonCreationField.HOME_PHONE,
    		PersonCreationField.MOBILE_PHONE,
    		PersonCreationField.SSN,
    		PersonCreationField.BIRTH_DATE,
    		PersonCreationField.GENDER,
    		PersonCreationField.COMMENT,
    		PersonCreationField.PASSPORT_NUMBER,
    		PersonCreationField.NATIONAL_ID,
    		PersonCreationField.RESIDENT_ID
    	);
    }
}
