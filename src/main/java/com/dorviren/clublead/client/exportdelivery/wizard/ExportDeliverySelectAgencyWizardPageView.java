/*
 * Page where the user picks an agency and a service for outgoing exchanged files. A label sits
 * above an embedded agency controller's view. Two observable adapters bind that controller's
 * selected service and agency to the model's selectedService and selectedAgency. Later pages read
 * these values: the person controller reads the service and the scope view reads the agency. The
 * Next conditions and the page's appear condition both come from the embedded controller.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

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

public class ExportDeliverySelectAgencyWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliverySelectAgencyWizardPageController> {

   /**
    * Assigned in create(); the condition methods and bindModel dereference it, so they rely on
    * create having run.
    */
   private ExchangedFileAgencyController agencyController;

   public ExportDeliverySelectAgencyWizardPageView(final Composite parent, final ExportDeliverySelectAgencyWizardPageController controller) {
      super(parent, controller);
   }

   @Override
   protected void create() {
      final Label lbSelectAgency = new Label(this, SWT.NONE);
      lbSelectAgency.setText(getCustomText("lbSelectAgency"));
      lbSelectAgency.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

      agencyController = new ExchangedFileAgencyController(this, ExchangedFileMode.OUTGOING);
      // The agency view starts a scaled 10 pixels below the label's bottom edge and fills the
      // remaining area.
      agencyController.getView().setLayoutData(
            UITools.getFormData(
                  UITools.ZERO, UITools.HUNDRED,
                  new FormAttachment(lbSelectAgency, ScalingTools.scalePixel(10), SWT.BOTTOM), UITools.HUNDRED));

   }

   @Override
   protected void bindModel(final ModelBinder binder) {
      // Both adapters wrap the same agency controller, so service and agency are taken from one
      // selection.
      binder.bindCustom(new ExchangedFileAgencyControllerServiceObservableValue(agencyController), getModel().selectedService);
      binder.bindCustom(new ExchangedFileAgencyControllerObservableValue(agencyController), getModel().selectedAgency);
   }

   @Override
   protected Collection<ICondition> getNextConditions() {
      return agencyController.getValidConditions();
   }

   /**
    * Package-private so the page controller can build its appear condition from it.
    */
   ICondition getAnyOptionsCondition() {
      return agencyController.getAnyOptionsCondition();
   }

}
