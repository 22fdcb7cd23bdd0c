/*
 * Payment statuses read from JSON, each constant matching the lowercase string in its
 * @JsonProperty; for example, requires_action becomes REQUIRES_ACTION.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

public enum StripePaymentStatus
{
    @JsonProperty("succeeded")
    SUCCEEDED,
    @JsonProperty("processing")
    PROCESSING,
    @JsonProperty("requires_action")
    REQUIRES_ACTION,
    @JsonProperty("requires_payment_method")
    REQUIRES_PAYMENT_METHOD,
    @JsonProperty("canceled")
    CANCELED,
    @JsonProperty("requires_capture")
    REQUIRES_CAPTURE,
    /**
     * Unrecognised strings map to UNKNOWN only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise they fail deserialization.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
