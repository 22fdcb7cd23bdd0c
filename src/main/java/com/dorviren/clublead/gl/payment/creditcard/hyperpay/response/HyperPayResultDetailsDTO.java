/*
 * Gson reads three keys whose JSON names start with capitals and stores them under field names
 * that say what they hold. Without the @SerializedName annotations, Gson would look for keys such
 * as acquirerCode and leave the fields null.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

/**
 * Details the acquirer gave for a HyperPay result: its response code and message, and the authorisation code of an approved payment. Any of them may be missing.
 * Read by Gson; keys match the field names unless annotated.
 */
public class HyperPayResultDetailsDTO {

	/**
	 * The JSON key AcquirerResponse holds the acquirer's response code, hence the field name.
	 */
	@SerializedName("AcquirerResponse")
	private String acquirerCode;
	@SerializedName("ExtendedDescription")
	private String acquirerMessage;
	@SerializedName("AuthCode")
	private String authCode;

	public String getAcquirerCode() {
		return acquirerCode;
	}

	public void setAcquirerCode(final String acquirerCode) {
		this.acquirerCode = acquirerCode;
	}

	public String getAcquirerMessage() {
		return acquirerMessage;
	}

	public void setAcquirerMessage(final String acquirerMessage) {
		this.acquirerMessage = acquirerMessage;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(final String authCode) {
		this.authCode = authCode;
	}

	@Override
	public String toString() {
		// Prints the Java field names, not the JSON keys.
		return MoreObjects.toStringHelper(this).add("acquirerCode", acquirerCode).add("acquirerMessage", acquirerMessage).add("authCode", authCode).toString();
	}
}
