/*
 * Controller for the agency-selection page. It creates its view on the given composite and then
 * initializes itself. The page appears only under the view's any-options condition, which the
 * agency component supplies.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class ExportDeliverySelectAgencyWizardPageController
      extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController> {

   private final ExportDeliverySelectAgencyWizardPageView view;

   protected ExportDeliverySelectAgencyWizardPageController(
         final ExportDeliveryWizardController parentController,
         final Composite wizardPageParentComposite) {
      super(parentController);
      view = new ExportDeliverySelectAgencyWizardPageView(wizardPageParentComposite, this);
      // Runs after the view field is assigned, so getView() already returns the view during
      // initialization.
      initController();
   }

   @Override
   protected Collection<ICondition> getAppearConditions() {
      return Collections.singletonList(getView().getAnyOptionsCondition());
   }

   @Override
   public ExportDeliverySelectAgencyWizardPageView getView() {
      return view;
   }

}
