/*
 * Controller for the person-selection page. The page is shown only when the selected service
 * references a single entity of type PERSON. The view binds the chosen person into the person
 * field. On Next, the controller checks that the current user holds every action the service
 * requires in that person's scope. If one is missing, it shows an error and stays on the page;
 * otherwise it writes the person's scope and key id into the model as selectedScope and
 * entityReferenceId.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportDeliverySelectPersonWizardPageController
      extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController> {

   private static final Logger log = LoggerFactory
         .getLogger(ExportDeliverySelectPersonWizardPageController.class);

   private ExportDeliverySelectPersonWizardPageView view;
   /**
    * Package-private: the view binds its search component to this field and builds its not-null
    * Next condition from it.
    */
   final Field<PersonDTO> person = new Field<>(PersonDTO.class);

   protected ExportDeliverySelectPersonWizardPageController(
         final ExportDeliveryWizardController wizardController,
         final Composite wizardPageParentComposite) {
      super(wizardController);
      view = new ExportDeliverySelectPersonWizardPageView(wizardPageParentComposite, this);
      initController();
   }

   @Override
   protected boolean leavingPageForNext() {
      // The view's Next condition requires a selected person before this runs.
      final Scope scope = person.get().getScope();

      // The appear condition only passes with a non-null selected service.
      final Collection<Actions> requiredActions = getModel().selectedService.get().getRequiredActions();

      final ISecurityHandler securityHandler = FrontControl.getApplicationResources()
            .getSecurityHandlerManager().getCurrent();

      // A null collection skips the check, and an empty one passes it.
      if (requiredActions != null) {
         for (final Actions action : requiredActions) {
            // Stops at the first missing action; the error names that action and the scope's full
            // name.
            if (!securityHandler.hasRoleInScope(action, scope)) {
               SimpleDialogFactory.openErrorDialog("PersonDataNotAllowed", RoleDisplayHelper.getName(action), scope.getFullName());
               return false;
            }
         }
      }

      // The model is written only after every check passes, so a refused Next leaves the previous
      // scope and id unchanged.
      getModel().selectedScope.set(scope);
      getModel().entityReferenceId.set(person.get().getPersonKey().getId());

      return true;
   }

   @Override
   protected Collection<ICondition> getAppearConditions() {
      return Arrays.asList(
            new BaseFieldCondition<ExchangedFileManager>(
                  getModel().selectedService, "") {
               @Override
               protected boolean isValid(final ExchangedFileManager value) {
                  // The null check comes first, and isPresent is tested before get, so services
                  // with no single-entity reference hide the page.
                  return value != null &&
                        value.getSingleEntityReferenceType().isPresent() &&
                        value.getSingleEntityReferenceType().get() == LoginNameType.PERSON;
               }
            });
   }

   @Override
   public ExportDeliverySelectPersonWizardPageView getView() {
      return view;
   }

}
