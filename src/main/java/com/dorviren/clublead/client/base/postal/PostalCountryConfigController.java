/*
 * Edits a country's set of lenient postal configurations. The constructor loads the country's
 * configuration from the server and copies its lenient configs into the model. Adding and removing
 * change only that model set, and ok wraps the set in a new DTO, saves it for the country and
 * closes the dialog.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.person.postal.PostalFacade;
import com.dorviren.person.postal.PostalCountryConfigDTO;

import dk.talnotia.eclub.util.CountryCode;

import java.util.HashSet;
import java.util.Objects;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PostalCountryConfigController extends BaseDialogController<PostalCountryConfigModel>
{
    private final static Logger log = LoggerFactory.getLogger(PostalCountryConfigController.class);
    
    private final PostalCountryConfigDialog dialog;
    private final CountryCode country;
    
    public PostalCountryConfigController(final Shell parent, final CountryCode country)
    {
        super(new PostalCountryConfigModel());
        dialog = new PostalCountryConfigDialog(parent, this);
        this.country = Objects.requireNonNull(country, "country must not be null");
        
        final PostalCountryConfigDTO countryConfig = FacadeClient.blocking(PostalFacade.class)
                .getCountryConfig(country);
        // Copying into a new HashSet means adding or removing here leaves the collection returned
        // by the loaded DTO unchanged.
        getModel().lenientConfigs.set(new HashSet<>(countryConfig.getPostalLenientConfigs()));
        
        initController();
    }
    
    @Override
    public PostalCountryConfigDialog getDialog()
    {
        return dialog;
    }
    
    public void ok()
    {
        final PostalCountryConfigDTO countryConfig = new PostalCountryConfigDTO(getModel().lenientConfigs.get());
        
        // This is a blocking save; the dialog closes only after the call returns.
        FacadeClient.blocking(PostalFacade.class).saveCountryConfig(country, countryConfig);
        close();
    }
    
    public void addLenientConfig()
    {
        // The sub-dialog opens with this dialog's shell as its parent. Its result is read after
        // open returns, and nothing is added if it was cancelled.
        final PostalLenientConfigController controller = new PostalLenientConfigController(getDialog().getShell());
        controller.open();
        
        if (!controller.wasCancelled())
        {
            getModel().lenientConfigs.add(controller.getLenientConfig());
        }
    }
    
    public void removeLenientConfig()
    {
        // Removes the config currently held in selectedLenientConfig from the model set; nothing
        // is saved until ok is called.
        getModel().lenientConfigs.remove(getModel().selectedLenientConfig.get());
    }
}
