/*
 * Controls the postal-information page of the guest-creation wizard. The constructor creates the
 * view, copies three required flags into the shared model and then calls initController. Its
 * listeners keep dependent model fields consistent: a new country clears zip and city, and a new
 * SSN copies its birth date and sex into the model, setting isBirthDaySetBySSN and isSexSetBySSN
 * to show whether those values came from the SSN.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.SSNInLeadWizard;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for NEW PERSON wizard, postal information page.
 */
public class CreateGuestPostalInformationWizardPageController extends BaseWizardPageController<CreateGuestWizardModel, CreateGuestWizardController> {

    private CreateGuestPostalInformationWizardPageView view;
    private CreateGuestWizardController parentController;

    /**
     * The view is created before the required flags are set, and initController runs only after
     * both.
     */
    protected CreateGuestPostalInformationWizardPageController(CreateGuestWizardController wizardController, Composite wizardPageParentComposite, boolean addressRequired,
	    boolean birthdayRequired, boolean genderRequired) {
	super(wizardController);
	this.view = new CreateGuestPostalInformationWizardPageView(wizardPageParentComposite, this);
	getModel().addressRequired.set(addressRequired);
	getModel().birthdayRequired.set(birthdayRequired);
	getModel().genderRequired.set(genderRequired);
	this.parentController = wizardController;

	initController();
    }

    @Override
    protected void initListeners() {
	getModel().country.addListener(new IFieldListener<CountryInfo>() {

	    @Override
	    public void valueChanged(CountryInfo oldValue, CountryInfo newValue) {
		// a new country invalidates the entered zip code and city
		if (newValue != null) {
		    // Only a non-null country clears the fields; clearing the country to null keeps the
		    // old zip and city.
		    getModel().zipCode.set(null);
		    getModel().city.set(null);
		}

	    }
	});
	getModel().ssn.addListener(new IFieldListener<SSN>() {

	    @Override
	    public void valueChanged(SSN oldValue, SSN newValue) {
		// A birth date in the SSN is copied by updateBirthDayFromSSN; an SSN without one only
		// resets the flag, leaving birthDate as it was.
		if (newValue != null && newValue.getBirthDate() != null) {
		    updateBirthDayFromSSN();
		    getModel().isBirthDaySetBySSN.set(true);
		} else {
		    getModel().isBirthDaySetBySSN.set(false);
		}

		// When the SSN gives a sex, genderField is overwritten and the view drops salutations that
		// no longer fit; otherwise genderField keeps its last value and only the flag is reset.
		if (newValue != null && newValue.getSex() != null) {
		    getModel().genderField.set(newValue.getSex());
		    getModel().isSexSetBySSN.set(true);
		    // also remove not applicable salutations in title combo
		    getView().removeNotApplicableSalutations();
		} else {
		    getModel().isSexSetBySSN.set(false);
		}
	    }

	});
    }

    /**
     * Reads the SSN from the model rather than from a listener argument, so it reflects the
     * model's current value and sets the flag from it.
     */
    private void updateBirthDayFromSSN() {
	SSN ssn = getModel().ssn.get();
	if (ssn != null && ssn.getBirthDate() != null) {
	    getModel().birthDate.set(ssn.getBirthDate());
	    getModel().isBirthDaySetBySSN.set(true);
	} else {
	    getModel().isBirthDaySetBySSN.set(false);
	}
    }

    @Override
    public CreateGuestPostalInformationWizardPageView getView() {
	return view;
    }

    @Override
    public CreateGuestWizardController getParentController() {
	return parentController;
    }

    /**
     * Returns the SSN mode (Lead new wizard/New person wizard)
     * 
     * @return SSNmode
     */
    public SSNInLeadWizard getSSNMode() {
	// Reads SSN_IN_LEAD_WIZARD for the model's center, which is cast to Scope for the lookup.
	return DataCache.getSystemPropertyValue(SystemPropertyKey.SSN_IN_LEAD_WIZARD, (Scope) getModel().center.get());
    }

}
