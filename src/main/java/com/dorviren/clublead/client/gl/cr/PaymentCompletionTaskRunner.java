/*
 * Turns each shopping-basket payment completion task into its client-side handler and runs the
 * handlers in list order, telling each one whether it is the last. A null or empty list does
 * nothing. The handler is chosen by the task's type, and the task's data is cast to the matching
 * data class.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.gl.payment.PaymentCompletionTask;
import com.dorviren.clublead.client.gl.payment.TriggerCreditCardAgreementFinishOnlineEventCompletion;

import dk.talnotia.eclub.gl.ic.ActivateCreditCardPaymentAgreementTaskData;
import dk.talnotia.eclub.gl.ic.ReassignSubscriptionTaskData;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShowPersonSubscriptionTaskData;
import dk.talnotia.eclub.gl.ic.TransferPersonOnPaymentCompletionTaskData;
import dk.talnotia.eclub.gl.ic.TransferSubscriptionOnPaymentCompletionTaskData;
import dk.talnotia.eclub.gl.ic.TriggerCreditCardAgreementFinishOnlineData;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardPaymentAgreementCompletionTask;
import dk.talnotia.eclub.person.TransferPersonOnPaymentCompletion;
import dk.talnotia.eclub.person.TransferSubscriptionOnPaymentCompletion;
import dk.talnotia.eclub.subscription.ShowPersonSubscriptionPaymentCompletionTask;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionOnPaymentCompletion;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentCompletionTaskRunner {
    private static final Logger log = LoggerFactory.getLogger(PaymentCompletionTaskRunner.class);

    public static void run(final List<ShoppingBasketPaymentCompletionTask> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        // For a single task, index 0 is also the last index, so that task is told it is last.
        final var lastTaskNumber = tasks.size() - 1;
        for (var i = 0; i < tasks.size(); i++) {
            final var task = tasks.get(i);
            final var paymentCompletionTask = getPaymentCompletionTask(task);
            final var lastTask = i == lastTaskNumber;
            log.debug("Running {}. Is last task {}", paymentCompletionTask.getClass()
                    .getSimpleName(), lastTask);
            // Each handler runs before the next one is even created, so an exception here stops
            // the remaining tasks.
            paymentCompletionTask.paymentCompleted(lastTask);
        }
    }

    /**
     * If the data object does not match the type's expected class, the cast throws
     * ClassCastException.
     */
    private static PaymentCompletionTask getPaymentCompletionTask(final ShoppingBasketPaymentCompletionTask task) {
        switch (task.getType()) {
            case ACTIVATE_CREDIT_CARD_PAYMENT_AGREEMENT:
                return new CreditCardPaymentAgreementCompletionTask((ActivateCreditCardPaymentAgreementTaskData) task.getData());
            case SHOW_PERSON_SUBSCRIPTION:
                return new ShowPersonSubscriptionPaymentCompletionTask((ShowPersonSubscriptionTaskData) task.getData());
            case TRANSFER_PERSON:
                return new TransferPersonOnPaymentCompletion((TransferPersonOnPaymentCompletionTaskData) task.getData());
            case TRANSFER_SUBSCRIPTION:
                return new TransferSubscriptionOnPaymentCompletion((TransferSubscriptionOnPaymentCompletionTaskData) task.getData());
            case REASSIGN_SUBSCRIPTION:
                return new ReassignSubscriptionOnPaymentCompletion((ReassignSubscriptionTaskData) task.getData());
            case TRIGGER_AWAITING_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_EVENT:
                return new TriggerCreditCardAgreementFinishOnlineEventCompletion((TriggerCreditCardAgreementFinishOnlineData) task.getData());
        }
        // Reached for any type without a case above; the exception aborts run, and tasks already
        // run are not undone.
        throw new IllegalArgumentException("Could not get instance of " + PaymentCompletionTask.class.getSimpleName() + " for " + task.getType());
    }
}
