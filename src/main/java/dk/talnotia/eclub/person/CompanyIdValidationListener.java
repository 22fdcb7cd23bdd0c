/*
 * Validates a text control as a company id by parsing its text with CompanyIdUtil under the
 * country of the center that the ICenterProvider returns at check time.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;

import dk.talnotia.eclub.localization.CompanyIdUtil;
import dk.talnotia.eclub.localization.InvalidCompanyIdException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.validators.controls.ValidationListener;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

public final class CompanyIdValidationListener extends ValidationListener {

	private final ClubLeadText control;
	private final ICenterProvider centerProvider;


	public CompanyIdValidationListener(ClubLeadText control, boolean isNullValid, ICenterProvider centerProvider) {
		super(control, isNullValid);
		this.control = control;
		this.centerProvider = centerProvider;
	}

	@Override
	public String getName() {
		return ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_ID");
	}

	@Override
	public boolean isValid() {
		try {
			// Valid means only that parsing throws no InvalidCompanyIdException, and the parsed
			// value is dropped. The country is read again on each call, so a change of center
			// applies at the next check.
			CompanyIdUtil.parse(control.getNulledText(), centerProvider.getCenter().getCountryInfo().getId());
			return true;
		} catch (InvalidCompanyIdException e) {
			return false;
		}
	}

	@Override
	public String getErrorMsg() {
		return ClientBundleHandleFactory.getCustom(getClass()).getText("CompanyIdInvalid");
	}
}
