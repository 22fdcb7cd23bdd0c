/*
 * Read-only result of a payment call: Gson sets the private fields by their SerializedName keys,
 * and callers ask isPaid before they touch the payment. Because returnCode is a primitive int, a
 * response without that key reads as 0.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.payment;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashStatus;
import com.google.gson.annotations.SerializedName;

/**
 * SkipCash's answer to a payment request, read by Gson: the payment (absent when the call failed),
 * a return code and an error message.
 */
public final class SkipCashPaymentResponse {

	/**
	 * May be null when the response reports an error.
	 */
	@SerializedName("resultObj")
	private SkipCashPaymentResponseResultObj resultObj;
	@SerializedName("returnCode")
	private int returnCode;
	@SerializedName("errorMessage")
	private String errorMessage;

	public SkipCashPaymentResponseResultObj getResultObj() {
		return resultObj;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * True only when there is a payment and its status is {@link SkipCashStatus#PAID}.
	 */
	public boolean isPaid() {
		// The null check runs first, so an error answer with no payment gives false instead of a
		// NullPointerException; the status is compared by identity with the PAID constant.
		return resultObj != null && resultObj.getStatus() == SkipCashStatus.PAID;
	}

	@Override
	public String toString() {
		return "SkipCashPaymentResponse{resultObj=" + resultObj + ", returnCode=" + returnCode + ", errorMessage='" + errorMessage + "'}";
	}
}
