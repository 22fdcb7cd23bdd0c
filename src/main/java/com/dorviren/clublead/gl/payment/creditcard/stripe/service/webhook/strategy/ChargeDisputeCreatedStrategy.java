/*
 * Turns a newly created dispute into a revoked payment confirmation on the parsed file, marking
 * the disputed payment as taken back. The dispute reason is passed through as the reason code. The
 * readable message comes from the client config's reason code mapper when one is set, and from the
 * reason or status otherwise. A record is added for every dispute status.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.strategy;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookTransactionObject;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookProcessingStrategy;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookStrategyContext;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

public class ChargeDisputeCreatedStrategy implements StripeWebhookProcessingStrategy {

    private final StripeWebhookStrategyContext context;

    public ChargeDisputeCreatedStrategy(StripeWebhookStrategyContext context) {
        this.context = context;
    }

    @Override
    public void handle(ParsedIncomingFileDO parsedFile, StripeWebhookEvent event) throws IllegalFormatException {
        StripeWebhookTransactionObject transactionObject = context.getTransactionObject(event);
        FullPaymentReference fullPaymentReference = context.getFullPaymentReference(transactionObject);
        String reasonCode = transactionObject.getReason();
        // This fallback text is the reason, or the status when there is no reason. It is used only
        // when no mapper is configured.
        String reasonInfo = reasonCode != null ? reasonCode : transactionObject.getStatus();
        // When a mapper exists, it receives the raw reason code, which may be null, and its
        // message replaces the fallback. For example, with no mapper, a null reason and status
        // needs_response, the message is needs_response.
        String errorMessage = context.getClientConfig().getReasonCodeMapper() != null ?
                context.getClientConfig().getReasonCodeMapper().getMessage(reasonCode) : reasonInfo;
        // The raw reason code is passed last, separate from the message, so the record keeps both
        // the code and its readable form.
        parsedFile.addPaymentRecord(context.getPaymentMessages().getPaymentConfirmationRevoked(
            1,
            context.getCreatedAt(event),
            context.getAmount(event),
            fullPaymentReference,
            context.getClearingHouseAccount(transactionObject),
            errorMessage,
            Optional.absent(),
                reasonCode));
    }
}
