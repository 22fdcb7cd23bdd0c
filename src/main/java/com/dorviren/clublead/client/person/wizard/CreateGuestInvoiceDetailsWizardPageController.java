/*
 * Manages the invoice details page of the guest wizard, shown only for one-man corporate persons.
 * While separate invoicing is off, the invoice fields are copied from the person's address each
 * time the page is entered from the previous one; switching it on clears them and sets the country
 * from DataCache. A country change clears zip code and city. Both listeners write to the same
 * model fields, so the order in which fields are set matters.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.person.PersonTypeDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CreateGuestInvoiceDetailsWizardPageController extends BaseWizardPageController<CreateGuestWizardModel, CreateGuestWizardController> {

	private CreateGuestInvoiceDetailsWizardPageView view;
	private CreateGuestWizardController parentController;

	protected CreateGuestInvoiceDetailsWizardPageController(CreateGuestWizardController wizardCreateGuestController,
			Composite wizardPageParentComposite) {
		super(wizardCreateGuestController);
		view = new CreateGuestInvoiceDetailsWizardPageView(wizardPageParentComposite, this);
		parentController = wizardCreateGuestController;
		initController();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().invoiceSeparate.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// Turning separate invoicing on empties the copied address; the country comes from
				// DataCache rather than from the person.
				if (newValue) {
					getModel().invoiceCoName.set(null);
					getModel().invoiceAddresss1.set(null);
					getModel().invoiceAddresss2.set(null);
					getModel().invoiceAddress3.set(null);
					getModel().invoiceZipCode.set(null);
					getModel().invoiceCity.set(null);
					getModel().invoiceCountry.set(DataCache.getCountry());
				} else {
					setDefaultData();
				}

			}
		});

		// Zip code and city are cleared on every country change, so any code that sets country,
		// zip code and city together must set the country first.
		getModel().invoiceCountry.addListener(new IFieldListener<CountryInfo>() {

			@Override
			public void valueChanged(CountryInfo oldValue, CountryInfo newValue) {
				getModel().invoiceZipCode.set(null);
				getModel().invoiceCity.set(null);
			}
		});
	}

	private void setDefaultData() {
		getModel().invoiceCoName.set(getModel().coName.get());
		getModel().invoiceAddresss1.set(getModel().address1.get());
		getModel().invoiceAddresss2.set(getModel().address2.get());
		getModel().invoiceAddress3.set(getModel().address3.get());
		// The country is set before zip code and city because its listener clears both; in reverse
		// order the copied values would be erased.
		getModel().invoiceCountry.set(getModel().getCountry());
		getModel().invoiceZipCode.set(getModel().zipCode.get());
		getModel().invoiceCity.set(getModel().city.get());
	}

	@Override
	public CreateGuestInvoiceDetailsWizardPageView getView() {
		return view;
	}

	@Override
	public CreateGuestWizardController getParentController() {
		return parentController;
	}

	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList(new ICondition[] {
				new FieldCondition<PersonTypeDTO>(getModel().personType,
						"") {
					@Override
					protected boolean isValid(PersonTypeDTO value) {
						// Only the ONEMANCORPORATE person type makes this page appear.
						return value.getType() == PersonType.ONEMANCORPORATE;
					}
				} });
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Copies the defaults again on each forward entry, so address changes made on earlier
		// pages reach the invoice fields unless separate invoicing is on.
		if (!getModel().invoiceSeparate.get()) {
			setDefaultData();
		}
		return super.enteringPageFromPrevious();
	}

}
