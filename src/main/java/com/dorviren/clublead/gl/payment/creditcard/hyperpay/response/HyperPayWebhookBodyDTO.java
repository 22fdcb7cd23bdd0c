/*
 * Gson fills the type and the payload. The two checks compare the type without regard to case, so
 * "payment" and "PAYMENT" are treated alike. The constants are package-private, so other classes
 * in this package can compare against the same values.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * A decrypted HyperPay webhook: its type ("PAYMENT", "REGISTRATION", "RISK", or "test" for the
 * check HyperPay sends when the webhook is set up) and the payload. Read by Gson; keys match the
 * field names.
 */
public class HyperPayWebhookBodyDTO {

	static final String PAYMENT = "PAYMENT";
	static final String TEST = "test";

	private String type;
	private HyperPayWebhookPayloadDTO payload;

	public String getType() {
		return type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public HyperPayWebhookPayloadDTO getPayload() {
		return payload;
	}

	public void setPayload(final HyperPayWebhookPayloadDTO payload) {
		this.payload = payload;
	}

	/**
	 * True for a webhook about a payment, in any letter case.
	 */
	public boolean isPaymentType() {
		// The constant is the receiver, so a null type gives false instead of a
		// NullPointerException; isTestType works the same way.
		return PAYMENT.equalsIgnoreCase(type);
	}

	/**
	 * True for HyperPay's set-up check, in any letter case.
	 */
	public boolean isTestType() {
		return TEST.equalsIgnoreCase(type);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("type", type).add("payload", payload).toString();
	}
}
