/*
 * Creates the contact page view for the center wizard and calls initController, and unlike the
 * address and extra page controllers it writes no model defaults. As a CountriesProvider it
 * reports the country held in the shared wizard model, the same country field the address page
 * controller fills in.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

import org.eclipse.swt.widgets.Composite;

public class CreateCenterContactWizardPageController
        extends BaseWizardPageController<CreateCenterWizardModel, CreateCenterWizardController>
        implements CountriesProvider {

    private final CreateCenterWizardController wizardController;
    private final CreateCenterContactWizardPageView view;

    public CreateCenterContactWizardPageController(final CreateCenterWizardController wizardController,
                                                   final Composite parentComposite) {
        super(wizardController);
        this.wizardController = wizardController;
        this.view = new CreateCenterContactWizardPageView(parentComposite, this);
        this.initController();
    }

    @Override
    public CreateCenterContactWizardPageView getView() {
        return this.view;
    }

    @Override
    public CountriesData getCountries() {
        // Builds a fresh set each call holding only the model's current country, or an empty set
        // while that country is null.
        final CountriesData data = new CountriesData();
        if (this.wizardController.getModel().country.get() != null) {
            data.add(this.wizardController.getModel().country.get());
        }
        return data;
    }
}
