/*
 * Decides which version of a person to show and opens the person view dialog for it. run first
 * resolves the person through getPersonToView, which may swap in a freshly fetched record or stop
 * entirely, then builds, fills and opens the dialog in that order. The dialog's answer is kept for
 * the caller to read through getResultingPerson after run. Persons whose status is not editable
 * are shown only to users with the view-non-editable role in the person's center; other users are
 * pointed to the current record.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonViewAction extends ClubLeadAction {

    private static final Logger log = LoggerFactory.getLogger(PersonViewAction.class);

    private final Shell parentShell;
    private final boolean showSelectButton;
    private final PersonDTO person;
    /**
     * Null until run opens the dialog, and stays null unless the user pressed Select there.
     */
    private PersonDTO resultingPerson;

    public PersonViewAction(Shell parentShell, boolean showSelectButton, PersonDTO person) {
        super("");
        this.parentShell = parentShell;
        this.showSelectButton = showSelectButton;
        this.person = person;
    }

    @Override
    public void run() {
        PersonDTO personToView = getPersonToView();
        // Null means the user was refused, cancelled the choice, or the fresh fetch failed; no
        // dialog opens then.
        if (personToView == null) {
            return;
        }

        PersonViewDialog personViewDialog = new PersonViewDialog(parentShell, personToView, showSelectButton);
        personViewDialog.createUI();
        personViewDialog.initData();
        resultingPerson = personViewDialog.openDialog();
    }

    private PersonDTO getPersonToView() {
        // if the person is not transfered or duplicate or the
        // current user is a "Super-user" we simply return the person. 
        if (!isAllowedToNonEditablePersons(person) && !person.getStatus().isEditable()) {
            // Person has been transfered or is duplicate.
            PersonDTO current = getCurrent();

            // The user may not see this record, so the fetched current one is shown instead,
            // unless the fetch failed or returned the same person key, in which case nothing is
            // shown.
            if (current == null || current.getPersonKey().equals(person.getPersonKey())) {
                DialogFactory.openInformationDialog("MissingRoleForViewingNonEditablePersons");
                return null;
            } else {
                DialogFactory.openInformationDialog("ViewCurrentForMissingRole");
                return current;
            }
        }

        if (person.getStatus() == PersonStatus.DUPLICATE) {
            String title = ClientBundleHandleFactory.getDialogs().getText("ViewDuplicatedPerson.title");
            String text = ClientBundleHandleFactory.getDialogs().getText("ViewDuplicatedPerson.text");
            String current = ClientBundleHandleFactory.getDialogs().getText("ViewDuplicatedPerson.current");
            String duplicate = ClientBundleHandleFactory.getDialogs().getText("ViewDuplicatedPerson.duplicate");

            MessageDialog messageDialog = new MessageDialog(parentShell, title, null, text,
                    MessageDialog.QUESTION, new String[]{current, duplicate}, 0);
            int result = messageDialog.open();
            // MessageDialog.open returns -1 when the dialog is closed without a button, otherwise
            // the button index: 0 fetches the current record and 1 keeps this one. Any other value
            // falls through to returning the person.
            if (result == -1) {
                return null;
            } else if (result == 0) {
                return getCurrent();
            } else if (result == 1) {
                return person;
            }
        } else if (person.getStatus() == PersonStatus.TRANSFERED) {
            String title = ClientBundleHandleFactory.getDialogs().getText("ViewTransferredPerson.title");
            String text = ClientBundleHandleFactory.getDialogs().getText("ViewTransferredPerson.text");
            String current = ClientBundleHandleFactory.getDialogs().getText("ViewTransferredPerson.current");
            String duplicate = ClientBundleHandleFactory.getDialogs().getText("ViewTransferredPerson.transfered");

            MessageDialog messageDialog = new MessageDialog(parentShell, title, null, text,
                    MessageDialog.QUESTION, new String[]{current, duplicate}, 0);
            int result = messageDialog.open();
            if (result == -1) {
                return null;
            } else if (result == 0) {
                return getCurrent();
            } else if (result == 1) {
                return person;
            }
        }

        return person;
    }

    /**
     * Fetches the person again by key through the person facade; an EJBException is logged and
     * turns into null, and the finally block releases the facade on every path.
     */
    private PersonDTO getCurrent() {
        log.info("Getting personDTO without using the cache");

        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);

        try {
            return facade.getPerson(person.getPersonKey(), true);
        } catch (EJBException rx) {
            log.error("Unable to get person or company with key: " + person.getPersonKey(), rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private boolean isAllowedToNonEditablePersons(PersonDTO person) {
        // Checks the VIEW_NON_EDITABLE_PERSONS role in the scope of the center that owns the given
        // person's key.
        boolean isAllowedToSeeTransferredAndDuplicated = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_NON_EDITABLE_PERSONS, ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
        return isAllowedToSeeTransferredAndDuplicated;
    }

    public PersonDTO getResultingPerson() {
        return resultingPerson;
    }

}
