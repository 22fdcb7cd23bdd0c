/*
 * Lays out the EFT agreement dialog. The main area hosts an EFTAgreementComponentController built
 * from the model's customer, view mode, creation info, replaced agreement and payment interval.
 * The button row depends on whether the mode is view-only. Save runs the controller's save, is
 * enabled by condValid, and condValid also drives the header conditions.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EFTAgreementDialog extends BaseDialogView<EFTAgreementModel, EFTAgreementController> {

   private static final Logger log = LoggerFactory.getLogger(EFTAgreementDialog.class);
   
   // Enablement conditions
   private final DelegateCondition condValid = new DelegateCondition();

   // Actions
   private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
      @Override
      public void run() {
         getController().save();
      }
      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Collections.singletonList(condValid);
      };

   };

   private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
      public void run() {
         getController().cancel();
      }
   };

   private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
      public void run() {
         getController().close();
      }
   };

   EFTAgreementDialog(Shell parent, EFTAgreementController controller) {
      super(parent, controller);
   }

   @Override
   protected String getTitleKey() {
      // The key joins the runtime class name, .title. and the lower-cased view mode name, so a
      // mode named VIEW would give EFTAgreementDialog.title.view. Because getClass() is used, a
      // subclass gets its own name in the key.
      return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
   }

   @Override
   protected void fillMainComposite(Composite mainComposite) {
      mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

      // When the component reports a created agreement, this callback closes the dialog through
      // the controller.
      Optional<AgreementCreationCallback> agreementCreationCallback = Optional.of(() -> getController().close());
      
      EFTAgreementComponentController controller = 
         new EFTAgreementComponentController(
            mainComposite, 
            getModel().customer.get(), 
            getModel().getViewMode(), 
            getModel().agreementCreationInfo.get(),
            getModel().replacePaymentAgreement.getOptional(), 
            getModel().getPaymentInterval(),
            null,
            agreementCreationCallback, 
            1, 
            false);
      
      // Hands the new component controller to the dialog controller, which also passes it the
      // refresh delegate; save and initialise depend on this call.
      getController().setEFTAgreementController(controller);
   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      // View-only mode offers only Close, and every other mode offers Save and Cancel.
      if (getModel().getViewMode().isViewing()) {
         buttonComposite.addRight(actionClose);
      } else {
         buttonComposite.addRight(actionSave);
         buttonComposite.addRight(actionCancel);
      }
   }

   @Override
   protected Collection<ICondition> getHeaderConditions() {
      // Reuses the save action's condition so that the header shows the same validity state.
      return actionSave.getEnablementConditions();
   }

}
