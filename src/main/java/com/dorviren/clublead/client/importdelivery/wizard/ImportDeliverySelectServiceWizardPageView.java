/*
 * Wizard page where the user picks an incoming exchanged-file service, with a label at the top
 * left and a service selector placed below it. The selector's value is bound to the shared model's
 * selected service. Whether the page can advance is decided by the selector's own validity
 * conditions.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.file.ExchangedFileServiceController;
import com.dorviren.clublead.client.file.ExchangedFileServiceControllerObservableValue;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ImportDeliverySelectServiceWizardPageView extends BaseWizardPageView<ImportDeliveryWizardModel, ImportDeliverySelectServiceWizardPageController> {

    /**
     * Assigned only in create, so bindModel and getNextConditions depend on create having run
     * first; until then this is null.
     */
    private ExchangedFileServiceController serviceController;

    public ImportDeliverySelectServiceWizardPageView(Composite parent, ImportDeliverySelectServiceWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        Label lbSelectService = new Label(this, SWT.NONE);
        lbSelectService.setText(getCustomText("lbSelectService"));
        lbSelectService.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

        // The selector runs in incoming mode, and its view is anchored to the label's bottom edge
        // with no gap.
        serviceController = new ExchangedFileServiceController(this, ExchangedFileMode.INCOMING, false);
        serviceController.getView().setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, new FormAttachment(lbSelectService, 0, SWT.BOTTOM)));

    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Changes made in the selector flow into selectedService, which finish later reads for the
        // service id.
        binder.bindCustom(new ExchangedFileServiceControllerObservableValue(serviceController), getModel().selectedService);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // No page-specific checks are added: the Next button follows the selector's conditions
        // alone.
        return serviceController.getValidConditions();
    }
}
