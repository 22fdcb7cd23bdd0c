/*
 * Turns one Stripe webhook event into a ParsedIncomingFileDO. The event's type string selects a
 * processing strategy from a factory, and that strategy adds records to the file. This service
 * then fills in totals, the file reference and the generated date. A StripeWebhookStrategyContext
 * built from the client config is passed to the factory and is also used here to read the event's
 * amount and creation time.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service;

import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookType;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookProcessingStrategy;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookStrategyContext;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.StripeWebhookStrategyFactory;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StripeWebhookNotificationService {

    private static final Logger log = LoggerFactory.getLogger(StripeWebhookNotificationService.class);

    private final StripeWebhookStrategyContext strategyContext;
    private final StripeWebhookStrategyFactory strategyFactory;

    public StripeWebhookNotificationService(StripeClientConfig clientConfig) {
        this.strategyContext = new StripeWebhookStrategyContext(clientConfig);
        this.strategyFactory = new StripeWebhookStrategyFactory(strategyContext);
    }

    public ParsedIncomingFileDO processNotification(StripeWebhookEvent event) throws IllegalFormatException {
        ParsedIncomingFileDO file = new ParsedIncomingFileDO();

        // An unknown or null type throws IllegalArgumentException, which is unchecked and not
        // IllegalFormatException, so it propagates and no file is returned.
        StripeWebhookType eventType = StripeWebhookType.parse(event.getType());
        StripeWebhookProcessingStrategy strategy = strategyFactory.getStrategy(eventType);

        strategy.handle(file, event);

        // With no records the totals are zero; otherwise the count is the number of records and
        // the total is the event's single amount from the context, not a sum over the records.
        if (file.getRecords() == null || file.getRecords().isEmpty()) {
            file.setTotalRecords(0);
            file.setTotalAmount(BigDecimal.ZERO);
            log.debug("Ignored Stripe notification {}", event.getId());
        } else {
            file.setTotalRecords(file.getRecords().size());
            file.setTotalAmount(strategyContext.getAmount(event));
            log.debug("Handled Stripe notification {}", event.getId());
        }

        // The event id and creation time are set whether or not the event produced records.
        file.setFileReference(event.getId());
        file.setGeneratedDate(strategyContext.getCreatedAt(event));

        return file;
    }
}
