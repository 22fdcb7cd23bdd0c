/*
 * Shows a label above an ExchangedFileAgencyController limited to INCOMING mode, through which the
 * user chooses a service and an agency. Two custom bindings carry those choices into the model's
 * selectedService and selectedAgency, which other pages read for scope filters and properties. The
 * agency controller also supplies the conditions for moving on, and the any-options condition the
 * page controller uses as its appear condition.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.file.ExchangedFileAgencyController;
import com.dorviren.clublead.client.file.ExchangedFileAgencyControllerObservableValue;
import com.dorviren.clublead.client.file.ExchangedFileAgencyControllerServiceObservableValue;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The view for the {@link ImportDeliverySelectAgencyWizardPageController}. Contains the components drawn.
 */
public class ImportDeliverySelectAgencyWizardPageView extends BaseWizardPageView<ImportDeliveryWizardModel, ImportDeliverySelectAgencyWizardPageController> {
    private ExchangedFileAgencyController agencyController;

    public ImportDeliverySelectAgencyWizardPageView(Composite parent, ImportDeliverySelectAgencyWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        Label lbSelectAgency = new Label(this, SWT.NONE);
        lbSelectAgency.setText(getCustomText("lbSelectAgency"));
        lbSelectAgency.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

        agencyController = new ExchangedFileAgencyController(this, ExchangedFileMode.INCOMING);
        // The agency view spans the full width and reaches the bottom. Its top is attached 10
        // scaled pixels below the label's bottom, so the gap follows display scaling.
        agencyController.getView().setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(lbSelectAgency, ScalingTools.scalePixel(10), SWT.BOTTOM), UITools.HUNDRED));
    }

    @Override
    protected void bindModel(ModelBinder bindjer) {
        bindjer.bindCustom(new ExchangedFileAgencyControllerServiceObservableValue(agencyController), getModel().selectedService);
        bindjer.bindCustom(new ExchangedFileAgencyControllerObservableValue(agencyController), getModel().selectedAgency);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return agencyController.getValidConditions();
    }

    /**
     * Package-private so the page controller in this package can read it for its appear
     * conditions.
     */
    ICondition getAnyOptionsCondition() {
        return agencyController.getAnyOptionsCondition();
    }
}
