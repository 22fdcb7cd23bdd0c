package com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Strategy interface for processing Stripe webhook events
 */
public interface StripeWebhookProcessingStrategy {
    /**
     * Handle a Stripe webhook event
     *
     * @param parsedFile  the parsed file to add records to
     * @param event       the webhook event
     * @throws IllegalFormatException if the event cannot be processed
     */
    void handle(ParsedIncomingFileDO parsedFile, StripeWebhookEvent event) throws IllegalFormatException;
}
