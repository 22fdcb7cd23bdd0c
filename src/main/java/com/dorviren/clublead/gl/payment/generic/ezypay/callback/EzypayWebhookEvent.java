/*
 * Base webhook event holding the common envelope fields as raw strings filled in by Gson. Typed
 * accessors convert the event type and the timestamp on each call. Subclasses add the data payload
 * and their own toString.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EzypayWebhookEvent {

    private static final Logger log = LoggerFactory.getLogger(EzypayWebhookEvent.class);

    /**
     * The fields are protected so that subclass toString methods can print them directly.
     */
    protected String eventType;
    protected String requestId;
    protected String merchantId;
    protected String createdOn;

    EzypayWebhookEvent() {}

    EzypayWebhookEvent(String eventType, String requestId, String merchantId, String createdOn) {
        this.eventType = eventType;
        this.requestId = requestId;
        this.merchantId = merchantId;
        this.createdOn = createdOn;
    }

    EzypayWebhookEventType getEventType() {
        return EzypayWebhookEventType.parse(eventType);
    }

    String getRequestId() {
        return requestId;
    }

    /**
     * createdOn must be an ISO local date-time without a zone offset. A null value, an offset or
     * any other form logs a warning and returns null, which the handler replaces with today's
     * date.
     */
    SimpleDateTime getCreatedOn() {
        try {
            return new SimpleDateTime(LocalDateTime.parse(createdOn));
        } catch (Exception e) {
            log.warn("Received webhook event from Ezypay with invalid timestamp: {}", createdOn);
            return null;
        }
    }

    String getMerchantId() {
        return merchantId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("eventType", eventType)
                .add("requestId", requestId)
                .add("merchantId", merchantId)
                .add("createdOn", createdOn)
                .toString();
    }
}
