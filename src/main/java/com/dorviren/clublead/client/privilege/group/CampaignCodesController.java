/*
 * Backs a dialog for configuring and generating campaign codes for a receiver-group campaign. The
 * constructor builds the model and dialog, embeds a property configuration editor in the dialog,
 * and links the dialog's delegate condition to that editor's validity. init must run before codes
 * are generated, because it fills the scope, configuration, plugin and campaign id that every
 * facade call reads. generateCodes asks the campaign facade to create codes, refreshes the
 * displayed counters and writes the returned codes to a chosen file, one per line.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.server.campaign.CampaignCodesInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignFacade;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CampaignCodesController extends BaseDialogController<CampaignCodesModel> {

    private static final Logger log = LoggerFactory.getLogger(CampaignCodesController.class);
    private final CampaignCodesDialog dialog;
    private final PropertyConfigurationController propertiesController;

    public CampaignCodesController(Shell parent, PropertyHolder holder, ViewMode viewMode) {
        super(new CampaignCodesModel());
        dialog = new CampaignCodesDialog(parent, this);
        getModel().viewModeNew.set(viewMode);
        initController();
        // The editor is placed in the composite the dialog exposes for configuration, and it
        // shares the data center cache passed in here.
        this.propertiesController = new PropertyConfigurationController(dialog.getConfigurationComposite(), viewMode, holder, DataCache.getCenter());
        // The OK action and the header conditions in the dialog both read this delegate, so they
        // follow whether the edited properties are valid.
        dialog.getConfigurationDelegateCondition().setCondition(propertiesController.getView().getValidCondition());
    }

    /**
     * Scope, configuration, plugin and id are stored first, because getCampaignCodesInformation
     * reads the id and plugin from the model to fetch the initial counters.
     */
    public void init(PropertyConfiguration configuration, Scope scope, boolean codeGenerationEnabled, CampaignCodesPlugin codesPlugin, Integer campaignId) {
        propertiesController.setScope(scope);
        propertiesController.setConfiguration(configuration);
        getModel().enableCampaignCodeGeneration.set(codeGenerationEnabled);
        getModel().campaignCodesPlugin.set(codesPlugin);
        getModel().id.set(campaignId);
        getDialog().setCodesInfo(getCampaignCodesInformation());
    }

    @Override
    public CampaignCodesDialog getDialog() {
        return dialog;
    }

    public PropertyConfiguration getConfiguration() {
        return propertiesController.getConfiguration();
    }

    public void ok() {
        close();
    }

    /**
     * Runs through the facade caller with a progress message. When the call yields null, no file
     * is written, but the counters are refreshed either way.
     */
    public void generateCodes(final File file) {
        Collection<String> campaigns = FacadeCaller.callFacade(CampaignFacade.class, "Creating campaign codes...",
                new IFacadeCallerProvider<CampaignFacade, Collection<String>>() {
            @Override
            public Collection<String> callFacade(CampaignFacade facade) throws EJBException, ClientException {
                return facade.generateCampaignCodes(getModel().campaignCodesPlugin.get(), propertiesController.getConfiguration() ,CampaignType.RECEIVER_GROUP, getModel().id.get(), propertiesController.getScope());
            }
        });

        // The free, used and total counts change after generation, so they are fetched again
        // before the file is written.
        getDialog().setCodesInfo(getCampaignCodesInformation());

        if (campaigns != null) {
            try {
                PrintWriter writer = new PrintWriter(file, "UTF-8");
                for (String campaign : campaigns) {
                    writer.println(campaign);
                }
                writer.close();
                // PrintWriter does not throw on write errors, so checkError after close is the
                // only way to detect them; they are turned into an IOException and reported
                // through the same handler as a failure to open the file.
                if (writer.checkError()) {
                    throw new IOException("Could not write campaign codes to " + file);
                }
            } catch (IOException exp) {
                SystemExceptionHandler.getSingleton().handle(exp);
            }
        }
    }

    /**
     * Queries usage totals for this campaign id and plugin, always as the receiver-group campaign
     * type.
     */
    private CampaignCodesInfo getCampaignCodesInformation() {
        return FacadeCaller.callFacade(CampaignFacade.class, "getting campaign codes usage information...",
                new IFacadeCallerProvider<CampaignFacade, CampaignCodesInfo>() {
            @Override
            public CampaignCodesInfo callFacade(CampaignFacade facade) throws EJBException {
                return facade.getCampaignCodesInformation(CampaignType.RECEIVER_GROUP, getModel().id.get(), getModel().campaignCodesPlugin.get());
            }
        });
    }

}
