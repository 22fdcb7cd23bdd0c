/*
 * Controls the general information page. It creates its view, initializes, and offers two appear
 * conditions built on model fields. The selected service's id must equal "GLExportBatch", and the
 * unexportedTransactions list must be non-null and non-empty.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.gl.export.UnexportedTransactionsDTO;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * General information page controller.
 *
 *
 */

@SuppressWarnings("serial")
public class ExportDeliveryInfoWizardPageController extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController>
{
    // ------------------------------------------------------------------------
    // Instance members
    // ------------------------------------------------------------------------

    // UI components
    private ExportDeliveryInfoWizardPageView view;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    protected ExportDeliveryInfoWizardPageController(ExportDeliveryWizardController wizardController, Composite wizardPageParentComposite)
    {
        super(wizardController);
        view = new ExportDeliveryInfoWizardPageView(wizardPageParentComposite, ExportDeliveryInfoWizardPageController.this);

        // Comes after the view is assigned, so getView returns it during initialization.
        initController();
    }

    @Override
    protected Collection<ICondition> getAppearConditions()
    {
        ICondition condGLExportBatch = new BaseFieldCondition<ExchangedFileManager>(getModel().selectedService, "") {

            @Override
            protected boolean isValid(ExchangedFileManager value)
            {
                // The constant is on the left of equals, so a service whose id is null fails the
                // check instead of throwing.
                return "GLExportBatch".equals(value.getId());
            }

        };
        ICondition condAnyUnexportedTransactions = new BaseFieldCondition<List<UnexportedTransactionsDTO>>(getModel().unexportedTransactions, "") {

            @Override
            protected boolean isValid(List<UnexportedTransactionsDTO> value)
            {
                // Both null and an empty list fail; for example, a list with one
                // UnexportedTransactionsDTO entry passes.
                return value != null && !value.isEmpty();
            }

        };

        // The service check comes first in the returned list, then the transaction check.
        return Arrays.asList(condGLExportBatch, condAnyUnexportedTransactions);
    }

    @Override
    public ExportDeliveryInfoWizardPageView getView()
    {
        return view;
    }
}
