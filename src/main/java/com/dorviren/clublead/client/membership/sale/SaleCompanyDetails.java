/*
 * Keeps two copies of a family person's invoice company flag and enterprise number: the current
 * value and the last loaded or saved one. load fills both copies from PersonFacade. save compares
 * current against loaded, writes only what changed or is visible, and then updates the loaded
 * copy. Calling load first gives save a correct baseline.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.person.BelowRequiredAgeForEmailCaptureException;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.InvoiceCompanyNumbersComposite;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Loads and saves a person's invoice company details.
 */
final class SaleCompanyDetails {
	private final BooleanField addressIsCompany;
	/**
	 * The loaded copies are baselines for change detection in save, not values shown to the user.
	 */
	private final BooleanField loadedAddressIsCompany;
	private final StringField enterpriseNumber;
	private final StringField loadedEnterpriseNumber;

	SaleCompanyDetails(BooleanField addressIsCompany, BooleanField loadedAddressIsCompany, StringField enterpriseNumber, StringField loadedEnterpriseNumber) {
		this.addressIsCompany = addressIsCompany;
		this.loadedAddressIsCompany = loadedAddressIsCompany;
		this.enterpriseNumber = enterpriseNumber;
		this.loadedEnterpriseNumber = loadedEnterpriseNumber;
	}

	void load(@Nullable PersonKey family) {
		// With a null family the flag defaults to false and the number to null, which also resets
		// any earlier values.
		boolean companyBox = false;
		String enterpriseNumberValue = null;
		if (family != null) {
			// Boolean.TRUE.equals treats a missing attribute as false.
			companyBox = Boolean.TRUE.equals(FacadeClient.blocking(PersonFacade.class).getExtendedAttributeBoolean(family, ExtendedAttributeName.INVOICE_ADDRESS_IS_COMPANY));
			enterpriseNumberValue = InvoiceCompanyNumbersComposite.loadEnterpriseNumber(family);
		}
		loadedAddressIsCompany.set(companyBox);
		loadedEnterpriseNumber.set(enterpriseNumberValue);
		// Current and loaded copies get the same values, so right after a load nothing counts as
		// changed.
		addressIsCompany.set(companyBox);
		enterpriseNumber.set(enterpriseNumberValue);
	}

	void save(PersonKey family, boolean companyBoxVisible, boolean efstaActive) throws PropertyParseException, BelowRequiredAgeForEmailCaptureException {
		boolean companyBoxValue = Boolean.TRUE.equals(addressIsCompany.get());
		// The flag is written only when its box is shown and differs from the baseline. For
		// example, loaded false and now true writes "true" as text and moves the baseline, so a
		// second save does not write it again.
		if (companyBoxVisible && companyBoxValue != Boolean.TRUE.equals(loadedAddressIsCompany.get())) {
			FacadeClient.blocking(PersonFacade.class).setExtendedAttributeText(family, ExtendedAttributeName.INVOICE_ADDRESS_IS_COMPANY.getId(), String.valueOf(companyBoxValue), PersonChangeSource.CLIENT);
			loadedAddressIsCompany.set(companyBoxValue);
		}

		// The number counts as visible only when the box is shown, ticked and efstaActive holds.
		// saveEnterpriseNumber gets that visibility, the baseline and the current value, and the
		// baseline moves only when the number was visible.
		boolean enterpriseNumberVisible = companyBoxVisible && companyBoxValue && efstaActive;
		InvoiceCompanyNumbersComposite.saveEnterpriseNumber(family, enterpriseNumberVisible, loadedEnterpriseNumber.get(), enterpriseNumber.get());
		if (enterpriseNumberVisible) {
			loadedEnterpriseNumber.set(enterpriseNumber.get());
		}
	}
}
