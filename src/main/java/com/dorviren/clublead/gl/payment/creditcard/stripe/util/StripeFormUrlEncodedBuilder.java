package com.dorviren.clublead.gl.payment.creditcard.stripe.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Builder for constructing form url encoded request body for Stripe API.
 */
public final class StripeFormUrlEncodedBuilder {
    /**
     * Each entry is an already encoded "key=value" pair, kept in insertion order.
     */
    private final List<String> params = new ArrayList<>();

    public StripeFormUrlEncodedBuilder add(String key, String value) throws UnsupportedEncodingException {
        // A null value is skipped, so its key is left out rather than sent empty.
        if (value != null) {
            params.add(encode(key) + "=" + encode(value));
        }
        return this;
    }

    public StripeFormUrlEncodedBuilder add(String key, Number value) throws UnsupportedEncodingException {
        if (value != null) {
            add(key, String.valueOf(value));
        }
        return this;
    }

    public StripeFormUrlEncodedBuilder add(String key, boolean value) throws UnsupportedEncodingException {
        // A primitive boolean is always added, as "true" or "false".
        add(key, String.valueOf(value));
        return this;
    }

    /**
     * Adds a string key if there is a value, if value is null, nothing will be added.
     */
    public StripeFormUrlEncodedBuilder addIfPresent(String key, String value) throws UnsupportedEncodingException {
        return add(key, value);
    }

    /**
     * Adds a number key if there is a value, if value is null, nothing will be added.
     */
    public StripeFormUrlEncodedBuilder addIfPresent(String key, Number value) throws UnsupportedEncodingException {
        return add(key, value);
    }

    /**
     * The same key is repeated for each element: key "k" with values "a" and "b" gives "k=a&k=b".
     * Null elements are skipped, and a null iterable adds nothing.
     */
    public StripeFormUrlEncodedBuilder addAll(String key, Iterable<String> values) throws UnsupportedEncodingException {
        if (values != null) {
            for (var value : values) {
                add(key, value);
            }
        }
        return this;
    }

    public boolean isEmpty() {
        return params.isEmpty();
    }

    public String build() {
        // An empty builder yields an empty string.
        return String.join("&", params);
    }

    private String encode(String value) throws UnsupportedEncodingException {
        // Form encoding turns spaces into "+". A null key throws NullPointerException.
        return URLEncoder.encode(Objects.requireNonNull(value), StandardCharsets.UTF_8.toString());
    }
}
