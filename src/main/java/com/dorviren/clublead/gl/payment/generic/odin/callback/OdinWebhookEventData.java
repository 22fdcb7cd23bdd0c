/*
 * Holds the fields shared by every Odin webhook event, filled by Gson. Subclasses add only a typed
 * data object. Getters convert the raw strings for the event type and timestamp on each call
 * instead of storing parsed values.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OdinWebhookEventData {
    private static final Logger log = LoggerFactory.getLogger(OdinWebhookEventData.class);

    private String id;

    /**
     * @see OdinWebhookType
     */
    private String eventType;
    private String resourceType;
    private String resourceId;
    private String entityId;
    private String createdAt;
    private String fullPaymentRef;

    public String getId() {
        return id;
    }

    public OdinWebhookType getEventType() {
        // Matched case-insensitively against the enum's wire names on every call.
        return OdinWebhookType.parse(eventType);
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getFullPaymentRef() {
        return fullPaymentRef;
    }

    /**
     * Expects exactly "yyyy-MM-dd HH:mm:ss". A value with a 'T' separator or fractional seconds
     * fails, and so does a null createdAt. Any failure is logged as a warning and returns null
     * instead of throwing.
     */
    public SimpleDateTime getCreatedAt() {
        try {
            return new SimpleDateTime(LocalDateTime.parse(createdAt, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        } catch (Exception e) {
            log.warn("Could not parse date from Odin webhook event data: {}", createdAt);
            return null;
        }
    }

    /**
     * The only setter; every other field is set by Gson alone.
     */
    public void setFullPaymentRef(String fullPaymentRef) {
        this.fullPaymentRef = fullPaymentRef;
    }
}
