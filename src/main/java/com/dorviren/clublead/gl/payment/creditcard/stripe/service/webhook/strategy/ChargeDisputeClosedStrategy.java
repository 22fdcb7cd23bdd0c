/*
 * Handles a closed dispute. Only a dispute whose status is won, ignoring case, adds a payment
 * confirmation to the parsed file, using the payment reference and clearing-house account from the
 * dispute object. Every other status is logged at debug level and adds nothing.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.strategy;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookTransactionObject;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookProcessingStrategy;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookStrategyContext;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChargeDisputeClosedStrategy implements StripeWebhookProcessingStrategy {
    private static final Logger log = LoggerFactory.getLogger(ChargeDisputeClosedStrategy.class);

    private final StripeWebhookStrategyContext context;

    public ChargeDisputeClosedStrategy(StripeWebhookStrategyContext context) {
        this.context = context;
    }

    @Override
    public void handle(ParsedIncomingFileDO parsedFile, StripeWebhookEvent event) throws IllegalFormatException {
        // Both lookups run before the status check. A malformed event or reference therefore
        // throws IllegalFormatException even when the status would have been ignored.
        StripeWebhookTransactionObject transactionObject = context.getTransactionObject(event);
        FullPaymentReference fullPaymentReference = context.getFullPaymentReference(transactionObject);

        String status = transactionObject.getStatus();
        // Calling equalsIgnoreCase on the literal means a null status does not throw; it falls
        // through to the ignore branch.
        if ("won".equalsIgnoreCase(status)) {
            // getAmount validates the event again before converting the dispute amount from minor
            // units.
            parsedFile.addPaymentRecord(context.getPaymentMessages().getPaymentConfirmation(
                1,
                context.getCreatedAt(event),
                context.getAmount(event),
                fullPaymentReference,
                context.getClearingHouseAccount(transactionObject),
                "Dispute closed",
                null));
        } else {
            log.debug("Ignoring Stripe charge.dispute.closed notification {} with status {}", event.getId(), status);
        }
    }
}
