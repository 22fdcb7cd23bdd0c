/*
 * Jackson fills the four private fields and drops unknown keys. The boxed Long lets a missing
 * created stay null instead of reading as 0, and data carries the object the event is about.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A Stripe webhook event: its id, type (such as "refund.updated"), the time it was created (seconds
 * since the epoch) and the object it is about.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StripeWebhookEvent {

	@JsonProperty("id")
	private String id;

	@JsonProperty("type")
	private String type;

	/**
	 * Seconds, not milliseconds: convert with Instant.ofEpochSecond, not Instant.ofEpochMilli.
	 */
	@JsonProperty("created")
	private Long created;

	@JsonProperty("data")
	private StripeWebhookData data;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public Long getCreated() {
		return created;
	}

	public StripeWebhookData getData() {
		return data;
	}
}
