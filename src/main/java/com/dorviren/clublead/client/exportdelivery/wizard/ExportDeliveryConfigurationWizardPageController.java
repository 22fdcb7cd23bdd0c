/*
 * Controls the wizard page that configures properties of the selected export agency. It creates
 * its view, and a listener on the model's selectedAgency keeps the model's propertyHolder pointing
 * at that agency's outgoing properties, which the view binds into its property editor. Two appear
 * conditions are offered: the invoice clearing-house check, and a check that rejects a selected
 * agency with no outgoing properties.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.file.InvoiceClearingHouseAgencyNotSelectedForFileExportCondition;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.base.props.PropertyHolder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration page controller, allowing selection of eligible export implementations and its properties.
 *
 *
 */

@SuppressWarnings("serial")
public class ExportDeliveryConfigurationWizardPageController extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController>
{

    private static final Logger log = LoggerFactory.getLogger(ExportDeliveryConfigurationWizardPageController.class);

    // ------------------------------------------------------------------------
    // Instance members
    // ------------------------------------------------------------------------

    // UI components
    private final ExportDeliveryConfigurationWizardPageView view;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    protected ExportDeliveryConfigurationWizardPageController(ExportDeliveryWizardController wizardController, Composite wizardPageParentComposite)
    {
        super(wizardController);
        view = new ExportDeliveryConfigurationWizardPageView(wizardPageParentComposite, ExportDeliveryConfigurationWizardPageController.this);

        // Follows the view assignment, so getView already returns the page view during
        // initialization.
        initController();
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        // Keep the property holder in sync with the selected agency
        getModel().selectedAgency.addListener((oldValue, newValue) -> {
            // Reads the current selection from the model rather than newValue; clearing the agency
            // also clears the holder.
            if (getModel().selectedAgency.get() == null)
            {
                getModel().propertyHolder.set(null);
            }
            else
            {
                // The intersection cast makes the lambda serializable. It looks up the selected
                // agency each time it is invoked, so it returns that agency's outgoing properties
                // at call time, not at selection time.
                getModel().propertyHolder.set((PropertyHolder & Serializable) () -> getModel().selectedAgency.get().getProperties(ExchangedFileMode.OUTGOING));
            }
        });

    }

    @Override
    protected Collection<ICondition> getAppearConditions()
    {
        return Arrays.asList(
            new InvoiceClearingHouseAgencyNotSelectedForFileExportCondition(getModel().selectedAgency),
            new BaseFieldCondition<ExchangedFileAgency>(getModel().selectedAgency, "") {
                @Override
                protected boolean isValid(ExchangedFileAgency value)
                {
                    // The check passes when no agency is selected; a selected agency whose
                    // outgoing property collection is empty fails it.
                    return value == null || !value.getProperties(ExchangedFileMode.OUTGOING).isEmpty();
                }

            }
        );
    }

    @Override
    public ExportDeliveryConfigurationWizardPageView getView()
    {
        return view;
    }
}
