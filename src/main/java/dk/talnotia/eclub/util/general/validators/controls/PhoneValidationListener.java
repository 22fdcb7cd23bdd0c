/*
 * Validates a phone number text control against the formats of the countries from a
 * CountriesProvider, using a checker configured for the center from an ICenterProvider. isValid
 * asks both providers on each call, so changes in them take effect at the next check. A failed
 * parse stores its exception, and getErrorMsg reads that exception's type to explain the failure.
 * getErrorMsg therefore expects a preceding isValid call that returned false.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

/**
 * Validate that the control text is a valid phone number.
 */
@Deprecated
public class PhoneValidationListener extends ValidationListener {
    private ClubLeadText control;
    private CountriesProvider countriesProvider;
	private final ICenterProvider centerProvider;
	/**
	 * Last parse failure, set only in isValid and read by getErrorMsg.
	 */
	private IllegalPhoneNumberFormatException illegalPhoneNumberFormat;

    /**
     * @param control
     *            Control which contains the phone number
     * @param countriesProvider
     *            Provides the countries whose phone number formats are accepted.
     * @param centerProvider
     *            Provides the center used to load the phone number checker configuration
     */
    public PhoneValidationListener(ClubLeadText control, CountriesProvider countriesProvider, ICenterProvider centerProvider) {
        super(control, true);
        this.countriesProvider = countriesProvider;
        this.centerProvider = centerProvider;
        this.control = control;
    }

    @Override
    public boolean isValid() {

        // Empty or read-only fields are valid without parsing.
        if (control.getNulledText() != null && control.getTextControl().getEditable()) {
			try {
				Scope scope = centerProvider.getCenter();
				// Only success or failure of the parse matters; the parsed result is discarded,
				// and any IllegalPhoneNumberFormatException marks the number invalid.
				CustomerPhoneNumberChecker.getInstance(PhoneNumberCheckerConfigurationLoader.get(scope)).parse(control.getText(), countriesProvider.getCountries().getCountryIds());
			} catch (IllegalPhoneNumberFormatException e) {
				illegalPhoneNumberFormat = e;
				return false;
			}

        }

        return true;
    }

    @Override
    public String getName() {
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_PHONE");
    }

    @Override
    public String getErrorMsg() {
        return handle.getText("PhoneValidationListener.errMsg", control.getText(), ClientBundleHandleFactory.getGeneral().getText(illegalPhoneNumberFormat.getType()));
    }

}
