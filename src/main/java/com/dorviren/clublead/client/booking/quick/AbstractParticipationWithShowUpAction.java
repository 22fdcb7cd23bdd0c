/*
 * Template for registering a show-up for a list of participants. Subclasses supply the server call
 * and what happens on success, failure or sale. showup first calls with the default verification.
 * It recovers from two server refusals by asking the user, either to check each participant's
 * member card or to pick a privilege by hand, and then retries. Errors it cannot recover from go
 * to the system exception handler.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.privilege.selection.PrivilegeManualSelectionController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.exceptions.NoMemberCardShowUpException;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.privilege.selection.PrivilegeSelectionOptionDTO;
import com.dorviren.clublead.server.privilege.selection.PrivilegeSelectionRequiredException;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public abstract class AbstractParticipationWithShowUpAction<T> {

    private final Shell parentShell;
    private final List<SimplePersonDTO> participants;
    private final PrivilegeVerification defaultVerification;

    public AbstractParticipationWithShowUpAction(
            Shell parentShell,
            List<SimplePersonDTO> participants,
            PrivilegeVerification defaultVerification) {
        this.parentShell = parentShell;
        this.participants = participants;
        this.defaultVerification = defaultVerification;
    }

    /**
     * With trySale true, a missing privilege for participation is passed to sell instead of being
     * reported. The sell flag then suppresses postFailureAction.
     */
    public void showup(boolean trySale) {
        ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
        T result = null;
        boolean sell = false;
        try {
            // Because the tries are nested, a retry inside the card check that throws
            // PrivilegeSelectionRequiredException still reaches the privilege dialog. A
            // NoMemberCardShowUpException from the privilege retry is not retried and falls to the
            // general handlers below.
            try {
                try {
                    result = callFacade(facade, defaultVerification);
                } catch (NoMemberCardShowUpException e) {
                    result = checkMemberCardAndRetry(facade);
                }
            } catch (PrivilegeSelectionRequiredException e) {
                result = selectPrivilegeAndRetry(facade, e.getOptions());
            }
        } catch (NoPrivilegeForParticipationException e) {
            if (trySale) {
                sell(e);
                sell = true;
            } else {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (Exception e) {
            SystemExceptionHandler.getSingleton().handleEx(e);
        } finally {
            // The facade is released whether or not the call failed, and before any post action
            // runs.
            FacadeFactory.releaseFacade(facade);
        }

        // result stays null on a cancelled dialog, a failed card check, any handled exception, or
        // when callFacade itself returns null. Each of these leads to postFailureAction unless the
        // case was passed to sell.
        if (result != null) {
            postSuccessAction(result);
        } else if (!sell) {
            postFailureAction();
        }
    }

    protected abstract void postSuccessAction(T result);

    protected abstract void postFailureAction();

    protected abstract void sell(NoPrivilegeForParticipationException e);

    protected abstract T callFacade(ParticipationFacade facade, PrivilegeVerification privilegeVerification)
            throws Exception;

    private T checkMemberCardAndRetry(ParticipationFacade facade) throws Exception {
        // anyMatch stops at the first participant whose card check returns false, so later
        // participants are not shown the check and no retry happens.
        final boolean uncheckedCards = participants.stream().anyMatch(p -> !ShowUpMemberCardRequiredController
                .doCheckMemberCard(parentShell, p));
        if (uncheckedCards) {
            return null;
        }
        return callFacade(facade, defaultVerification);
    }

    /**
     * The privilege chosen in the dialog replaces defaultVerification for the single retry, and
     * cancelling returns null without calling the server.
     */
    private T selectPrivilegeAndRetry(ParticipationFacade facade, List<PrivilegeSelectionOptionDTO> options)
            throws Exception {
        final String action = ClientBundleHandleFactory.getGeneral().getText("_eClub_SHOW_UP");
        final PrivilegeManualSelectionController controller =
                new PrivilegeManualSelectionController(parentShell, options, action);
        controller.open();

        if (!controller.wasCancelled()) {
            final T result = callFacade(facade, controller.getSelection());
            return result;
        } else {
            return null;
        }
    }
}
