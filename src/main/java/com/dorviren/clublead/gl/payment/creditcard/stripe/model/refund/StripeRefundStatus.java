/*
 * Maps Stripe refund status strings, such as "requires_action", to constants when Jackson reads a
 * refund.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

public enum StripeRefundStatus {
    @JsonProperty("succeeded")
    SUCCEEDED,
    @JsonProperty("pending")
    PENDING,
    @JsonProperty("requires_action")
    REQUIRES_ACTION,
    @JsonProperty("failed")
    FAILED,
    @JsonProperty("canceled")
    CANCELED,
    /**
     * Used for unrecognised strings only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
