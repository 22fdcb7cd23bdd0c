/*
 * Jackson reads the refund JSON into three private fields by their JsonProperty names and skips
 * all other keys. With no setters, the object cannot be changed once it is read, and failureReason
 * stays null when Stripe sends none.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The refund Stripe answers a refund request with: its id, status and the reason of a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StripeRefundResponse extends StripeBaseResponse {

	@JsonProperty("id")
	private String refundId;

	@JsonProperty("status")
	private StripeRefundStatus status;

	@JsonProperty("failure_reason")
	private String failureReason;

	public String getRefundId() {
		return refundId;
	}

	public StripeRefundStatus getStatus() {
		return status;
	}

	public String getFailureReason() {
		return failureReason;
	}
}
