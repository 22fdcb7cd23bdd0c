/*
 * Sets four headers on an outgoing hook request from the given config and the times this instance
 * holds. The event time is fixed when the instance is built, while the send time is read from the
 * clock on each generate call, so one instance reused for a retry keeps its event time but stamps
 * a new send time. The authorization and customer headers are written only when their config
 * values exist; the two time headers are always written.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

import dk.talnotia.eclub.time.Clock;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/**
 * Writes the headers of calls to the Dorviren hook endpoints: basic authentication with the
 * configured API user (or user name) and password, the customer key, the time of the event the
 * call reports and the time the call is sent.
 */
public class WellnessCloudDorvirenHeaderGenerator {

    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_CUSTOMER = "X-Dorviren-Customer";
    public static final String HEADER_EVENT_TIME = "X-Dorviren-Event-Time";
    public static final String HEADER_SEND_TIME = "X-Dorviren-Send-Time";

    /**
     * Milliseconds as passed in, written unchanged as a decimal string, so every request from this
     * instance reports the same event time.
     */
    private final long eventTime;
    private final Clock clock;

    public WellnessCloudDorvirenHeaderGenerator(long eventTime, Clock clock) {
        if (clock == null) {
            throw new NullPointerException("clock");
        }
        this.eventTime = eventTime;
        this.clock = clock;
    }

    public void generate(HttpEntityEnclosingRequestBase request, WellnessCloudConfig config) {
        // The API user wins over the user name; with neither set, no Authorization header is
        // written at all.
        String user = config.getApiUser() != null ? config.getApiUser() : config.getUsername();
        if (user != null) {
            // A missing password becomes empty, so user "api" with no password encodes "api:" and
            // still yields a Basic header.
            String credentials = user + ":" + (config.getPassword() == null ? "" : config.getPassword());
            request.setHeader(HEADER_AUTHORIZATION,
                    "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        if (config.getCustomerKey() != null) {
            request.setHeader(HEADER_CUSTOMER, config.getCustomerKey());
        }
        request.setHeader(HEADER_EVENT_TIME, Long.toString(eventTime));
        // Read here rather than in the constructor, so the header shows when this request left,
        // not when the generator was made.
        request.setHeader(HEADER_SEND_TIME, Long.toString(clock.timeMillis()));
    }
}
