/*
 * Gson fills this bean from the JSON answer. It maps the nested objects onto the result, result
 * details and card DTOs, and the paymentType text onto HyperPayPaymentTypeEnum. Amount and
 * timestamp stay text, so they keep the exact form HyperPay sent. Any block absent from the answer
 * stays null, so result and card must be checked before reading into them.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * HyperPay's answer to a payment request: the payment id, the result (code and description) and
 * the acquirer's details, plus what HyperPay echoes of the payment. Read by Gson; keys match the
 * field names.
 */
public class HyperPayPaymentResponseDTO {

	/**
	 * HyperPay's id of this payment.
	 */
	private String id;
	/**
	 * HyperPay's id for a stored card, when the answer carries one; null otherwise.
	 */
	private String registrationId;
	/**
	 * Gson matches the text against the enum constants; a value with no match becomes null rather
	 * than an error.
	 */
	private HyperPayPaymentTypeEnum paymentType;
	/**
	 * Kept as text, for example "10.50", so the value is not rounded through a double.
	 */
	private String amount;
	private String currency;
	/**
	 * The merchant's own id, sent with the request and echoed back so the answer can be matched to
	 * a local payment.
	 */
	private String merchantTransactionId;
	private HyperPayResultDTO result;
	private HyperPayResultDetailsDTO resultDetails;
	private HyperPayCardDTO card;
	/**
	 * Text as sent; it is not parsed into a date here.
	 */
	private String timestamp;
	private String ndc;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getRegistrationId() {
		return registrationId;
	}

	public void setRegistrationId(final String registrationId) {
		this.registrationId = registrationId;
	}

	public HyperPayPaymentTypeEnum getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(final HyperPayPaymentTypeEnum paymentType) {
		this.paymentType = paymentType;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(final String amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public String getMerchantTransactionId() {
		return merchantTransactionId;
	}

	public void setMerchantTransactionId(final String merchantTransactionId) {
		this.merchantTransactionId = merchantTransactionId;
	}

	public HyperPayResultDTO getResult() {
		return result;
	}

	public void setResult(final HyperPayResultDTO result) {
		this.result = result;
	}

	/**
	 * May be null.
	 */
	public HyperPayResultDetailsDTO getResultDetails() {
		return resultDetails;
	}

	public void setResultDetails(final HyperPayResultDetailsDTO resultDetails) {
		this.resultDetails = resultDetails;
	}

	public HyperPayCardDTO getCard() {
		return card;
	}

	public void setCard(final HyperPayCardDTO card) {
		this.card = card;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(final String timestamp) {
		this.timestamp = timestamp;
	}

	public String getNdc() {
		return ndc;
	}

	public void setNdc(final String ndc) {
		this.ndc = ndc;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("id", id).add("registrationId", registrationId).add("paymentType", paymentType)
				.add("amount", amount).add("currency", currency).add("merchantTransactionId", merchantTransactionId).add("result", result)
				.add("resultDetails", resultDetails).add("card", card).add("timestamp", timestamp).add("ndc", ndc).toString();
	}
}
