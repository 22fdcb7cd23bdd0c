/*
 * Shows a label with the number of companies to change, a person search under it, and OK and
 * Cancel buttons. The search writes its selection into the model's company contact field. A
 * not-null condition on that field enables OK, which calls the controller's ok; Cancel calls the
 * controller's cancel.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MassChangeCompanyContactDialog extends BaseDialogView<MassChangeCompanyContactModel, MassChangeCompanyContactController> {

   private static final Logger log = LoggerFactory.getLogger(MassChangeCompanyContactDialog.class);

   /**
    * Holds while a company contact is selected and is the only enablement condition OK declares.
    */
   private final ICondition condCompanyContactSelected =
         new FieldNotNullCondition(getModel().companyContact, getCustomText("condCompanyContactSelected"));

   private final ClubLeadAction actionOk =
         new ClubLeadAction(getGeneralText("_eClub_OK")) {

            @Override
            public void run() {
               getController().ok();
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
               return Arrays.<ICondition>asList(condCompanyContactSelected);
            }
         };

   private final ClubLeadAction actionCancel =
         new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

            @Override
            public void run() {
               getController().cancel();
            }
         };

   private SearchComponent<PersonDTO> scCompanyContact;

   public MassChangeCompanyContactDialog(Shell parent, MassChangeCompanyContactController controller) {
      super(parent, controller);
   }

   @Override
   protected void fillMainComposite(Composite mainComposite) {
      // The count comes from the controller, copied from the parent's selection size; SWT.WRAP
      // lets long text wrap.
      ClubLeadLabel lbCompanyContact =
            new ClubLeadLabel(mainComposite, getCustomText("lbCompanyContact", getModel().companyCount.get()), SWT.WRAP);
      lbCompanyContact.setLayoutData(UITools.getFormData(UITools.ZERO, null));

      // The scope is computed on request: the widest members-tree scope sharing the country of the
      // center the controller resolves.
      scCompanyContact =
            ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new IScopeProvider() {

               @Override
               public Scope getScope() {
                  return ScopeUtil.getHighestScopeWithSameCountry(getController().getCenter(), TreeType.MEMBERS);
               }
            }, true, true, true);
      // Attached to the label's control with an offset of 10, so its position follows the label.
      scCompanyContact.setLayoutData(
            UITools.getFormData(
                  UITools.TEN, null, new FormAttachment(lbCompanyContact.getLabel(), 10), null));
   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      buttonComposite.addRight(actionOk);
      buttonComposite.addRight(actionCancel);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      // Choosing a person fills the field that the OK condition watches.
      binder.bindSearchSelection(scCompanyContact, getModel().companyContact);
   }
}
