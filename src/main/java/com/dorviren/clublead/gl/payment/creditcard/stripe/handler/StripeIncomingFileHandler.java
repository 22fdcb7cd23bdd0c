/*
 * Turns an incoming clearing-house file, received as raw bytes, into the platform's parsed-file
 * result in two stages: a parser builds a StripeWebhookEvent from the bytes, then a notification
 * service built from the client configuration processes that event. Both collaborators are created
 * once per handler and reused on every call.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.handler;

import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.StripeWebhookNotificationService;
import com.dorviren.clublead.gl.payment.creditcard.stripe.util.StripeWebhookEventParser;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StripeIncomingFileHandler implements IClearingHouseIncomingFileHandler
{
    private static final Logger log = LoggerFactory.getLogger(StripeIncomingFileHandler.class);

    private final StripeWebhookEventParser parser;
    private final StripeWebhookNotificationService notificationService;


    public StripeIncomingFileHandler(StripeClientConfig clientConfig)
    {
        this.parser = new StripeWebhookEventParser();
        this.notificationService = new StripeWebhookNotificationService(clientConfig);
    }


    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] incomingFile) throws IllegalFormatException
    {
        // Parsing runs first because the parsed event is the only input the notification service
        // receives; the raw bytes are not passed on.
        StripeWebhookEvent stripeEvent = parser.parse(incomingFile);

        return notificationService.processNotification(stripeEvent);
    }
}
