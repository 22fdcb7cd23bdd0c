/*
 * Describes a generic EasyPay payment request, which can only be created through its nested
 * builder. The builder gathers the transaction key, capture date, description and amount, and
 * buildGenericRequest copies them into a new request, rejecting any that is missing. Gson's
 * SerializedName annotations map the fields to snake_case JSON keys.
 */
package com.dorviren.clublead.gl.payment.generic.easypay.client.model;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * Value object for the generic payment request sent to EasyPay. It is created through a
 * {@link EasyPayPaymentRequestBuilder} and serialized to JSON.
 */
public class EasyPayPaymentRequest {

	@SerializedName("transaction_key")
	private String transactionKey;

	@SerializedName("capture_date")
	private String captureDate;

	/**
	 * The builder always leaves this false, so requests built here never ask for 3-D Secure.
	 */
	@SerializedName("force_3ds")
	private boolean force3ds = false;

	/**
	 * Named descriptive in JSON; the builder fills it through description().
	 */
	private String descriptive;

	private BigDecimal value;

	/**
	 * Private so that instances come only from buildGenericRequest.
	 */
	private EasyPayPaymentRequest() {}

	public String getTransactionKey() {
		return transactionKey;
	}

	public String getCaptureDate() {
		return captureDate;
	}

	public boolean isForce3ds() {
		return force3ds;
	}

	public String getDescriptive() {
		return descriptive;
	}

	public BigDecimal getValue() {
		return value;
	}

	public static EasyPayPaymentRequestBuilder builder() {
		return new EasyPayPaymentRequestBuilder();
	}

	public static final class EasyPayPaymentRequestBuilder {
		private String transactionKey;
		private String captureDate;
		private String descriptive;
		private BigDecimal value;
		
		public EasyPayPaymentRequestBuilder() {}

		public EasyPayPaymentRequestBuilder transactionKey(String transactionKey) {
			this.transactionKey = transactionKey;
			return this;
		}

		/**
		 * Stores the date's toString() form, so the JSON capture date has whatever format
		 * SimpleDate prints.
		 */
		public EasyPayPaymentRequestBuilder captureDate(SimpleDate date) {
			captureDate = date.toString();
			return this;
		}

		public EasyPayPaymentRequestBuilder description(String description) {
			descriptive = description;
			return this;
		}

		public EasyPayPaymentRequestBuilder amount(BigDecimal amount) {
			value = amount;
			return this;
		}

		/**
		 * Each checkNotNull throws NullPointerException if its builder value was never set, so
		 * every builder method must be called before this.
		 */
		public EasyPayPaymentRequest buildGenericRequest() {
			EasyPayPaymentRequest paymentRequest = new EasyPayPaymentRequest();
			paymentRequest.transactionKey = Preconditions.checkNotNull(transactionKey);
			paymentRequest.captureDate = Preconditions.checkNotNull(captureDate);
			paymentRequest.force3ds = false;
			paymentRequest.descriptive = Preconditions.checkNotNull(descriptive);
			paymentRequest.value = Preconditions.checkNotNull(value);
			return paymentRequest;
		}

	}
}
