package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

import org.eclipse.swt.widgets.Composite;

public class CreateCenterAddressWizardPageController
        extends BaseWizardPageController<CreateCenterWizardModel, CreateCenterWizardController>
        implements CountriesProvider, CountryProvider {

    private final CreateCenterWizardController wizardController;
    private final CreateCenterAddressWizardPageView view;

    public CreateCenterAddressWizardPageController(final CreateCenterWizardController wizardController,
                                                   final Composite parentComposite) {
        super(wizardController);
        this.wizardController = wizardController;
        this.view = new CreateCenterAddressWizardPageView(parentComposite, this);
        // Defaults the country to the cached one. The view's zip/city setup reads this country's
        // id, and the country conditions start satisfied.
        this.wizardController.getModel().country.set(DataCache.getCountry());
        this.initController();
    }

    @Override
    public CreateCenterAddressWizardPageView getView() {
        return this.view;
    }

    @Override
    public CountriesData getCountries() {
        // Offers at most one country, the one held in the model, and is empty when the model has
        // none.
        final CountriesData data = new CountriesData();
        if (this.wizardController.getModel().country.get() != null) {
            data.add(this.wizardController.getModel().country.get());
        }
        return data;
    }

    @Override
    public CountryInfo getCountry() {
        // Returns null when the model holds no country.
        return this.wizardController.getModel().country.get();
    }
}
