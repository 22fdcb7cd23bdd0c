/*
 * Drives a dialog that picks one person to become contact for every company agreement selected in
 * a parent relations controller, then hands that person's key back to the parent.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MassChangeCompanyAgreementContactPersonController extends BaseDialogController<MassChangeCompanyAgreementContactPersonModel> {

   private static final Logger log = LoggerFactory.getLogger(MassChangeCompanyAgreementContactPersonController.class);

   private final RelationsController parentController;
   private final MassChangeCompanyAgreementContactPersonDialog dialog;

   public MassChangeCompanyAgreementContactPersonController(final Shell parent, final RelationsController parentController) {
      super(new MassChangeCompanyAgreementContactPersonModel());
      this.parentController = parentController;
      dialog = new MassChangeCompanyAgreementContactPersonDialog(parent, this);
      // The agreement count shown in the dialog's label is the size of the parent's selection at
      // construction; it is not updated here afterwards.
      getModel().companyAgreementCount.set(parentController.getModel().selectedCompanyAgreementContacts.get().size());
      initController();
   }

   @Override
   public MassChangeCompanyAgreementContactPersonDialog getDialog() {
      return dialog;
   }

   /**
    * Resolves the center of the person the parent is showing; the dialog uses it to scope its
    * person search.
    */
   final CenterInfo getCenter() {
      return ScopeProvider.getGlobal().getCenter(parentController.getModel().person.get().getPersonKey());
   }

   public void ok() {
      // OK's enablement condition requires a selected person, so get() is expected to be non-null
      // here. The parent performs the change, then this dialog closes.
      parentController.massChangeCompanyAgreementContactPerson(getModel().companyAgreementContactPerson.get().getPersonKey());
      close();
   }
}
