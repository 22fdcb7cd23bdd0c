/*
 * Holds a failed payment's error code, description, retry address and transaction number as final
 * strings, and toTemplateData exports each one as a node keyed by its field name.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

public class PaymentFailedData implements Formattable {

	/**
	 * These fields are package-private and final: they are set once in the constructor, have no
	 * getters, and other classes in this package can read them directly.
	 */
	final String errorCode;
	final String errorDescription;
	final String retryURL;

	final String transactionNumber;

	public PaymentFailedData(String errorCode, String errorDescription, String retryURL, String transactionNumber) {
		super();
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
		this.retryURL = retryURL;
		this.transactionNumber = transactionNumber;
	}

	public static PaymentFailedData getDefaultTestInstance() {
		return new PaymentFailedData("error 100", "Payment is rejected", "checkOut.action", "149816514");
	}

	public static TestData[] getTestDataInstances() {
		TestData[] data = new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "") };
		return data;
	}

	@Override
	public Data toTemplateData() {
		Data d = new Data();
		d.addNode("errorCode", this.errorCode);
		d.addNode("errorDescription", this.errorDescription);
		d.addNode("retryURL", this.retryURL);
		d.addNode("transactionNumber", this.transactionNumber);
		return d;
	}

}
