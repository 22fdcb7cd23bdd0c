/*
 * Checks the text of a resident ID field with the checker localized for the provider's country
 * code. Blank text passes. When parsing throws, the invalid text is logged at debug level and an
 * "InvalidResidentID" problem is added with the text, the country name and the checker's format
 * symbols. Problems are reported at warning severity.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.validation.ValidationMessageFormatter;
import com.dorviren.clublead.client.base.validation.ValidationResult;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.localization.InvalidResidentIdException;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.ResidentIdChecker;
import dk.talnotia.eclub.localization.ResidentIdCheckerFactory;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResidentIdValidationCondition extends AbstractTextValidationCondition<ResidentId> {
	
	private static final String VALIDATION_PROBLEM_KEY_INVALID_RESIDENT_ID = "InvalidResidentID";
	private static final Logger log = LoggerFactory.getLogger(ResidentIdValidationCondition.class);
	
	/**
	 * Consulted at each non-blank validation, so the checker follows the current country.
	 */
	private CountryProvider countryProvider;
	
	public ResidentIdValidationCondition(Field<ResidentId> encapsulatedField, CountryProvider countryProvider) {
		super(encapsulatedField);
		this.countryProvider = countryProvider;
	}
	
	@Override
	protected void initializeTextFieldValue() {
		// A null ID becomes an empty text, which updateValidationResult treats as blank and
		// accepts.
		getTextField().set(getValue() == null ? "" : getValue().get());
	}
	
	@Override
	protected void updateValidationResult(ValidationResult problemSegListList) {
		if (!StringUtils.isBlank(getTextField().get())) {
			CountryInfo countryInfo = countryProvider.getCountry();
			ResidentIdChecker checker = ResidentIdCheckerFactory.get().getLocalizedChecker(countryInfo.getCountryCode());
			log.debug("Found Resident ID checker: {} for country {}", checker.getClass().getSimpleName(), countryInfo);
			try {
				// Only whether parse throws matters; the parsed value is dropped.
				checker.parse(getTextField().get());
			} catch (InvalidResidentIdException e) {
				log.debug("Invalid Resident ID: {}", (Object) getTextField().get());
				problemSegListList.addProblem(VALIDATION_PROBLEM_KEY_INVALID_RESIDENT_ID, getTextField().get(),
						countryProvider.getCountry().getName(), checker.getFormatSymbols());
			}
		}
	}
	
	@Override
	protected ValidationMessageFormatter createFormatter() {
		// No localizers are passed, so no argument type gets custom rendering.
		return new ValidationMessageFormatter(this);
	}
	
	@Override
	protected int getSeverity() {
		return IStatus.WARNING;
	}
	
}
