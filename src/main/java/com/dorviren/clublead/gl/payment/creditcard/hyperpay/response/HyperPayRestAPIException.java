/*
 * Carries a failed HyperPay REST call: the base class keeps the HTTP status, message, headers and
 * body, and this subclass adds the provider's own error code and message for callers that catch
 * it.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.dorviren.clublead.gl.payment.RestAPIException;

import java.util.List;
import java.util.Map;

/**
 * HyperPay specific over/underwrites.
 */
public class HyperPayRestAPIException extends RestAPIException {

	private static final long serialVersionUID = 1073922624464071748L;

	/**
	 * Final and set only in the constructor, so both stay fixed once the exception exists; nothing
	 * rejects null here.
	 */
	private final String hyperPayErrorCode;
	private final String hyperPayErrorMessage;

	public HyperPayRestAPIException(final int statusCode, final String message, final Map<String, List<String>> responseHeaders, final String responseBody, final String hyperPayErrorCode, final String hyperPayErrorMessage) {
		super(statusCode, message, responseHeaders, responseBody);

		this.hyperPayErrorCode = hyperPayErrorCode;
		this.hyperPayErrorMessage = hyperPayErrorMessage;
	}

	public String getHyperPayErrorCode() {
		return this.hyperPayErrorCode;
	}

	public String getHyperPayErrorMessage() {
		return this.hyperPayErrorMessage;
	}
}
