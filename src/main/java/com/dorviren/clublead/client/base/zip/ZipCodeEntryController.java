/*
 * Drives a modal dialog that creates a new ZIP code entry or edits an existing one for one
 * country, through a ZipCodeEntryModel that the ZipCodeEntryDialog view reads and writes. The
 * constructor always puts the model in create mode. Calling init afterwards switches it to edit
 * mode, keeps the original values and loads the city-name translations. ok then sends either a
 * create call or an update call through a blocking facade, depending on the view mode, and closes
 * the dialog.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.address.CityStates;
import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipcodeFacade;
import dk.talnotia.eclub.localization.zip.ZipCodeConfiguration;
import dk.talnotia.eclub.localization.zip.ZipCodePluginProvider;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZipCodeEntryController extends BaseDialogController<ZipCodeEntryModel> {

    private final static Logger log = LoggerFactory.getLogger(ZipCodeEntryController.class);

    private final ZipCodeEntryDialog dialog;

    /** Old ZIP. Used to reference ZIP while editing. */
    private ZipCodeDTO oldDTO;

    public ZipCodeEntryController(Shell parent, CountryInfo country) {
        super(new ZipCodeEntryModel());

        // Create mode is the default, so a controller that is opened without a call to init always
        // creates a new entry.
        getModel().setViewMode(ViewMode.CREATE);
        getModel().country.set(country);
        // The dialog shows the province combo and its label only while this region list is not
        // empty.
        getModel().provinces.set(Region.forCountry(country.getId()));

        dialog = new ZipCodeEntryDialog(parent, this);

        ZipCodeConfiguration config = ZipCodePluginProvider.getForCountry(country.getId());
        // The ZIP configuration for the country decides whether the dialog shows the county label
        // and field.
        getModel().hasCounty.set(config.hasCounty());

        // When the country is a city state, the dialog hides the city field. In create mode this
        // preset is then the city that ok sends.
        getModel().city.set(CityStates.getCityName(country.getId(), null));

        initController();
    }

    /**
     * Call after construction and before open to edit an existing entry. It overwrites the model
     * with the entry's values and switches to edit mode. It also fetches the translations for the
     * current city name in the global scope.
     */
    public void init(String zip, String city, String county, @Nullable Region region) {
        getModel().city.set(city);
        getModel().originalCity.set(city);
        getModel().zip.set(zip);
        getModel().county.set(county);
        getModel().setViewMode(ViewMode.EDIT);
        getModel().province.set(region);

        String countryId = getModel().country.get().getId();
        // The snapshot identifies the entry being edited. The dialog enables the ZIP control only
        // in create mode, so only city, county and region can change in the update.
        this.oldDTO = new ZipCodeDTO(countryId, zip, city, county, region);

        TranslationsDTO translations = FacadeClient.blocking(TranslationFacade.class).getTranslationsForUpdate(ScopeProvider.getGlobal().getScopeKey(),
                TranslationSourceType.CITY_NAME, city);

        getModel().translationsForCityName.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.CITY_NAME, city));
        resetModelStatus();
    }

    @Override
    public ZipCodeEntryDialog getDialog() {
        return dialog;
    }

    /**
     * If the facade call throws, close is never reached and the dialog stays open with its values.
     */
    public void ok() {
        if (getModel().getViewMode().isCreating()) {
            ZipCodeDTO dto = new ZipCodeDTO(getModel().country.get().getId(), getModel().zip.get(), getModel().city.get(), getModel().county.get(),
                    getModel().province.get());
            FacadeClient.blocking(ZipcodeFacade.class).createZipCode(dto);
        }
        else {
            // The update sends the snapshot from init together with the edited city, county,
            // region and city-name translations.
            FacadeClient.blocking(ZipcodeFacade.class).updateZipCode(oldDTO, getModel().city.get(), getModel().county.get(), getModel().province.get(),
                    getModel().translationsForCityName.get());
        }
        close();
    }
}
