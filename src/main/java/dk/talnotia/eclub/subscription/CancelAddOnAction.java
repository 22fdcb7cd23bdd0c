/*
 * Cancels one subscription add-on through the server and then handles what the cancellation
 * produced: a receipt for the customer to sign, credit notes to print and possibly a payout. The
 * server call runs through FacadeCaller under a progress label. Afterwards the customer's cached
 * person data is flushed, so later reads fetch the changed state.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.PayoutAction;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class CancelAddOnAction extends ClubLeadAction {

    private final Shell shell;
    private final FederatedIntegerKey personKey;
    private final SubscriptionAddOnKey subscriptionAddOnKey;

    public CancelAddOnAction(Shell shell, FederatedIntegerKey personKey, SubscriptionAddOnKey subscriptionAddOnKey) {
        this.shell = shell;
        this.personKey = personKey;
        this.subscriptionAddOnKey = subscriptionAddOnKey;
    }

    @Override
    public void run() {

        final SubscriptionAddonTerminationResultDTO result = FacadeCaller.callFacade(SubscriptionAddOnFacade.class, "Cancelling subscription add-on",
                new IFacadeCallerProvider<SubscriptionAddOnFacade, SubscriptionAddonTerminationResultDTO>() {
                    @Override
                    public SubscriptionAddonTerminationResultDTO callFacade(SubscriptionAddOnFacade facade) throws EJBException, ClientException {
                        // Passes the cash register of the current shop configuration, wrapped by
                        // CashRegisterKey.orNull.
                        return facade.cancelSubscriptionAddOn(subscriptionAddOnKey,
                                CashRegisterKey.orNull(DataCache.getShopConfiguration().getCashRegisterId()));
                    }
                });

        PersonDataCache.getInstance().flush(personKey);

        new SignExistingReceiptAction(shell, result.getReceipt()).runIfValid();

        // A null credit-note list is skipped. Each note is printed with the customer credit-note
        // template for the center stored on that note.
        if (result.getCreditNotes() != null) {
            for (CreditNoteDTO creditNote : result.getCreditNotes()) {
                ReceiptUtil.print(creditNote.getCenter().getId(), TemplateType.CUSTOMER_CREDIT_NOTE, creditNote);

            }
        }

        // The payout is offered only when the server returned one, the PayoutAction is enabled and
        // the user confirms the PayoutAccountAmount question. If the user declines, it is skipped
        // here.
        if (result.getPayout() != null) {
            final PayoutAction payoutAction = new PayoutAction(shell, result.getPayout());
            if (payoutAction.getEnablementStatus().isOK()) {
                if (SimpleDialogFactory.openQuestionDialog("PayoutAccountAmount")) {
                    payoutAction.runIfValid();
                }
            }
        }
    }

}
