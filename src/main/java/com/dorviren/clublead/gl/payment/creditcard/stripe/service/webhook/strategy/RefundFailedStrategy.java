/*
 * Records a failed refund as a rejected refund on the parsed file, using the same reference,
 * amount and clearing-house account lookups as the other strategies. No status check is made, so
 * every event routed here adds exactly one record once validation passes.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.strategy;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookTransactionObject;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookProcessingStrategy;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookStrategyContext;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

public class RefundFailedStrategy implements StripeWebhookProcessingStrategy {

    private final StripeWebhookStrategyContext context;

    public RefundFailedStrategy(StripeWebhookStrategyContext context) {
        this.context = context;
    }

    @Override
    public void handle(ParsedIncomingFileDO parsedFile, StripeWebhookEvent event) throws IllegalFormatException {
        StripeWebhookTransactionObject transactionObject = context.getTransactionObject(event);
        FullPaymentReference fullPaymentReference = context.getFullPaymentReference(transactionObject);
        // The info text falls back to the refund status when Stripe gives no failure reason. The
        // raw reason, possibly null, is passed separately as the last argument.
        String reason = transactionObject.getFailureReason();
        String info = reason != null ? reason : transactionObject.getStatus();
        // The record is built only after both lookups succeed, so a bad reference throws before
        // the parsed file is changed.
        parsedFile.addRefundRecord(context.getRefundMessages().getRefundRejected(
            1,
            context.getCreatedAt(event),
            context.getAmount(event),
            fullPaymentReference,
            context.getClearingHouseAccount(transactionObject),
            info,
            reason));
    }
}
