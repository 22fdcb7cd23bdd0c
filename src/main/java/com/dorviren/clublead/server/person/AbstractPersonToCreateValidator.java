/*
 * Checks a PersonDTO before it is created and records every problem in the given PersonValidation
 * instead of throwing. For a person with a type, it first checks that friend and family types
 * carry a related key. It then checks the fields that the center's configuration for that type
 * marks as required, limited to the set a subclass returns from getFieldsToValidate. Zip code, SSN
 * consistency, future birth date and national or resident ID checks run for every person, typed or
 * not. The email requirement is waived for people under a configurable minimum age.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.validation.PersonValidation;
import com.dorviren.clublead.server.validation.PersonValidator;
import com.dorviren.clublead.server.validation.ValidationProblemDTO;

import dk.talnotia.eclub.base.FullZipCodeNotFoundException;
import dk.talnotia.eclub.base.MultipleZipCodesFoundException;
import dk.talnotia.eclub.base.PartialZipCodeNotFoundException;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.ZipCodeUtil;
import dk.talnotia.eclub.localization.InvalidNationalIdException;
import dk.talnotia.eclub.localization.InvalidResidentIdException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Supplies functionality for validating a person to create.
 * 
 */
public abstract class AbstractPersonToCreateValidator implements PersonValidator<PersonDTO> {
	
	private static final Logger log = LoggerFactory.getLogger(AbstractPersonToCreateValidator.class);
	/**
	 * Center the person is created under. It selects the creation-field configuration, dates the
	 * future-birth-date check and supplies the country for the SSN and ID checks.
	 */
	private final CenterInfo center;
	/**
	 * Null or 0 turns off the age exemption for the required email check.
	 */
	private final Integer minAgeForEmailCapture;
	
	/**
	 * Creates a new instance of AbstractPersonToCreateValidator.
	 * 
	 * @param center the center under which the person should be saved
	 * @param minAgeForEmailCapture minimum age to hold email
	 */	
	public AbstractPersonToCreateValidator(CenterInfo center, Integer minAgeForEmailCapture) {
		this.center = center;
		this.minAgeForEmailCapture = minAgeForEmailCapture;
	}
	
	/**
	 * Finds the applicable person creation fields to use from system property.
	 * @param person person
	 * @return person creation fields
	 */
	protected PersonCreationFieldsDTO getPersonCreationFields(PersonDTO person) {
		// The configuration key comes from the person type, so this is only reached once validate
		// has found the type non-null. Subclasses may override the lookup, and a null result skips
		// the required-field checks.
		return SystemPropertyCache.getInstance().getValue(person.getPersonType().getPersonCreationFieldsPropertyKey(), center);
	}

	/**
	 * Validation of created person, lead or family member.
	 */	
	@Override
	public void validate(PersonValidation validation, PersonDTO person) {
		// With no type, the relation and required-field checks are skipped, but all checks after
		// this block still run.
		if (person.getPersonType() != null) {
			// && binds tighter than ||, so this reads as (FRIEND without friend key) or (FAMILY
			// without family member key).
			if (person.getPersonType() == PersonType.FRIEND && person.getFriendKey() == null
					|| person.getPersonType() == PersonType.FAMILY && person.getFamilyMemberKey() == null) {
				String failingField = (person.getPersonType() == PersonType.FRIEND) ? "friendId" : "familyMemberId";
				validation.addProblem(failingField,
						ValidationProblemDTO.Type.RELATION_MISSING,
						"A related person is required with person type " + person.getPersonType());
			}

			PersonCreationFieldsDTO personCreationFields = getPersonCreationFields(person);
			if (personCreationFields != null) {
				for (PersonCreationField personCreationField : PersonCreationField.values()) {
					// A field is checked only when the configuration marks it required and the
					// subclass also lists it. A required field that the subclass leaves out is not
					// checked here.
					if (personCreationFields.isRequired(personCreationField) && getFieldsToValidate().contains(personCreationField)) {
						switch (personCreationField) {
							case BIRTH_DATE:
								validation.validateNotNull("birthDate", person.getBirthDate());
								break;
							case COMMENT:
								validation.validateNotNullOrEmpty("comment", person.getComment());
								break;
							case EMAIL:
								validateEmail(validation, person);
								break;
							case FIRST_NAME:
								validation.validateNotNullOrEmpty("firstName", person.getFirstName());
								break;
							case GENDER:
								validation.validateGenderDefined(person.getSex());
								break;
							case HOME_PHONE:
								validation.validateNotNullOrEmpty("homePhone", person.getHomePhone());
								break;
							case LAST_NAME:
								validation.validateNotNullOrEmpty("lastName", person.getLastName());
								break;
							case MIDDLE_NAME:
								validation.validateNotNullOrEmpty("middleName", person.getMiddleName());
								break;
							case MOBILE_PHONE:
								validation.validateNotNullOrEmpty("mobilePhone", person.getMobilePhone());
								break;
							case SSN:
								validation.validateNotNull("socialSecurityNumber", person.getSocialSecurityNumber());
								break;
							case NATIONAL_ID:
								validation.validateNotNull("nationalID", person.getNationalId());
								break;
							case RESIDENT_ID:
								validation.validateNotNull("residentID", person.getResidentId());
								break;
							case NICK_NAME:
								validation.validateNotNull("nickName", person.getNickName());
								break;
							case PASSPORT_NUMBER:
								validation.validateNotNull("passport", person.getPassport());
								// When the passport itself is missing, only the passport problem
								// is recorded, and getNumber is not called on null.
								if (person.getPassport() != null) {
									validation.validateNotNull("passportNumber", person.getPassport().getNumber());
								}
								break;
							default:
								// A field constant with no case above is logged and otherwise
								// ignored.
								log.warn("Unable to check person creation field: {}", personCreationField);
								break;
						}
					}
				}
			} else {
				log.debug("Cannot validate person creation fields because they are not specified for the person type.");
			}
		}

		AddressRecordDTO address = person.getAddress();
		// The zip lookup runs only when both country and zip are non-blank. An absent region is
		// passed on as null.
		if (address != null && StringUtils.isNotBlank(address.getCountry()) && StringUtils.isNotBlank(address.getZip())) {
			try {
				// Each lookup failure becomes a different problem type on "address". Any other
				// ClientException is reported as MALFORMED.
				ZipCodeUtil.getLocalHome().validateZipCode(address.getCountry(), address.getZip(), address.getZipName(), address.getRegion().orElse(null));
			} catch (MultipleZipCodesFoundException e) {
				validation.addProblem("address", ValidationProblemDTO.Type.ZIP_CODE_AMBIGIOUS, "The zip code is ambiguous", e);
			} catch (FullZipCodeNotFoundException e) {
				validation.addProblem("address", ValidationProblemDTO.Type.ZIP_CODE_AND_CITY_NOT_FOUND, "The zip code and city does not match", e);
			} catch (PartialZipCodeNotFoundException e) {
				validation.addProblem("address", ValidationProblemDTO.Type.ZIP_CODE_NOT_FOUND, "The zip code was not found", e);
			} catch (ClientException e) {
				validation.addProblem("address", ValidationProblemDTO.Type.MALFORMED, "Unable to verify zip code",	e);
			}
		}

		if (person.getSocialSecurityNumber() != null) {
			// Gender is compared only when the person's sex is defined, so an undefined sex never
			// conflicts with the SSN.
			if (!PersonSex.isUndefined(person.getSex()) && person.getSocialSecurityNumber() != null && !person.getSex().equals(person.getSocialSecurityNumber().getSex())) {
				validation.addProblem(new String[] { "sex", "socialSecurityNumber" }, ValidationProblemDTO.Type.SSN_GENDER_INCONSISTENT,
						"The gender is not consistent with the SSN.");
			}
			if (person.getBirthDate() != null && person.getSocialSecurityNumber() != null && !person.getBirthDate().equals(person.getSocialSecurityNumber().getBirthDate())) {
				validation.addProblem(new String[] { "birthDate", "socialSecurityNumber" }, ValidationProblemDTO.Type.SSN_BIRTHDATE_INCONSISTENT,
						"The birthdate is not consistent with the SSN.");
			}
			// The SSN's country must equal the center's country id, whatever the other fields
			// hold.
			if (!center.getCountryInfo().getId().equals(person.getSocialSecurityNumber().getCountry())) {
				validation.addProblem("socialSecurityNumber", ValidationProblemDTO.Type.SSN_COUNTRY_INCONSISTENT,
						"The SSN is inconsistent with the center country.");
			}
		}
		// "Future" is judged against the center's date, not the server's.
		if (person.getBirthDate() != null && person.getBirthDate().isInTheFuture(center)) {
			validation.addProblem("birthDate", ValidationProblemDTO.Type.BIRTHDATE_IN_THE_FUTURE, "Birth date is in the future.");
		}

		// One country code serves both ID checks below. An exception's message becomes the problem
		// text, so each invalid ID adds one problem.
		CountryCode countryCode = center.getCountryInfo().getCountryCode();
		if (person.getNationalId() != null) {
			try {
				person.getNationalId().validate(countryCode);
			} catch (InvalidNationalIdException e) {
				validation.addProblem("nationalID", ValidationProblemDTO.Type.NATIONAL_ID_INVALID, e.getMessage(), e);
			}
		}
		if (person.getResidentId() != null) {
			try {
				person.getResidentId().validate(countryCode);
			} catch (InvalidResidentIdException e) {
				validation.addProblem("residentID", ValidationProblemDTO.Type.RESIDENT_ID_INVALID, e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns the fields that needs to be validated by this validator.
	 * @return fields that needs to be validated by this validator
	 */
	protected abstract Collection<PersonCreationField> getFieldsToValidate();

	private void validateEmail(PersonValidation validation, PersonDTO person) {
		if (isPersonBelowEmailMinimumAge(person)) {
			log.info("Skipping required Email check as person is below the minimum age for Email capture.");
			return;
		}

		validation.validateNotNullOrEmpty("email", person.getEmail());
	}

	private boolean isPersonBelowEmailMinimumAge(PersonDTO person) {
		// The exemption applies only when a nonzero minimum age is set.
		boolean isEmailAgeLimitRequired = minAgeForEmailCapture != null && minAgeForEmailCapture != 0;
		if (!isEmailAgeLimitRequired) {
			return false;
		}

		// An unknown birth date counts as below the age, so email is not required.
		if (person.getBirthDate() == null) {
			return true;
		}

		SimpleDate today = SimpleDate.getToday(person.getCenterKey());
		// For a minimum age of 13, the birth date plus 13 years minus one day is the eve of the
		// 13th birthday. That eve is before today from the birthday on, so email becomes required
		// on the 13th birthday itself. Today is taken for the person's center key.
		return !person.getBirthDate().add(TimeUnit.YEAR, minAgeForEmailCapture).getPrevious(TimeUnit.DAY).before(today);
	}	
	
	/**
	 * Lets subclasses reach the same center this class validates against.
	 */
	protected CenterInfo getCenter() {
		return center;
	}

}
