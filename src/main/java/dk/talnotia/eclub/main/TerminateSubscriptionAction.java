/*
 * Either cancels a recurring subscription's scheduled termination or opens the termination wizard
 * for it, depending on the subscription and the current user's roles. executeWithReloadStatus
 * picks the path. When isCancelStopAllowed holds and the user has the cancel-termination role in
 * the owner's center, a confirmation dialog leads to cancelStopDate on the server. Otherwise
 * TerminateSubscriptionWizardController runs with the person, subscription and main subscription
 * given at construction. The boolean tells the caller whether anything was executed, and run
 * discards it.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.stop.TerminateSubscriptionWizardController;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TerminateSubscriptionAction extends ClubLeadAction {
    private static final Logger log = LoggerFactory.getLogger(TerminateSubscriptionAction.class);

    private final SubscriptionDTO subscriptionDTO;
    private final PersonDTO personDTO;
    private final SubscriptionDTO mainSubscriptionDTO;

    public TerminateSubscriptionAction(PersonDTO personDTO, SubscriptionDTO subscriptionDTO,
                                       SubscriptionDTO mainSubscriptionDTO) {
        this.subscriptionDTO = subscriptionDTO;
        this.personDTO = personDTO;
        this.mainSubscriptionDTO = mainSubscriptionDTO;
    }

    public void run() {
        executeWithReloadStatus();
    }

    /**
     * @return whether a termination/cancelation has been executed or not.
     */
    public boolean executeWithReloadStatus() {
        // isCancelStopAllowed is checked first, so the role lookup in hasCancelTerminationAction
        // only runs for subscriptions whose stop can be undone. Declining the confirmation returns
        // false without falling back to the wizard.
        if (isCancelStopAllowed(subscriptionDTO) && hasCancelTerminationAction()) {
            if (DialogFactory.openConfirmDialog("CancelTermination")) {
                return cancelStopDate();
            }
            return false;
        } else {
            TerminateSubscriptionWizardController wizard =
                    new TerminateSubscriptionWizardController(personDTO, subscriptionDTO, mainSubscriptionDTO);
            log.debug("Running WizardTerminateSubscription");
            wizard.open();
            // True only when the wizard reports a completed termination; closing it without one
            // yields false.
            return wizard.isTerminationExecuted();
        }
    }

    private boolean hasCancelTerminationAction() {
        PersonKey ownerKey = subscriptionDTO.getOwnerKey();
        // The role is scoped to the center of the subscription's owner, not the center the client
        // is working in.
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CANCEL_TERMINATION,
                ownerKey.getCenterId());
    }

    public static boolean isCancelStopAllowed(SubscriptionDTO subscriptionDTO) {
        // Example: a recurring subscription whose end date was set automatically to its binding
        // end date passes only if the user also has the override role. A subscription with no end
        // date never passes.
        return ((subscriptionDTO.getType().isRecurring()) && (subscriptionDTO.getEndDate() != null)
                && isAllowedToOverrideBindingEndDate(subscriptionDTO));
    }

    public static boolean isAllowedToOverrideBindingEndDate(SubscriptionDTO subscriptionDTO) {
        boolean isEndDateAutomaticallySetToBindingEndDate = subscriptionDTO.isEndDateAutomaticallySetToBindingEndDate();
        if (isEndDateAutomaticallySetToBindingEndDate) {
            return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
                    Actions.OVERRIDE_AT_BINDING_END_DATE, subscriptionDTO.getOwnerKey().getCenterId());
        } else {
            return true;
        }
    }

    private boolean cancelStopDate() {
        SignableReceiptDTO receipt;
        try {
            // The server cancels the stop using the client's current center from DataCache and
            // returns a receipt built with the receipt layout.
            receipt = FacadeClient.blocking(SubscriptionFacade.class).cancelStopDate(
                    subscriptionDTO.getSubscriptionKey().toFederatedIntegerKey(), DataCache.getCenterInfo().getId(),
                    TemplateLayout.RECEIPT);
            // True is returned once the server call succeeds, regardless of what the signing step
            // does. An EJBException instead goes to the central handler and yields false.
            new SignExistingReceiptAction(Display.getDefault().getActiveShell(), receipt).runIfValid();
            return true;
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
    }
}
