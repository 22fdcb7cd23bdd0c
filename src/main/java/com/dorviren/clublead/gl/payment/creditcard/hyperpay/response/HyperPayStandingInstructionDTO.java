/*
 * Describes a payment's standing instruction: who started it, which recurring scheme applies,
 * whether it is the first or a repeated charge, and the ID of the initial transaction. The webhook
 * payload nests it, and it exposes plain accessors.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

public class HyperPayStandingInstructionDTO {

	/**
	 * Typed as MIT or CIT here, while the webhook payload keeps its own top-level source as a
	 * plain string.
	 */
	private HyperPayPaymentSourceEnum source;
    private HyperPayRecurringTypeEnum type;
    private HyperPayRecurringModeEnum mode;
    private String initialTransactionId;


	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("source", this.source)
				.add("type", this.type)
				.add("mode", this.mode)
				.add("initialTransactionId", this.initialTransactionId)
				.toString();
	}

	public HyperPayPaymentSourceEnum getSource() {
		return this.source;
	}

	public void setSource(HyperPayPaymentSourceEnum source) {
		this.source = source;
	}

	public HyperPayRecurringTypeEnum getType() {
		return this.type;
	}

	public void setType(HyperPayRecurringTypeEnum type) {
		this.type = type;
	}

	public HyperPayRecurringModeEnum getMode() {
		return this.mode;
	}

	public void setMode(HyperPayRecurringModeEnum mode) {
		this.mode = mode;
	}

	public String getInitialTransactionId() {
		return this.initialTransactionId;
	}

	public void setInitialTransactionId(String initialTransactionId) {
		this.initialTransactionId = initialTransactionId;
	}
}
