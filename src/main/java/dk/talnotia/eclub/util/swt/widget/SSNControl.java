package dk.talnotia.eclub.util.swt.widget;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.general.validators.controls.SSNPersonConstraintsProvider;
import dk.talnotia.eclub.util.general.validators.controls.SSNUtil;
import dk.talnotia.eclub.util.general.validators.controls.SSNValidationListeners;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Text field for an SSN. Text is set only through setSSN, which masks it with '*' unless the
 * current user may view it. Read it back through getSSN.
 */
public class SSNControl extends ClubLeadText {

    /**
     * Creates a simple ssn text control without default validators
     */
    public static SSNControl createWithoutValidator(Composite parent, PersonProvider personProvider, CountryProvider countryProvider) {
        // No validator is created, so validationListener stays null. setCountry then only updates
        // the input hint, and validation and formatting are up to the caller.
        return new SSNControl(parent, SWT.BORDER, personProvider, null, countryProvider, false);
    }

    private final PersonProvider personProvider;
    private final SSNValidationListeners validationListener;
    private CountryInfo country;

    /**
     * Creates a new SSN UI control with a default validator.
     *
     * @param parent   the SWT parent
     * @param style    The SWT style
     * @param personProvider               The value provider implementation for the person
     * @param personAddressCountryProvider provider for the person's address country
     */

    @Deprecated
    public SSNControl(Composite parent, int style, PersonProvider personProvider, CountryProvider personAddressCountryProvider) {
        this(parent, style, personProvider, null, personAddressCountryProvider, true);
    }

    @Deprecated
    public SSNControl(Composite parent, PersonProvider personProvider,
                      SSNPersonConstraintsProvider validationConstraints, CountryProvider personAddressCountryProvider) {
        this(parent, SWT.BORDER, personProvider, validationConstraints, personAddressCountryProvider, true);
    }


    /**
     * Creates a SSN Text control
     *
     * @param parent                       the SWT parent
     * @param style                        The SWT style
     * @param personProvider               The value provider implementation for the person
     * @param personAddressCountryProvider provider for the person's address country
     * @param createValidator              Creates a default validator if true. Else validator and formatting must provided by the caller
     */
    private SSNControl(Composite parent, int style, PersonProvider personProvider, SSNPersonConstraintsProvider validationConstraints, CountryProvider personAddressCountryProvider, boolean createValidator) {
        super(parent, 30, style);
        this.personProvider = personProvider;
        // The country is read once here. Later changes come only through setCountry.
        country = personAddressCountryProvider.getCountry();
        // Must run after country is assigned, because the hint is derived from it.
        updateMessage();
        if (createValidator) {
            validationListener = new SSNValidationListeners(this, validationConstraints, personAddressCountryProvider);
            // The validator is given the same initial country as the hint, so both agree until
            // setCountry changes them together.
            validationListener.setCountry(personAddressCountryProvider.getCountry());
            addValidationListener(validationListener);
        } else {
            validationListener = null;
        }
    }

    private void updateMessage() {
        String format = SSNUtil.getDefaultFormat(country);
        // A country may have no default format. The empty string then clears the hint instead of
        // passing null to setMessage.
        getControl().setMessage(MoreObjects.firstNonNull(format, ""));
    }


    /**
     * Use  SSNControl#setSSN instead
     */
    @Deprecated
    @Override
    public void setText(String text) {
        // Always throws, so text cannot be set without going through setSSN and its echo-char
        // update.
        throw new IllegalArgumentException("Don't use this method - use setSSN instead");
    }

    /**
     * Sets the current ssn and updates ssn obfuscation
     *
     * @param ssn the ssn to show, or null to clear the field
     */
    public void setSSN(SSN ssn) {
        if (ssn != null) {
            super.setText(ssn.getSSN());
        } else {
            super.setText("");
        }
        // Must come after super.setText, because canViewSSN inspects the text just written. An
        // echo char of 0 shows clear text. Clearing with null leaves blank text, so the field is
        // unmasked.
        setEchoChar(canViewSSN() ? 0 : '*');
    }

    /**
     * @return true if the current user may see the ssn in clear text
     */
    private boolean canViewSSN() {
        // Checks run from cheapest to most specific. The first one that grants access wins, and
        // the blank-text check is the fallback.
        FederatedIntegerKey personKey = personProvider.getPersonId();
        if (personKey == null) {
            //While creating a person, the ssn field may require validation, but the logged on user is most likely not allowed
            //view the ssn (not part of the activites). That's why it's ok for the system to verify this one.
            log.debug("can view ssn as person id is null");
            return true;
        }

        if (SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey().equals(personKey)) {
            //You can always view your own - one cannot check that the underlying is like this - hence this step is needed
            log.debug("can view ssn as its self access");
            return true;
        }

        if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_SSN_NUMBERS, personKey.getCenter())) {
            //ss numbers may never be viewews outside home center
            log.debug("can view ssn as person has role");
            return true;
        }

        //although one is not allowed to view the SSN numbers, clearing the field is always allowed unless a value
        //has been specified.
        return StringUtils.isBlank(getText());
    }

    /**
     * Blank or whitespace-only text gives null. Other text is parsed with the current country, so
     * a later setCountry changes how the same text is read.
     */
    public SSN getSSN() {
        String ssnText = getText();
        if (StringUtils.isBlank(ssnText)) {
            return null;
        }

        return SSNUtil.parseWithoutError(ssnText, country);
    }

    @SuppressWarnings("unused")
    public void setCountry(CountryInfo country) {
        // Updates the hint and, when present, the validator. The echo char is not recomputed here.
        this.country = country;
        updateMessage();
        if (validationListener != null) {
            validationListener.setCountry(country);
        }
    }

}
