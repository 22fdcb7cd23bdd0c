/*
 * Validates an SSN control by parsing it for a set country, checking it against birth date and sex
 * constraints from an SSNPersonConstraintsProvider, and asking the user to confirm SSNs that
 * validate only with a warning. The private validate method is shared. isValid treats any message
 * it returns, or an InvalidSSNException, as failure, while getErrorMsg returns that message or
 * turns the exception into text. When parsing fails, getErrorMsg also checks whether the SSN would
 * be accepted for the person's address country and, if so, names that country instead.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.localization.InvalidSSNException;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNValidationResult;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.SSNControl;

/**
 * Validates SSN
 */
@Deprecated
public class SSNValidationListeners extends ValidationListener {
    private final SSNControl control;
    private final SSNPersonConstraintsProvider personalConstraints;
	/**
	 * Country whose SSN format applies; it is set through setCountry, not given in the
	 * constructor.
	 */
	private CountryInfo country;
    /**
     * Static, so the last SSN the user accepted after a warning is shared by every instance and is
     * not asked about again.
     */
    private static String lastWarnedSSN;
	private final CountryProvider personAddressCountryProvider;

    public SSNValidationListeners(final SSNControl control, final SSNPersonConstraintsProvider personalConstraints, CountryProvider personAddressCountryProvider) {
        super(control, true);
        this.control = control;
        this.personalConstraints = personalConstraints;
		this.personAddressCountryProvider = personAddressCountryProvider;
    }

	public void setCountry(CountryInfo country) {
		this.country = country;
	}

    @Override
    public boolean isValid() {
        if (control.getNulledText() == null) {
            return true;
        }
         // a non editable control is always valid
        if (!control.isEditable()) {
            return true;
        }
        
        try {
            if (validate() != null) {
                return false;
            }
            // A parse that passed may still yield a warning. The question dialog appears once per
            // distinct SSN, and a declined dialog fails validation without recording the SSN, so
            // the question returns on the next check.
            SSNValidationResult validation = SSNUtil.validate(control.getText(), country);
            if (validation.isWarning()) {
                if (!validation.getOriginalSsn().equals(lastWarnedSSN)) {
                    
                    if (!DialogFactory.openQuestionDialog(validation.getValidationStatus().getResourceKeyName(), validation.getOriginalSsn())) {
                        return false;
                    }
                }
            }
            // Also reached for results without a warning, so any accepted SSN replaces the
            // remembered one.
            lastWarnedSSN = validation.getOriginalSsn();
        } catch (InvalidSSNException e) {
            return false;
        }
        return true;
    }
	
	/**
	 * Returns a localized message when the parsed birth date or sex contradicts a constraint, or
	 * null when it matches or no constraint applies; a null value on either side skips that
	 * comparison. Format errors surface as InvalidSSNException from parsing.
	 */
	private String validate() throws InvalidSSNException {
		SSN ssn = SSNUtil.parse(control.getText(), country);
        if (personalConstraints != null) {
            if (ssn.getBirthDate() != null && personalConstraints.getBirthDateConstraint() != null && !ssn.getBirthDate().equals(personalConstraints.getBirthDateConstraint())) {
                return handle.getText("SSNValidationListenersBirthDate.errMsg", control.getText(), DateTools.dateToString(personalConstraints.getBirthDateConstraint()));
            }
            if (ssn.getSex() != null && personalConstraints.getSexConstraint() != null && ssn.getSex() != personalConstraints.getSexConstraint()) {
                return handle.getText("SSNValidationListenersSex.errMsg", control.getText(), ClientBundleHandleFactory.getGeneral().getText(personalConstraints.getSexConstraint().getResourceKeyName()));
            }
		}
		return null;
    }

    @Override
    public String getName() {
    	return ClientBundleHandleFactory.getGeneral().getText("_eClub_SSN");
    }

    @Override
    public String getErrorMsg() {
        if (control.getNulledText() == null) {
            return null;
        }

        try {
			return validate();
        } catch (InvalidSSNException e) {
			CountryInfo personAddressCountry = personAddressCountryProvider.getCountry();
			CountryInfo ssnCheckedCountry = e.getValidationResult().getCountry();
			Object[] exceptionArguments = e.getResourceKeyArguments(ClientArgumentsFormatter.getInstance());
			// Example: an SSN rejected for one country but accepted for the address country yields
			// the wrong-country message.
			if (control.getText() != null && personAddressCountry != null) {
				if (!personAddressCountry.equals(ssnCheckedCountry)) {
					SSNValidationResult validate = SSNUtil.validate(control.getText(), personAddressCountry);
					if (validate.isOk()) {
						// The address country name is placed first; with two exception arguments
						// the array becomes [name, arg0, arg1].
						Object[] arguments = new Object[exceptionArguments.length+1];
						System.arraycopy(exceptionArguments, 0, arguments, 1, exceptionArguments.length);
						arguments[0] = personAddressCountry.getName();
						return handle.getText("InvalidSSNUsingWrongCountry", arguments);
					}
				}
			}
			// Otherwise the exception's own message is returned with its formatted arguments.
			return handle.getText(e, exceptionArguments);
		}
    }


}
