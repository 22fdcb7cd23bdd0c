/*
 * Plain mutable bean that Gson fills from the posted JSON. Nothing is checked or converted, so
 * absent keys leave nulls, and the caller interprets the event type, parses the date and splits
 * the reference.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import java.math.BigDecimal;

/**
 * A notification PPS posts about a bank (ACH) payment, read from JSON by Gson. The reference
 * number is the agreement reference followed by the payment reference; the event type says
 * whether the payment went through, failed or was charged back; the transaction date reads like
 * "Jan 5 2024 3:07PM".
 */
public class PPSACHNotificationDTO {

	private String eventType;
	private String merchantId;
	/**
	 * BigDecimal keeps the posted amount exact, without the rounding a double would add.
	 */
	private BigDecimal totalAmount;
	/**
	 * Agreement and payment references arrive joined in one string, with no separator this class
	 * knows of; splitting them needs a length known to the caller.
	 */
	private String referenceNumber;
	private String transactionDate;
	private String responseMessage;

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

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(final String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(final String transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * "Approved" for a payment that went through.
	 */
	public String getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(final String responseMessage) {
		this.responseMessage = responseMessage;
	}

	@Override
	public String toString() {
		// Lists all six fields, reference number and response message included, so one logged line
		// shows the whole notification.
		return "PPSACHNotificationDTO [eventType=" + eventType + ", merchantId=" + merchantId + ", totalAmount=" + totalAmount
				+ ", referenceNumber=" + referenceNumber + ", transactionDate=" + transactionDate + ", responseMessage=" + responseMessage + "]";
	}
}
