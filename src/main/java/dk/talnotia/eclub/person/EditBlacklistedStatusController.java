/*
 * Drives the dialog that changes a person's blacklist status. The constructor copies the person,
 * the person's key and the current status into the model, then creates the dialog and calls
 * initController. ok reads the chosen status and comment back from the model, asks for
 * confirmation for some changes, sends the new status to PersonFacade and closes the dialog.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditBlacklistedStatusController extends BaseDialogController<EditBlacklistedStatusModel> {
    private static final Logger log = LoggerFactory.getLogger(EditBlacklistedStatusController.class);
    private final EditBlacklistedStatusDialog dialog;

    public EditBlacklistedStatusController(final Shell parent, final PersonDTO personDTO) {
        super(new EditBlacklistedStatusModel());

        getModel().personKey.set(PersonKey.orNull(personDTO.getPersonKey()));
        getModel().person.set(personDTO);
        getModel().blacklistStatusSelected.set(personDTO.getBlacklisted());

        dialog = new EditBlacklistedStatusDialog(parent, this);
        initController();
    }

    @Override
    public EditBlacklistedStatusDialog getDialog() {
        return dialog;
    }

    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }

    public void ok() {
        // Stays true unless a confirmation dialog is shown and declined. newStatus can match at
        // most one of the three checks below, so at most one confirmation appears. Each check
        // needs the person to be active or temporarily inactive and, by its own test, not already
        // in the chosen state.
        boolean proceed = true;
        PersonDTO personDTO = getModel().person.get();
        PersonBlacklistedStatus newStatus = getModel().blacklistStatusSelected.get();

        // blacklist user
        if (PersonBlacklistedStatus.BLACKLISTED.equals(newStatus)
            && !personDTO.isBlacklisted()
            && (personDTO.getStatus() == PersonStatus.ACTIVE || personDTO.getStatus() == PersonStatus.TEMPORARYINACTIVE)) {
            proceed = (DialogFactory.openConfirmDialog(getDialog().getShell(), "Blacklist"));
        }

        // set to suspended
        if (PersonBlacklistedStatus.SUSPENDED.equals(newStatus)
            && personDTO.getBlacklisted() != PersonBlacklistedStatus.SUSPENDED) {
            if (personDTO.getStatus() == PersonStatus.ACTIVE || personDTO.getStatus() == PersonStatus.TEMPORARYINACTIVE) {
                proceed = (DialogFactory.openConfirmDialog(getDialog().getShell(), "SuspendUser"));
            }
        }

        // set to blocked
        if (PersonBlacklistedStatus.BLOCKED.equals(newStatus)
            && personDTO.getBlacklisted() != PersonBlacklistedStatus.BLOCKED) {
            if (personDTO.getStatus() == PersonStatus.ACTIVE || personDTO.getStatus() == PersonStatus.TEMPORARYINACTIVE) {
                proceed = (DialogFactory.openConfirmDialog(getDialog().getShell(), "BlockUser"));
            }
        }

        // Declining the confirmation leaves the dialog open and nothing is saved.
        if (!proceed) {
            return;
        }

        String blackListComment = getModel().comment.get();
        // close runs after the update even when it failed, because updateBlacklistState handles
        // EJBException itself and reports nothing back.
        updateBlacklistState(personDTO.getPersonKey(), newStatus, blackListComment);
        close();
    }

    private void updateBlacklistState(PersonKey personId, PersonBlacklistedStatus newStatus, String blackListComment) {
        final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            facade.setBlacklisted(personId, newStatus, blackListComment, "");
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
