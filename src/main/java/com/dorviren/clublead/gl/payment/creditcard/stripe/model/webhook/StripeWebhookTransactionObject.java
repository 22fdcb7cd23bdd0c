/*
 * One class is read for both refunds and disputes, so any field an object lacks stays null. The
 * two reference getters look up metadata by the fixed key names declared here and return what was
 * stored under them.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * The refund or dispute a Stripe webhook event is about. The references of the payment come back
 * from the metadata that was sent with it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StripeWebhookTransactionObject {

	/**
	 * Package-private so code in this package can write and read the same key names; metadata
	 * stored under any other names makes both getters return null.
	 */
	static final String FULL_PAYMENT_REFERENCE = "fullPaymentReference";
	static final String MERCHANT_ACCOUNT_REFERENCE = "merchantAccountReference";

	@JsonProperty("id")
	private String id;

	@JsonProperty("status")
	private String status;

	/**
	 * In the currency's smallest unit; null when absent.
	 */
	@JsonProperty("amount")
	private Long amount;

	@JsonProperty("currency")
	private String currency;

	@JsonProperty("reason")
	private String reason;

	@JsonProperty("failure_reason")
	private String failureReason;

	@JsonProperty("metadata")
	private Map<String, String> metadata;

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public Long getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getReason() {
		return reason;
	}

	public String getFailureReason() {
		return failureReason;
	}

	/**
	 * The full payment reference sent in the metadata, or null.
	 */
	public String getFullPaymentReference() {
		// The null check covers an object sent with no metadata at all. A map that lacks the key
		// gives null the same way, so callers see one result for both cases.
		return metadata == null ? null : metadata.get(FULL_PAYMENT_REFERENCE);
	}

	/**
	 * The merchant (data supplier) id sent in the metadata, or null.
	 */
	public String getMerchantAccountReference() {
		return metadata == null ? null : metadata.get(MERCHANT_ACCOUNT_REFERENCE);
	}
}
