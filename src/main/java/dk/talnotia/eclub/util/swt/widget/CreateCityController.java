/*
 * Drives a dialog that creates a new city entry for a zip code. The constructor copies the given
 * ZipCode's city and county into a CreateCityModel, loads the country's regions and county flag,
 * and builds the CreateCityDialog that edits that model. ok() sends the edited values to the
 * server as a ZipCodeDTO, then flushes the cached zip codes and closes.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipcodeFacade;
import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.ZipCodePluginProvider;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateCityController
        extends BaseDialogController<CreateCityModel> {
    private static final Logger log = LoggerFactory.getLogger(CreateCityController.class);

    private final CreateCityDialog dialog;

    public CreateCityController(final Shell parent, final ZipCode zipCode) {
        super(new CreateCityModel());

        final String countryId = zipCode.getCountryId();
        // The country id is mandatory: a null here throws NullPointerException with "Country is
        // missing" before any dialog is built, because the region list and the county flag below
        // are both looked up by country.
        Preconditions.checkNotNull(countryId, "Country is missing");

        dialog = new CreateCityDialog(parent, this);
        getModel().fieldCity.set(zipCode.getCity());
        getModel().fieldCounty.set(zipCode.getCounty());
        getModel().fieldZipCode.set(zipCode);
        // Keeps the caller's ZipCode in step with the dialog: each edit of the city field is
        // written back into that same ZipCode object, so the caller sees the typed city even if
        // ok() fails or the dialog is cancelled.
        getModel().fieldCity.addListener(new IFieldListener<String>() {
            @Override
            public void valueChanged(final String oldValue, final String newValue) {
                zipCode.setCity(newValue);
            }
        });

        // The size of this collection decides whether the dialog shows the province combo; an
        // empty collection hides it.
        getModel().fieldProvinces.set(Region.forCountry(countryId));

        getModel().fieldHasCounty.set(ZipCodePluginProvider.getForCountry(countryId).hasCounty());

        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    public CreateCityDialog getDialog() {
        return dialog;
    }

    /**
     * Ok button click. Creates new ZipCode.
     */
    public void ok() {
        // The facade is fetched before the try so that the finally block can release it after both
        // a successful call and an EJBException.
        final ZipcodeFacade facade = FacadeFactory.getFacade(ZipcodeFacade.class);
        try {
            ZipCodeDTO zipAndCityDTO = new ZipCodeDTO(getModel().fieldZipCode.get().getCountryId(),
                getModel().fieldZipCode.get().getZipCode(),
                getModel().fieldCity.get(),
                getModel().fieldCounty.get(),
                getModel().fieldRegion.get());

            facade.createZipCode(zipAndCityDTO);
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        // Flushed only after a successful create, so cached zip-code data is reloaded rather than
        // missing the new entry.
        DataCache.flushZipCodes();

        close();
    }
}
