/*
 * Mutable holder that is filled one setter at a time. Nothing here checks the values, so a field
 * not yet set is null and success stays false.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common;

/**
 * The fields every reply of the Global Payments XML API carries, and whether the call succeeded
 * (result "00" and a valid signature). Filled field by field as the reply is read.
 */
public class GlobalPayBaseResponse {

	private String merchantId;
	/**
	 * The order id of the request this reply answers.
	 */
	private String orderId;
	private String authCode;
	/**
	 * Text, not a number, because the success code "00" would lose its leading zeros as a number.
	 */
	private String result;
	private String message;
	private String pasRef;
	/**
	 * Defaults to false, so a response whose check never set it counts as failed.
	 */
	private boolean success;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(final String merchantId) {
		this.merchantId = merchantId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(final String orderId) {
		this.orderId = orderId;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(final String authCode) {
		this.authCode = authCode;
	}

	public String getResult() {
		return result;
	}

	public void setResult(final String result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	/**
	 * The provider's reference of the transaction.
	 */
	public String getPasRef() {
		return pasRef;
	}

	public void setPasRef(final String pasRef) {
		this.pasRef = pasRef;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(final boolean success) {
		this.success = success;
	}
}
