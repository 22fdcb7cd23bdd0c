/*
 * Controls the wizard page where storage and export formats are chosen. It creates its view, then
 * seeds the model's storage value with an ExchangedFileStorageDTO built from an empty list, and
 * only then initializes. It supplies no appear conditions.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Supported report exporter configuration wizard page controller, which allows a user to select which exporter types and properties to generate.
 *
 *
 */
@SuppressWarnings("serial")
public class ExportDeliveryExportersWizardPageController extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController>
{

    private static final Logger log = LoggerFactory.getLogger(ExportDeliveryExportersWizardPageController.class);

    // ------------------------------------------------------------------------
    // Instance members
    // ------------------------------------------------------------------------

    // UI components
    private final ExportDeliveryExportersWizardPageView view;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    protected ExportDeliveryExportersWizardPageController(ExportDeliveryWizardController wizardController, Composite wizardPageParentComposite)
    {
        super(wizardController);

        this.view = new ExportDeliveryExportersWizardPageView(wizardPageParentComposite, this);

        // Model value initializations
        getModel().storage.set(new ExchangedFileStorageDTO(Collections.emptyList()));

        // Runs after the view exists and storage holds the empty DTO, so initialization finds both
        // already set.
        initController();
    }

    @Override
    protected Collection<ICondition> getAppearConditions()
    {
        // An empty list, whereas the configuration and info pages each return two appear
        // conditions.
        return Collections.emptyList();
    }

    @Override
    public ExportDeliveryExportersWizardPageView getView()
    {
        return view;
    }
}
