/*
 * Maps each supported Stripe webhook type to a single strategy instance, and all four strategies
 * are built up front around the same shared context. A caller fetches a strategy by type and then
 * calls its handle method. REFUND_UPDATED, REFUND_FAILED, CHARGE_DISPUTE_CREATED and
 * CHARGE_DISPUTE_CLOSED are the registered types, and any other type is rejected.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookType;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.strategy.ChargeDisputeClosedStrategy;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.strategy.ChargeDisputeCreatedStrategy;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.strategy.RefundFailedStrategy;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook.strategy.RefundUpdatedStrategy;

import java.util.EnumMap;
import java.util.Map;

/**
 * Factory for creating Stripe webhook processing strategies
 */
public class StripeWebhookStrategyFactory {

    /**
     * EnumMap.get with a null key returns null rather than throwing, so a null type also reaches
     * the unsupported-type error.
     */
    private final Map<StripeWebhookType, StripeWebhookProcessingStrategy> strategies =
        new EnumMap<>(StripeWebhookType.class);

    public StripeWebhookStrategyFactory(StripeWebhookStrategyContext context) {
        strategies.put(StripeWebhookType.REFUND_UPDATED, new RefundUpdatedStrategy(context));
        strategies.put(StripeWebhookType.REFUND_FAILED, new RefundFailedStrategy(context));
        strategies.put(StripeWebhookType.CHARGE_DISPUTE_CREATED, new ChargeDisputeCreatedStrategy(context));
        strategies.put(StripeWebhookType.CHARGE_DISPUTE_CLOSED, new ChargeDisputeClosedStrategy(context));
    }

    /**
     * Throws IllegalArgumentException instead of returning null, so callers never receive an
     * absent strategy.
     */
    public StripeWebhookProcessingStrategy getStrategy(StripeWebhookType eventType) {
        StripeWebhookProcessingStrategy strategy = strategies.get(eventType);
        if (strategy == null) {
            throw new IllegalArgumentException("Unsupported Stripe event type: " + eventType);
        }
        return strategy;
    }
}
