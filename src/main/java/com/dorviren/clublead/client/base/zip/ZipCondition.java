/*
 * Checks a string field as a zip code for the default country returned by the CountriesProvider.
 * It uses the ZipCodeConfiguration for that country, which also receives the global list of
 * countries whose zip validation is ignored. A failed check yields a WARNING status, and the
 * MessageProvider supplies the text with the value and country name.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import dk.talnotia.eclub.localization.zip.ZipCodeConfiguration;
import dk.talnotia.eclub.localization.zip.ZipCodePluginProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Zip condition
 * 
 * 
 */
public class ZipCondition extends AbstractFieldCondition<String> {

	private CountriesProvider countriesProvider;
	private MessageProvider messageProvider;

	public interface MessageProvider {

		public String getMessage(String value, String countryName);
	}

	public ZipCondition(StringField stringField, CountriesProvider countriesProvider, MessageProvider messageProvider) {
		super(stringField);
		this.countriesProvider = countriesProvider;
		this.messageProvider = messageProvider;
	}

	@Override
	public IStatus validate() {
		// A valid value gives an OK status; otherwise a status with this condition's severity and
		// message is built under the "org.eclipse.core.databinding" plugin id.
		if (isValid(getValue())) {
			return ValidationStatus.ok();
		}
		return new Status(getSeverity(), "org.eclipse.core.databinding", getMessage());
	}

	private boolean isValid(String value) {
		// The property is read on every check, so a change to the ignore list applies from the
		// next validation on.
		List<String> ignoreValidation = SystemPropertyProviderUtil.getValue(SystemPropertyKey.COUNTRIES_IGNORE_ZIPCODE_VALIDATION,
			ScopeProvider.getGlobal());
		String country = countriesProvider.getCountries().getDefaultCountry().getId();
		ZipCodeConfiguration configuration = ZipCodePluginProvider.getForCountry(country, ignoreValidation);

		// Only the value and the country carry data here; the two other arguments are empty
		// strings.
		ZipCode zipCode = new ZipCode(value, "", "", country);
		try {
			// Only InvalidZipCodeException counts as invalid; any other exception from validate
			// propagates to the caller.
			configuration.validate(zipCode);
			return true;
		} catch (InvalidZipCodeException exc) {
			return false;
		}
	}

	@Override
	public ConditionDescription getConditionDescription() {
		return new ConditionDescription(getSeverity(), getMessage());
	}

	private String getMessage() {
		return messageProvider.getMessage(getValue(), countriesProvider.getCountries().getDefaultCountry().getName());
	}

	private int getSeverity() {
		// The severity is always WARNING, so the failure status and the condition description
		// report the same level.
		return IStatus.WARNING;
	}
}
