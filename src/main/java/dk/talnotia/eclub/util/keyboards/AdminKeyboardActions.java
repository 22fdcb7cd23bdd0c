/*
 * Turns admin keyboard shortcuts into client actions, gating most of them on the current user's
 * roles. Person-related entries read the selected person key from the active session's central
 * controller and check the role in that person's center scope. They then fetch the person from
 * PersonDataCache and either ask a held person-window controller to switch tab, if its composite
 * is not disposed, or open the person app on the matching tab. Other entries, such as logout,
 * shop, drawer and the searches, launch their action directly through runIfValid. Callers share
 * one lazily created instance.
 */
package dk.talnotia.eclub.util.keyboards;

import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.client.person.quick.PersonFrontDeskAction;
import com.dorviren.clublead.client.person.wizard.CreateGuestAction;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.main.FindCompanyAction;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdminKeyboardActions {
    private static final Logger log = LoggerFactory.getLogger(AdminKeyboardActions.class);

    /**
     * Stays null until the first getInstance call creates the shared object.
     */
    private static AdminKeyboardActions instance = null;

    /**
     * When set and its composite is still alive, the person-based open methods hand tab switching
     * to this controller instead of opening the person app again.
     */
    private MainPersonWindowCTR mainPersonWindowCTR;
    private PersonDTO personDTO = null;

    private AdminKeyboardActions() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdminKeyboardActions getInstance() {
        if (instance == null) {
            log.debug("instance was null");
            instance = new AdminKeyboardActions();
        }
        return instance;
    }

    public void openNewCustomer() {
        // The role is checked in any scope, not a specific center, since no selected person is
        // involved; guest creation then runs with a null argument.
        if (performRoleChk(Actions.CREATE_LEAD))
            new CreateGuestAction(null).runIfValid();
    }

    public void openFindCustomer() {
        // The main window's shell is passed to the search action.
        if (performRoleChk(Actions.VIEW_PERSON_INFO))
            new PersonSearchAction(Main.getInstance().getMainWindow().getShell()).runIfValid();
    }

    public void openStaffTodoOverview() {
    }

    public void openFindCompany() {
        // Either role is enough; the create check runs only when the edit check fails.
        if (performRoleChk(Actions.EDIT_COMPANY) || performRoleChk(Actions.CREATE_COMPANY)) {
            new FindCompanyAction().runIfValid();
        }
    }

    public void openQuickMenu() {
        // The key is null when no person is in focus, and then the method does nothing.
        FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
        log.debug("checkindata " + personId);
        // The null test comes first so getCenter is never called on a null key; the role is
        // checked in the scope of the person's own center.
        if (personId != null && performRoleChk(Actions.VIEW_PERSON_INFO, personId.getCenter())) {
            PersonDTO personDTO = getPersonDTO(personId);
            // A cache miss returns null and nothing opens.
            if (personDTO != null) {
                log.debug("is blacklisted " + personDTO.isBlacklisted());
                log.debug("is suspended " + personDTO.isSuspended());
                // Persons with restricted access get no quick menu; the blacklisted and suspended
                // flags above are only logged and do not stop it.
                if (personDTO.hasAccessRestricted())
                    return;
                else
                    new PersonFrontDeskAction(personId).runIfValid();
            }
        }
    }

    /**
     * Every person-based shortcut reads its person data through this one cache lookup.
     */
    private PersonDTO getPersonDTO(FederatedIntegerKey key) {
        return PersonDataCache.getInstance().getPersonDTO(key);
    }

    public void openMembership() {
        FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
        log.debug("checkindata " + personId);
        if (personId != null && performRoleChk(Actions.VIEW_PERSON_SUBSCRIPTIONS, personId.getCenter())) {

            PersonDTO personDTO = getPersonDTO(personId);
            if (personDTO != null) {
                // For example, with a held controller whose composite is disposed, the membership
                // tab is opened through the person app instead of the stale window.
                if (mainPersonWindowCTR != null) {
                    if (!mainPersonWindowCTR.getMainPersonUI().getComposite().isDisposed())
                        mainPersonWindowCTR.openMembership();
                    else
                        createMembership(personDTO);
                } else
                    createMembership(personDTO);
            }
        }

    }

    /**
     * Fallback path that opens the person app for this person on the membership tab.
     */
    private void createMembership(PersonDTO personDTO) {
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(personDTO, PersonTab.MEMBERSHIP);
    }

    public void openJournals() {
        FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
        log.debug("checkindata " + personId);
        // Journals need VIEW_PERSON_JOURNALS in the person's center, unlike details, summary and
        // relations, which use VIEW_PERSON_INFO.
        if (personId != null && performRoleChk(Actions.VIEW_PERSON_JOURNALS, personId.getCenter())){
            PersonDTO personDTO = getPersonDTO(personId);;
            if (personDTO != null) {
                if (mainPersonWindowCTR != null) {
                    if (!mainPersonWindowCTR.getMainPersonUI().getComposite().isDisposed())
                        mainPersonWindowCTR.openJournal();
                    else
                        createJournals(personDTO);
                } else
                    createJournals(personDTO);
            }
        }
    }

    private void createJournals(PersonDTO personDTO) {
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(personDTO, PersonTab.JOURNAL);
    }

    public void openAccounts() {
        FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
        log.debug("checkindata " + personId);
        // Accounts need VIEW_PERSON_ACCOUNTS in the person's center.
        if (personId != null && performRoleChk(Actions.VIEW_PERSON_ACCOUNTS, personId.getCenter())) {
            PersonDTO personDTO = getPersonDTO(personId);
            if (personDTO != null) {
                if (mainPersonWindowCTR != null) {
                    if (!mainPersonWindowCTR.getMainPersonUI().getComposite().isDisposed())
                        mainPersonWindowCTR.openAccounting();
                    else
                        createAccounts(personDTO);
                } else
                    createAccounts(personDTO);
            }
        }
    }

    private void createAccounts(PersonDTO personDTO) {
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(personDTO, PersonTab.ACCOUNTING);
    }

    /**
     * Follows the same lookup and fallback chain as membership, ending on the details tab.
     */
    public void openDetails() {
        FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
        log.debug("checkindata " + personId);
        if (personId != null && performRoleChk(Actions.VIEW_PERSON_INFO, personId.getCenter())){
            PersonDTO personDTO = getPersonDTO(personId);
            if (personDTO != null) {
                if (mainPersonWindowCTR != null) {
                    if (!mainPersonWindowCTR.getMainPersonUI().getComposite().isDisposed())
                        mainPersonWindowCTR.openDetails();
                    else
                        createDetails(personDTO);
                } else
                    createDetails(personDTO);
            }
        }
    }

    private void createDetails(PersonDTO personDTO) {
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(personDTO, PersonTab.DETAILS);
    }

    public void openSummary() {
        FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
        log.debug("checkindata " + personId);
        if (personId != null && performRoleChk(Actions.VIEW_PERSON_INFO, personId.getCenter())) {
            PersonDTO personDTO = getPersonDTO(personId);
            if (personDTO != null) {
                if (mainPersonWindowCTR != null) {
                    if (!mainPersonWindowCTR.getMainPersonUI().getComposite().isDisposed())
                        mainPersonWindowCTR.openSummary();
                    else
                        createSummary(personDTO);
                } else
                    createSummary(personDTO);
            }
        }

    }

    /**
     * Unlike the other fallbacks, the summary does not use showForPerson; it runs
     * OpenPersonSummaryAction in edit mode.
     */
    private void createSummary(PersonDTO personDTO) {
        new OpenPersonSummaryAction(personDTO, UIMode.EDIT).runIfValid();
    }

    public void openBooking() {
        // The class-booking license is validated for the current center before anything else, so
        // without it not even the selected person is looked up.
        if (new LicenseCondition(DataCache.getCenter(),
                LicenseType.CLASS_BOOKING).validate().isOK()) {
            FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
            log.debug("personid " + personId);
            // Booking is gated only by VIEW_PERSON_INFO, not by a booking-specific role.
            if (personId != null && performRoleChk(Actions.VIEW_PERSON_INFO, personId.getCenter())) {
                PersonDTO personDTO = getPersonDTO(personId);
                if (personDTO != null) {
                    if(mainPersonWindowCTR != null){
                        if (!mainPersonWindowCTR.getMainPersonUI().getComposite().isDisposed()) {
                            // Both arguments are null, so the controller opens booking without any
                            // preset values.
                            mainPersonWindowCTR.openBooking(null, null);
                        }
                        else
                            createBooking(personDTO);
                    }else
                        createBooking(personDTO);
                }
            }
        }
    }

    private void createBooking(PersonDTO personDTO) {
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(personDTO, PersonTab.BOOKING);
    }

    public void openRelations() {
        FederatedIntegerKey personId = SessionHandler.getInstance().getActiveSession().getCentralController().getSelectedPersonKey();
        log.debug("checkindata " + personId);
        if (personId != null && performRoleChk(Actions.VIEW_PERSON_INFO, personId.getCenter())) {
            PersonDTO personDTO = getPersonDTO(personId);
            if (personDTO != null) {
                if (mainPersonWindowCTR != null) {
                    if (!mainPersonWindowCTR.getMainPersonUI().getComposite().isDisposed())
                        mainPersonWindowCTR.openRelations();
                    else
                        createRelations(personDTO);
                } else
                    createRelations(personDTO);
            }
        }
    }

    private void createRelations(PersonDTO personDTO) {
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(personDTO, PersonTab.RELATIONS);
    }

    public void openClassOverview() {
    }

    public void logOut() {
        // Logs out with the NORMAL type and then opens the login screen.
        new LogoutAndOpenLoginAction(LogoutAction.Type.NORMAL, null).runIfValid();
    }

    public void clearCustomer() {
        // After the focus is cleared, the person-based shortcuts find a null key and do nothing
        // until a new person is selected.
        SessionHandler.getInstance().getActiveSession().getCentralController().clearFocus();
    }

    public void openAnonymusShop() {
        new ShoppingBasketAction().runIfValid();
    }

    public void openShopWithPersonInFocus() {
        // Runs the same basket action as the anonymous shop; no person is passed to it here.
        new ShoppingBasketAction().runIfValid();
    }

    public void openCashRegister() {
        // Opens the cash drawer, passing true to the action.
        new OpenDrawerAction(true).runIfValid();
    }

    // HELPER METHODS

    private boolean performRoleChk(Actions role) {
        // True if the user holds the role in at least one scope.
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInAnyScope(role);
    }

    private boolean performRoleChk(Actions role, int centerID) {
        // Turns the center ID into a scope through the global ScopeProvider, then checks the role
        // only in that scope.
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(role, ScopeProvider.getGlobal().getCenter(centerID));
    }
}
