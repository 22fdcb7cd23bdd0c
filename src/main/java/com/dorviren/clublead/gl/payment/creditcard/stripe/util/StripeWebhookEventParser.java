/*
 * Turns a Stripe webhook payload into a StripeWebhookEvent. Raw bytes are unzipped when they form
 * a zip archive and are then decoded as UTF-8; that text, or a string passed in directly, is
 * mapped by Jackson onto the event class.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.util;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.util.ZipUtil;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class StripeWebhookEventParser {
    private static final ObjectMapper objectMapper = new ObjectMapper();

    public StripeWebhookEvent parse(final byte[] bytes) throws IllegalFormatException {
        String body = extractEventBody(bytes);
        StripeWebhookEvent result = parseEventBody(body);
        return result;
    }

    public StripeWebhookEvent parse(final String body) throws IllegalFormatException {
        StripeWebhookEvent result = parseEventBody(body);
        return result;
    }

    private String extractEventBody(final byte[] bytes) {
        Objects.requireNonNull(bytes);
        // Zipped and plain payloads are both accepted. A null array fails one line earlier with a
        // NullPointerException, which is outside the try below and so is not wrapped.
        final var unzipped = ZipUtil.isZipFile(bytes) ? ZipUtil.unzipByteArray(bytes) : bytes;
        return new String(unzipped, StandardCharsets.UTF_8);
    }

    private StripeWebhookEvent parseEventBody(final String body) throws IllegalFormatException {
        try {
            final var event = objectMapper.readValue(body, StripeWebhookEvent.class);
            if (event == null) {
                throw new IllegalArgumentException("Could not parse Stripe event");
            }
            return event;
        } catch (final Exception e) {
            throw new IllegalFormatException("Failed to parse Stripe event: " + e.getMessage() + ". Event body: " + body, e);
        }
    }
}
