/*
 * Jackson fills the private fields through their JsonProperty names, since there are no setters,
 * and ignores every other key Stripe returns. Callers read the status and, when a payment attempt
 * failed, the code and message of lastPaymentError, which is null otherwise.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The payment intent Stripe answers a payment with: its id, status and, for a failed attempt, the
 * last payment error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StripePaymentResponse extends StripeBaseResponse {

	/**
	 * Why the last attempt to pay failed.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class StripePaymentError {

		/**
		 * Because this class is static, Jackson creates it without an outer instance. It carries
		 * its own ignoreUnknown because the annotation on the outer class does not apply to it.
		 * Both fields are null when Stripe omits them.
		 */
		@JsonProperty("code")
		private String code;

		@JsonProperty("message")
		private String message;

		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}

	@JsonProperty("id")
	private String paymentIntentId;

	@JsonProperty("status")
	private StripePaymentStatus status;

	@JsonProperty("last_payment_error")
	private StripePaymentError lastPaymentError;

	public String getPaymentIntentId() {
		return paymentIntentId;
	}

	public StripePaymentStatus getStatus() {
		return status;
	}

	/**
	 * The error of the last failed attempt, or null.
	 */
	public StripePaymentError getLastPaymentError() {
		return lastPaymentError;
	}
}
