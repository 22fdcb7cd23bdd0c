/*
 * Validates SSN text for the center's country. When the text parses, it is also checked against
 * optional birth date and sex constraints for the person. When parsing fails and the person's
 * address country differs from the country the failed check used, the text is checked again for
 * the address country. A pass there yields "InvalidSSNUsingWrongCountry" naming that country;
 * otherwise an "InvalidSSN" problem carries the exception's arguments. Blank text passes. Dates
 * and BaseType values among the arguments are localized, and all problems are warnings.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.validation.ValidationMessageFormatter;
import com.dorviren.clublead.client.base.validation.ValidationResult;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.localization.InvalidSSNException;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNValidationResult;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.general.validators.controls.SSNPersonConstraintsProvider;
import dk.talnotia.eclub.util.general.validators.controls.SSNUtil;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;

public final class SsnValidationCondition extends AbstractTextValidationCondition<SSN> {
	
	private final CountryProvider centerCountryProvider;
	private final CountryProvider personAddressCountryProvider;
	/**
	 * May be null, in which case no person constraints are checked.
	 */
	private final SSNPersonConstraintsProvider personConstraintsProvider;
	
	public SsnValidationCondition(Field<SSN> encapsulatedField,
			SSNPersonConstraintsProvider personConstraintsProvider,
			CountryProvider centerCountryProvider, CountryProvider personAddressCountryProvider) {
		super(Preconditions.checkNotNull(encapsulatedField));
		this.personConstraintsProvider = personConstraintsProvider;
		this.centerCountryProvider = Preconditions.checkNotNull(centerCountryProvider);
		this.personAddressCountryProvider = Preconditions.checkNotNull(personAddressCountryProvider);
	}
	
	@Override
	protected void initializeTextFieldValue() {
		getTextField().set(getValue() == null ? "" : getValue().getSSN());
	}
	
	@Override
	protected void updateValidationResult(ValidationResult problemSegListList) {
		if (!StringUtils.isBlank(getTextField().get())) {
			try {
				// Constraint checks run only after a successful parse, so text that fails to parse
				// reports only the parse problem.
				SSN ssnObj = SSNUtil.parse(getTextField().get(), centerCountryProvider.getCountry());
				checkPersonConstraints(ssnObj, problemSegListList);
			} catch (InvalidSSNException e) {
				setExceptionValidationResults(e, problemSegListList);
			}
		}
	}
	
	private void setExceptionValidationResults(InvalidSSNException e, ValidationResult problemSegListList) {
		// Formatted once for the client and reused by whichever of the two problem kinds is added.
		Object[] exceptionArguments = e.getResourceKeyArguments(ClientArgumentsFormatter.getInstance());
		if (!isWrongCountry(exceptionArguments, e, problemSegListList)) {
			problemSegListList.addProblem("InvalidSSN", exceptionArguments);
		}
	}
	
	private boolean isWrongCountry(Object[] exceptionArguments, InvalidSSNException e,
			ValidationResult problemSegListList) {
		CountryInfo personAddressCountry = personAddressCountryProvider.getCountry();
		CountryInfo ssnCheckedCountry = e.getValidationResult().getCountry();
		
		// The recheck is skipped when no address country is known or it equals the country already
		// checked, so the same failing check is not repeated.
		if (getTextField().get() != null && personAddressCountry != null && !personAddressCountry.equals(ssnCheckedCountry)) {
			SSNValidationResult result = SSNUtil.validate(getTextField().get(), personAddressCountry);
			if (result.isOk()) {
        		// The address country's name goes first and the exception arguments shift right by
        		// one; for example, [a, b] becomes [name, a, b].
        		Object[] arguments = new Object[exceptionArguments.length + 1];
        		System.arraycopy(exceptionArguments, 0, arguments, 1, exceptionArguments.length);
        		arguments[0] = personAddressCountry.getName();
        		problemSegListList.addProblem("InvalidSSNUsingWrongCountry", arguments);
        		// Returning true tells the caller not to add the generic "InvalidSSN" problem as
        		// well.
        		return true;
			}
		}
		return false;
	}
	
	private void checkPersonConstraints(SSN ssnObj, ValidationResult problemSegListList) {
		if (personConstraintsProvider != null) {
			
			// Each constraint is compared only when both the parsed SSN and the provider supply a
			// value, so a missing value is never a mismatch; both checks may add a problem.
			if (ssnObj.getBirthDate() != null && personConstraintsProvider.getBirthDateConstraint() != null) {
				if (!ssnObj.getBirthDate().equals(personConstraintsProvider.getBirthDateConstraint())) {
					problemSegListList.addProblem("BirthDate", getTextField().get(),
							personConstraintsProvider.getBirthDateConstraint());
				}
			}
			
			if (ssnObj.getSex() != null && personConstraintsProvider.getSexConstraint() != null) {
				if (!(ssnObj.getSex() == personConstraintsProvider.getSexConstraint())) {
					problemSegListList.addProblem("Sex", getTextField().get(),
							personConstraintsProvider.getSexConstraint());
				}
			}
			
		}
	}
	
	@Override
	protected ValidationMessageFormatter createFormatter() {
		// Called during the base class's field initialization, before this class's fields are set;
		// both localizers are static, so they are already available.
		return new ValidationMessageFormatter(this, SIMPLE_DATE_LOCALIZER, BASE_TYPE_LOCALIZER);
	}
	
	final static ValidationMessageFormatter.Localizer SIMPLE_DATE_LOCALIZER = arg -> {
		return arg instanceof SimpleDate ?
				Optional.<String>of(DateTools.dateToString((SimpleDate) arg)) :
				Optional.absent();
	};
	
	final static ValidationMessageFormatter.Localizer BASE_TYPE_LOCALIZER = arg -> {
		// Renders a BaseType by looking up its resource key name in the general bundle; other
		// arguments yield absent.
		return arg instanceof BaseType ?
				Optional.<String>of(ClientBundleHandleFactory.getGeneral().getText(((BaseType) arg).getResourceKeyName())) :
				Optional.absent();
	};
	
	@Override
	protected int getSeverity() {
		return IStatus.WARNING;
	}
	
}
