/*
 * Maps a refund's current status to at most one refund record on the parsed file. Succeeded
 * becomes a confirmation; failed or canceled becomes a rejection. Any other status is logged at
 * debug level and skipped. Status checks ignore case, and a null status takes the skip branch.
 * Because the transaction and reference checks run before branching, a malformed event throws
 * IllegalFormatException even for a status that would be skipped.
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

public class RefundUpdatedStrategy implements StripeWebhookProcessingStrategy {
    private static final Logger log = LoggerFactory.getLogger(RefundUpdatedStrategy.class);

    private final StripeWebhookStrategyContext context;

    public RefundUpdatedStrategy(StripeWebhookStrategyContext context) {
        this.context = context;
    }

    @Override
    public void handle(ParsedIncomingFileDO parsedFile, StripeWebhookEvent event) throws IllegalFormatException {
        StripeWebhookTransactionObject transactionObject = context.getTransactionObject(event);
        FullPaymentReference fullPaymentReference = context.getFullPaymentReference(transactionObject);
        String status = transactionObject.getStatus();

        // A successful refund carries the fixed text OK as its info.
        if ("succeeded".equalsIgnoreCase(status)) {
            parsedFile.addRefundRecord(context.getRefundMessages().getRefundConfirmation(
                1,
                context.getCreatedAt(event),
                context.getAmount(event),
                fullPaymentReference,
                context.getClearingHouseAccount(transactionObject),
                "OK"));
        } else if ("failed".equalsIgnoreCase(status) || "canceled".equalsIgnoreCase(status)) {
            // Uses the same fallback as the refund-failed handler. For example, a canceled refund
            // with no failure reason yields info canceled and a null reason argument.
            String reason = transactionObject.getFailureReason();
            String info = reason != null ? reason : status;
            parsedFile.addRefundRecord(context.getRefundMessages().getRefundRejected(
                1,
                context.getCreatedAt(event),
                context.getAmount(event),
                fullPaymentReference,
                context.getClearingHouseAccount(transactionObject),
                info,
                reason));
        } else {
            // Skipped statuses leave the parsed file unchanged and raise no error.
            log.debug("Ignoring Stripe refund.updated notification {} with status {}", event.getId(), status);
        }
    }
}
