/*
 * Controller for the scope-selection page. The page appears only when the selected service has no
 * single-entity reference and the root scope is null or not a center. On Next, the service with id
 * GLExportBatch loads the unexported transactions in hard-closed periods for the selected scope
 * into the model, which feeds the info page's tree. Other services proceed without loading.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.gl.export.ExportFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportDeliverySelectScopeWizardPageController
      extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController> {

   private static final Logger log = LoggerFactory
         .getLogger(ExportDeliverySelectScopeWizardPageController.class);

   private final ExportDeliverySelectScopeWizardPageView view;

   protected ExportDeliverySelectScopeWizardPageController(
         final ExportDeliveryWizardController wizardController,
         final Composite wizardPageParentComposite) {
      super(wizardController);
      view = new ExportDeliverySelectScopeWizardPageView(wizardPageParentComposite, this);
      initController();
   }

   @Override
   protected boolean leavingPageForNext() {
      // Only that service loads transactions. Next is allowed even if loading fails, because the
      // result is always true.
      if ("GLExportBatch".equals(getModel().selectedService.get().getId())) {
         updateUnexportedTransactions();
      }

      return true;
   }

   @Override
   protected Collection<ICondition> getAppearConditions() {
      return Collections.singletonList(
            new BaseFieldCondition<Scope>((ObservableField) getModel().rootScope, "") {
               @Override
               protected boolean isValid(final Scope value) {
                  // Any single-entity reference type hides this page; the person page covers the
                  // PERSON case and sets selectedScope itself.
                  if (getModel().selectedService.get().getSingleEntityReferenceType().isPresent()) {
                     return false;
                  }

                  // For example, a center root scope hides the page, and a null root scope shows
                  // it.
                  return value == null || value.getScopeType() != ScopeType.CENTER;
               }
            });
   }

   @Override
   public ExportDeliverySelectScopeWizardPageView getView() {
      return view;
   }

   private void updateUnexportedTransactions() {
      final ExportFacade facade = FacadeFactory.getFacade(ExportFacade.class);

      try {
         // Cleared first, so if the facade call throws, the model holds null instead of the
         // previous scope's list.
         getModel().unexportedTransactions.set(null);

         getModel().unexportedTransactions.set(
               facade.getUnexportedAccountTransactionsInHardClosedPeriods(getModel().selectedScope.get()));

      } catch (final EJBException rx) {
         // Only EJBException is handled here; other runtime exceptions propagate after the finally
         // block.
         SystemExceptionHandler.getSingleton().handle(rx);
      } finally {
         // The facade is released whether the call succeeded or not.
         FacadeFactory.releaseFacade(facade);
      }
   }

}
