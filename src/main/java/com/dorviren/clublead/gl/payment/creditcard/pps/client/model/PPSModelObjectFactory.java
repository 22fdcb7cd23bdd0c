/*
 * Static helpers that parse PPS JSON payloads into refund notification, error template and ACH
 * notification objects through one shared Gson instance; the private constructor stops
 * instantiation.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps.client.model;

import com.dorviren.clublead.gl.payment.eft.pps.PPSACHNotificationDTO;
import com.google.gson.Gson;

/**
 * Creates PPS DTO objects from JSON.
 */
public final class PPSModelObjectFactory {
    private PPSModelObjectFactory() {
    }

    /**
     * Gson instances are thread-safe, so this one instance serves every caller.
     */
    private static final Gson GSON = new Gson();


    public static PPSRefundNotification refundNotificationFromJSON(final String json) {
        return GSON.fromJson(json, PPSRefundNotification.class);
    }

    public static PPSErrorTemplate errorTemplateFromJSON(final String json) {
        return GSON.fromJson(json, PPSErrorTemplate.class);
    }

    public static PPSACHNotificationDTO achNotificationFromJSON(String json) {
        return GSON.fromJson(json, PPSACHNotificationDTO.class);
    }
}
