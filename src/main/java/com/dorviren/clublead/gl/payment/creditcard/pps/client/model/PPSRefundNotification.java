/*
 * Holds one refund notification as a plain mutable bean: Gson fills the six fields from the posted
 * JSON, and readers take them back through the getters. Nothing here checks or converts a value,
 * so a key missing from the JSON leaves its field null, and the transaction date stays text for
 * the reader to parse.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps.client.model;

import java.math.BigDecimal;

/**
 * A refund notification PPS posts for a card payment, read from JSON by Gson. The client
 * reference is the agreement reference followed by the payment reference; the transaction date
 * reads like "Jan 5 2024 3:07PM".
 */
public class PPSRefundNotification {

	private String id;
	private String eventType;
	private String merchantId;
	/**
	 * BigDecimal keeps the posted amount exactly as sent, so 12.50 stays 12.50 and does not become
	 * the nearest binary double.
	 */
	private BigDecimal totalAmount;
	private String clientReference;
	private String transactionDate;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(final String eventType) {
		this.eventType = eventType;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(final String merchantId) {
		this.merchantId = merchantId;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(final BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getClientReference() {
		return clientReference;
	}

	public void setClientReference(final String clientReference) {
		this.clientReference = clientReference;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(final String transactionDate) {
		this.transactionDate = transactionDate;
	}

	@Override
	public String toString() {
		// Prints every field, client reference and amount included, so one logged line shows the
		// whole notification.
		return "PPSRefundNotification [id=" + id + ", eventType=" + eventType + ", merchantId=" + merchantId + ", totalAmount=" + totalAmount
				+ ", clientReference=" + clientReference + ", transactionDate=" + transactionDate + "]";
	}
}
