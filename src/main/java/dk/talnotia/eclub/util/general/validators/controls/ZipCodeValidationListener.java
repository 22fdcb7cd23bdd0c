/*
 * Checks a zip code control only when its validation type is VALIDATION, delegating the check
 * itself to the control; with any other type the value always passes. The error message names the
 * typed text and the country from the CountryProvider, which is read only when the message is
 * built.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadZipControl;

public final class ZipCodeValidationListener extends ValidationListener {
    private final ClubLeadZipControl control;
	private final CountryProvider countriesProvider;

    public ZipCodeValidationListener(ClubLeadZipControl control, CountryProvider countriesProvider, boolean nullValid) {
        // nullValid is passed unchanged to the base class.
        super(control, nullValid);
        this.control = control;
        this.countriesProvider = countriesProvider;
    }

    @Override
    public boolean isValid() {
        boolean isValid = true;
        if (control.getZipValidationType() == ClubLeadZipControl.ZipValidationType.VALIDATION) {
            isValid = control.isValidZip();
        }
        return isValid;
    }

    @Override
    public String getName() {
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_ZIPCODE");
    }

    @Override
    public String getErrorMsg() {
        return handle.getText("ZipCodeValidationListener.errMsg", control.getText(), countriesProvider.getCountry().getName());
    }

}
