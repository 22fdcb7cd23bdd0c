/*
 * Creates the extra-details page view for the center wizard, sets the shared model's startup date
 * to today, and then calls initController. As a CountriesProvider it reports at most the one
 * country held in the shared wizard model.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

import org.eclipse.swt.widgets.Composite;

public class CreateCenterExtraWizardPageController
        extends BaseWizardPageController<CreateCenterWizardModel, CreateCenterWizardController>
        implements CountriesProvider {

    private final CreateCenterWizardController wizardController;
    private final CreateCenterExtraWizardPageView view;

    public CreateCenterExtraWizardPageController(final CreateCenterWizardController wizardController,
                                                 final Composite parentComposite) {
        super(wizardController);
        this.wizardController = wizardController;
        this.view = new CreateCenterExtraWizardPageView(parentComposite, this);
        // Today's date is taken from SimpleDate.getToday for the center DataCache returns, and it
        // overwrites any startup date already in the model.
        this.wizardController.getModel().startupDate.set(SimpleDate.getToday(DataCache.getCenter()));
        this.initController();
    }

    @Override
    public CreateCenterExtraWizardPageView getView() {
        return this.view;
    }

    @Override
    public CountriesData getCountries() {
        // A new set each call holds the model's country if one is set and is otherwise empty.
        final CountriesData data = new CountriesData();
        if (this.wizardController.getModel().country.get() != null) {
            data.add(this.wizardController.getModel().country.get());
        }
        return data;
    }
}
