/*
 * Drives a dialog that picks one person as contact for every company selected in a parent
 * relations controller, then returns that person's federated integer key to the parent.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MassChangeCompanyContactController extends BaseDialogController<MassChangeCompanyContactModel> {

   private static final Logger log = LoggerFactory.getLogger(MassChangeCompanyContactController.class);

   private final RelationsController parentController;
   private final MassChangeCompanyContactDialog dialog;

   public MassChangeCompanyContactController(final Shell parent, final RelationsController parentController) {
      super(new MassChangeCompanyContactModel());
      this.parentController = parentController;
      dialog = new MassChangeCompanyContactDialog(parent, this);
      // The company count in the label is the size of the parent's company contact selection when
      // this controller is built.
      getModel().companyCount.set(parentController.getModel().selectedCompanyContacts.get().size());
      initController();
   }

   @Override
   public MassChangeCompanyContactDialog getDialog() {
      return dialog;
   }

   final CenterInfo getCenter() {
      return ScopeProvider.getGlobal().getCenter(parentController.getModel().person.get().getPersonKey());
   }

   /**
    * OK requires a selected person. Unlike the agreement variant, this passes the federated
    * integer key, not the person key, to the parent before closing.
    */
   public void ok() {
      parentController.massChangeCompanyContact(getModel().companyContact.get().getFederatedIntegerKey());
      close();
   }
}
