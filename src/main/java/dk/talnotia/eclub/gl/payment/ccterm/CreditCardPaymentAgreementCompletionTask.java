/*
 * Runs after a payment to finish a credit card payment agreement that must be completed at a
 * terminal. paymentCompleted loads the agreement through AccountReceivableFacade. Only when its
 * completion method is the terminal and it is still waiting for completion does it start a
 * TerminalAgreementCompletionHandler on the active shell. If that handler reports failure, the
 * agreement is cancelled through the same facade; any other agreement is left as loaded.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.gl.payment.PaymentCompletionTask;
import com.dorviren.clublead.client.gl.payment.TerminalAgreementCompletionHandler;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ic.ActivateCreditCardPaymentAgreementTaskData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardPaymentAgreementCompletionTask implements PaymentCompletionTask {

    private static final Logger log = LoggerFactory
            .getLogger(CreditCardPaymentAgreementCompletionTask.class);

    private final PersonKey personKey;
    private final PaymentAgreementKey agreementKey;

    /**
     * Rejects a null data object, person key or agreement key with a NullPointerException at
     * construction, so the later steps use both keys without checks.
     */
    public CreditCardPaymentAgreementCompletionTask(ActivateCreditCardPaymentAgreementTaskData data) {
        Preconditions.checkNotNull(data);
        this.personKey = Preconditions.checkNotNull(data.getPersonKey());
        this.agreementKey = Preconditions.checkNotNull(data.getAgreementKey());
    }

    @Override
    public void paymentCompleted(boolean lastTask) {
        // lastTask is only logged; the work below is the same whether or not this is the last
        // task.
        log.debug("Execute payment completed task person {} agreement {}. lastTask {}", personKey,
                agreementKey, lastTask);

        PaymentAgreementDTO agreement = loadAgreement();
        if (isTerminalCompletion(agreement)) {
            log.debug("terminal completion....");
            // Display.getCurrent() is null off the SWT UI thread, so this method must be called on
            // the UI thread for this branch to work.
            final Shell shell = Display.getCurrent().getActiveShell().getShell();
            TerminalAgreementCompletionHandler completionHandler = new TerminalAgreementCompletionHandler(
                    shell, personKey, agreement);
            // A false result from completeAgreement cancels the agreement by its ID instead of
            // leaving it waiting for completion.
            if (!completionHandler.completeAgreement()) {
                FacadeCaller.callFacade(AccountReceivableFacade.class, "Canceling agreement",
                        new IFacadeCallerProvider<AccountReceivableFacade, PaymentAgreementDTO>() {

                            @Override
                            public PaymentAgreementDTO callFacade(AccountReceivableFacade facade)
                                    throws EJBException, ClientException {
                                return facade.cancelPaymentAgreement(agreement.getID());
                            }
                        });
            }
        }
    }

    private boolean isTerminalCompletion(PaymentAgreementDTO agreement) {
        // Both flags must hold, so an agreement with another completion method, or one no longer
        // waiting, is skipped.
        return agreement.isCreditCardCompletionMethodTerminal() && agreement.isWaitingCompletion();
    }

    private PaymentAgreementDTO loadAgreement() {
        return FacadeCaller.callFacade(AccountReceivableFacade.class, "Loading agreement",
                new IFacadeCallerProvider<AccountReceivableFacade, PaymentAgreementDTO>() {

                    @Override
                    public PaymentAgreementDTO callFacade(AccountReceivableFacade facade)
                            throws EJBException {
                        // The facade looks the agreement up by the agreement key converted to a
                        // federated integer sub key.
                        return facade.getPaymentAgreement(agreementKey
                                .toFederatedIntegerSubKey());
                    }
                });
    }

    @Override
    public String toString() {
        // Shows the same two keys that paymentCompleted logs.
        return "CreditCardPaymentAgreementCompletionTask [personKey=" + personKey
                + ", agreementKey=" + agreementKey + "]";
    }
}
