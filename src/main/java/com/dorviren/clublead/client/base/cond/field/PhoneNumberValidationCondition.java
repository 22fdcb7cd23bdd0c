/*
 * Checks phone number text by parsing it with a checker configured for the center the provider
 * returns, limited to the country IDs of the countries provider. A parse failure adds an
 * "invalidNumber" problem carrying the text and the failure type. The localizer turns that type
 * into general bundle text. The result of a successful parse is discarded, and problems are
 * reported at warning severity.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.validation.ValidationMessageFormatter;
import com.dorviren.clublead.client.base.validation.ValidationResult;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatType;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

import org.eclipse.core.runtime.IStatus;

/**
 * Use to validate phone number string, using the phone number checker configuration of the provided center
 */
public final class PhoneNumberValidationCondition extends AbstractTextValidationCondition<PhoneNumber> {
	
	private final CountriesProvider countriesProvider;
	private final ICenterProvider centerProvider;
	
	public PhoneNumberValidationCondition(PhoneNumberField sourceField, CountriesProvider countriesProvider,
			ICenterProvider centerProvider) {
		super(Preconditions.checkNotNull(sourceField));
		this.countriesProvider = Preconditions.checkNotNull(countriesProvider);
		this.centerProvider = Preconditions.checkNotNull(centerProvider);
	}
	
	@Override
	protected void initializeTextFieldValue() {
		// A null source value shows as an empty text; otherwise the formatted number is shown.
		getTextField().set(getValue() == null ? "" : getValue().getFormatted());
	}
	
	@Override
	protected void updateValidationResult(ValidationResult problemSegListList) {
		// There is no blank check, so empty text is parsed too, and whether it is flagged depends
		// on the checker.
		try {
			// The center and its checker configuration are fetched at every validation, so a
			// center change applies at once.
			Scope scope = centerProvider.getCenter();
			// parsed only to detect format problems
			CustomerPhoneNumberChecker.getInstance(PhoneNumberCheckerConfigurationLoader.get(scope)).parse(
					getTextField().get(), countriesProvider.getCountries().getCountryIds());
		} catch (IllegalPhoneNumberFormatException e) {
			problemSegListList.addProblem("invalidNumber", getTextField().get(), e.getType());
		}
	}
	
	@Override
	protected ValidationMessageFormatter createFormatter() {
		// Runs during the base class's field initialization, so it may use only static state such
		// as this localizer.
		return new ValidationMessageFormatter(this, PHONE_NUMBER_LOCALIZER);
	}
	
	private final static ValidationMessageFormatter.Localizer PHONE_NUMBER_LOCALIZER = arg -> {
		return arg instanceof IllegalPhoneNumberFormatType ?
				Optional.<String>of(ClientBundleHandleFactory.getGeneral().getText(
						(IllegalPhoneNumberFormatType) arg)) :
				Optional.absent();
	};
	
	@Override
	protected int getSeverity() {
		return IStatus.WARNING;
	}
	
}
