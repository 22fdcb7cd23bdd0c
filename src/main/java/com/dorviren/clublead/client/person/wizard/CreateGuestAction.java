/*
 * Opens the guest or lead creation wizard for a given person type, optionally starting from an
 * existing person. After a run that is not cancelled, it can pass the created person to the
 * selected app of the main window as a quick search. Enablement needs the create-guest right when
 * the type is GUEST and the create-lead right otherwise, plus a configuration check that restricts
 * only guests. The controller from the most recent run is kept so that getPerson can read its
 * result.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class CreateGuestAction extends ClubLeadAction
    {
        private final Shell parentShell;
        private PersonType personType;
        private final PersonDTO existingPerson;
        private SystemPropertyKey<PersonCreationFieldsDTO> creationFields;
        private CreateGuestWizardController controller;
        private boolean openPersonInQuickSearch;
        private final LeadCreationSource source;

        /**
         * This constructor sets no title and uses the superclass's no-argument constructor. Null
         * creation fields fall back to the guest-from-quick-search field set.
         */
        public CreateGuestAction(Shell parentShell,
                                 PersonDTO existingPerson,
                                 PersonType personType,
                                 SystemPropertyKey<PersonCreationFieldsDTO> personCreationFields,
                                 boolean openPersonInQuickSearch,
                                 LeadCreationSource source)
        {
            this.parentShell = parentShell;
            this.existingPerson = existingPerson;
            this.personType = personType;
            this.creationFields = personCreationFields == null ? SystemPropertyKey.GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS : personCreationFields;
            this.openPersonInQuickSearch = openPersonInQuickSearch;
            this.source = source;
        }

        /**
         * Same as the previous constructor, but passes the given title to the superclass.
         */
        public CreateGuestAction(Shell parentShell,
                                 PersonDTO existingPerson,
                                 PersonType personType,
                                 SystemPropertyKey<PersonCreationFieldsDTO> personCreationFields,
                                 boolean openPersonInQuickSearch,
                                 String title,
                                 LeadCreationSource source)
        {
            super(title);
            this.parentShell = parentShell;
            this.existingPerson = existingPerson;
            this.personType = personType;
            this.creationFields = personCreationFields == null ? SystemPropertyKey.GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS : personCreationFields;
            this.openPersonInQuickSearch = openPersonInQuickSearch;
            this.source = source;
        }

        public CreateGuestAction(LeadCreationSource source)
        {
            // Creates a guest from the main window's shell with no existing person and the default
            // field set, and opens the result in quick search.
            this(Main.getInstance().getMainWindow().getShell(), null, PersonType.GUEST, null, true, source);
        }

        @Override
        public void run()
        {
            // Only the shell, creation fields, person type, existing person and source come from
            // this action; all other arguments are null or false. Each run builds a new
            // controller, which replaces the one used by getPerson.
            controller = new CreateGuestWizardController(
                                                         parentShell,
                                                         creationFields,
                                                         null,
                                                         null,
                                                         null,
                                                         false,
                                                         null,
                                                         personType,
                                                         existingPerson,
                                                         null,
                                                         null,
                                                         source);
            controller.open();
            // The quick search runs only when it was requested and the wizard was not cancelled.
            if (openPersonInQuickSearch && !controller.wasCancelled())
            {
                PersonDTO person = controller.getPerson();
                Main.getInstance().getMainWindow().getSelectedApp().doQuickSearchAction(person);
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Any type other than GUEST, including LEAD or null, is checked against the
            // CREATE_LEAD right.
            final Actions action = personType == PersonType.GUEST ? Actions.CREATE_GUEST : Actions.CREATE_LEAD;
            return Arrays.asList(new ICondition[]
            {
                                                  new ActionSecurityCondition(action),
                                                  new SimpleCondition(getCustomText("condGuestConfigurationNotEnabled"))
                                                      {
                                                          @Override
                                                          protected boolean isValid()
                                                          {
                                                              // Actions are compared by id, and && binds tighter
                                                              // than ||. A GUEST type with
                                                              // create-guests-from-quick turned off is invalid and
                                                              // reports "condGuestConfigurationNotEnabled". A lead
                                                              // type always passes this check.
                                                              return action.getId() == Actions.CREATE_GUEST.getId() && DataCache.getMemberConfiguration().isCreateGuestsFromQuick()
                                                                      || action.getId() == Actions.CREATE_LEAD.getId();
                                                          }
                                                      } });
        }

        /**
         * Returns null when the last run was cancelled. This method must not be called before
         * run(), because controller is still null then.
         */
        public PersonDTO getPerson()
        {
            if (controller.wasCancelled())
            {
                return null;
            }
            return controller.getModel().getPersonDTO();
        }
    }
