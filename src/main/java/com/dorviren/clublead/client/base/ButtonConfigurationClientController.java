/*
 * Keeps button visibility flags for a client profile and converts between them and the profile's
 * configuration. The constructor sets each model flag to true and then initializes the controller;
 * init copies the profile's visibility for each mapped app name into the model;
 * getButtonConfigurations turns the model back into one DTO per app name. Each mapped flag pairs
 * with one AppName constant, and the same pairing is used in both directions, so init followed by
 * getButtonConfigurations reproduces the profile's visibility for those names.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.base.ProfileButtonConfigurationDTO;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ButtonConfigurationClientController extends BaseController<ButtonConfigurationClientModel> {

   private static final Logger log = LoggerFactory.getLogger(ButtonConfigurationClientController.class);

   private final ButtonConfigurationClientView                  view;

   public ButtonConfigurationClientController(final Composite parent) {
      super(new ButtonConfigurationClientModel());
      // The view is built before the defaults are set and before initController runs.
      this.view = new ButtonConfigurationClientView(parent, this);

      // Defaults used before any profile is loaded: each flag starts true until init overwrites
      // the mapped ones.
      getModel().shoppingBasketButton.set(true);
      getModel().todosButton.set(true);
      getModel().administrationButton.set(true);
      getModel().classesButton.set(true);
      getModel().calendarButton.set(true);
      getModel().accessPointsButton.set(true);
      getModel().inventory.set(true);
      getModel().finance.set(true);
      getModel().configureSystem.set(true);
      getModel().configureClients.set(true);
      getModel().activities.set(true);
      getModel().planning.set(true);
      getModel().reports.set(true);
      getModel().performance.set(true);
      getModel().files.set(true);
      getModel().childCare.set(true);
      getModel().memberService.set(true);
      getModel().person.set(true);
      getModel().company.set(true);
      getModel().family.set(true);
      getModel().cashRegister.set(true);
      getModel().help.set(true);
      getModel().membershipSale.set(true);
      getModel().crm.set(true);
      getModel().courses.set(true);

      // Called after the defaults, so the flags already hold true when initialization runs.
      initController();

   }

   @Override
   public ButtonConfigurationClientView getView() {
      return this.view;
   }

   /**
    * clientProfile and its configuration must be non-null, since every line dereferences them.
    * shoppingBasketButton maps to FRONT_DESK and finance to FINANCE_CONFIGURATION. Example: a
    * profile hiding FRONT_DESK sets shoppingBasketButton false, and getButtonConfigurations then
    * yields FRONT_DESK with false as its first entry.
    */
   public void init(final ClientProfileDTO clientProfile) {

      getModel().shoppingBasketButton.set(clientProfile.getConfiguration().isButtonVisible(AppName.FRONT_DESK));
      getModel().todosButton.set(clientProfile.getConfiguration().isButtonVisible(AppName.TO_DOS));
      getModel().classesButton.set(clientProfile.getConfiguration().isButtonVisible(AppName.CLASSES));
      getModel().calendarButton.set(clientProfile.getConfiguration().isButtonVisible(AppName.CALENDAR));
      getModel().accessPointsButton.set(clientProfile.getConfiguration().isButtonVisible(AppName.ACCESS_POINTS));
      getModel().inventory.set(clientProfile.getConfiguration().isButtonVisible(AppName.INVENTORY));
      getModel().finance.set(clientProfile.getConfiguration().isButtonVisible(AppName.FINANCE_CONFIGURATION));
      getModel().configureSystem.set(clientProfile.getConfiguration().isButtonVisible(AppName.SYSTEM_CONFIGURATION));
      getModel().configureClients.set(clientProfile.getConfiguration().isButtonVisible(AppName.CLIENT_CONFIGURATION));
      getModel().planning.set(clientProfile.getConfiguration().isButtonVisible(AppName.PLANNING));
      getModel().reports.set(clientProfile.getConfiguration().isButtonVisible(AppName.REPORTS));
      getModel().performance.set(clientProfile.getConfiguration().isButtonVisible(AppName.PERFORMANCE));
      getModel().childCare.set(clientProfile.getConfiguration().isButtonVisible(AppName.CHILD_CARE));
      getModel().memberService.set(clientProfile.getConfiguration().isButtonVisible(AppName.MEMBER_SERVICE));
      getModel().person.set(clientProfile.getConfiguration().isButtonVisible(AppName.PERSON));
      getModel().company.set(clientProfile.getConfiguration().isButtonVisible(AppName.COMPANY));
      getModel().family.set(clientProfile.getConfiguration().isButtonVisible(AppName.FAMILY));
      getModel().cashRegister.set(clientProfile.getConfiguration().isButtonVisible(AppName.CASH_REGISTER));
      getModel().help.set(clientProfile.getConfiguration().isButtonVisible(AppName.HELP));
      getModel().membershipSale.set(clientProfile.getConfiguration().isButtonVisible(AppName.MEMBERSHIP_SALE));
      getModel().courses.set(clientProfile.getConfiguration().isButtonVisible(AppName.COURSES));
      getModel().crm.set(clientProfile.getConfiguration().isButtonVisible(AppName.CRM));
   }

   /**
    * Builds a new list on each call: 22 entries in a fixed order starting with FRONT_DESK, each
    * pairing an app name with the flag's current value under the same mapping as init.
    */
   public List<ProfileButtonConfigurationDTO> getButtonConfigurations() {
      List<ProfileButtonConfigurationDTO> buttonConfigurations = new ArrayList<ProfileButtonConfigurationDTO>();
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.FRONT_DESK, getModel().shoppingBasketButton.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.TO_DOS, getModel().todosButton.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.CLASSES, getModel().classesButton.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.CALENDAR, getModel().calendarButton.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.ACCESS_POINTS, getModel().accessPointsButton.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.INVENTORY, getModel().inventory.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.FINANCE_CONFIGURATION, getModel().finance.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.SYSTEM_CONFIGURATION, getModel().configureSystem.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.CLIENT_CONFIGURATION, getModel().configureClients.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.PLANNING, getModel().planning.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.REPORTS, getModel().reports.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.PERFORMANCE, getModel().performance.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.CHILD_CARE, getModel().childCare.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.MEMBER_SERVICE, getModel().memberService.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.PERSON, getModel().person.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.COMPANY, getModel().company.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.FAMILY, getModel().family.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.CASH_REGISTER, getModel().cashRegister.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.HELP, getModel().help.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.MEMBERSHIP_SALE, getModel().membershipSale.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.CRM, getModel().crm.get()));
      buttonConfigurations.add(new ProfileButtonConfigurationDTO(AppName.COURSES, getModel().courses.get()));
      return buttonConfigurations;
   }
}
