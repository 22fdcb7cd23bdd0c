/*
 * Maps the two LTPS environments, test and production, to the fixed base URL each one is reached
 * at.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

public enum LtpsEnvironment {
	TEST("https://qa-api.payments.example"),
	PRODUCTION("https://api.payments.example");

	private final String baseUrl;

	private LtpsEnvironment(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}
}
