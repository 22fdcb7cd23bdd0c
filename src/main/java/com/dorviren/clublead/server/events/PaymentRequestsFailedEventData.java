/*
 * Holds the payment agreement behind a failed payment requests event for a receiver. The agreement
 * is added under "agreement" on top of the base template data, and the agreement key's formatted
 * form serves as the session id.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public final class PaymentRequestsFailedEventData extends EventData {

	private final PaymentAgreementDTO paymentAgreement;

	public PaymentRequestsFailedEventData(PersonTO receiver, PaymentAgreementDTO paymentAgreement) {
		super(receiver);
		// The agreement is stored as given without a null check; toTemplateData and getSessionId
		// both use it.
		this.paymentAgreement = paymentAgreement;
	}

	public PaymentAgreementDTO getPaymentAgreement() {
		return paymentAgreement;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("agreement", paymentAgreement);
		return data;
	}
	
	@Override
	public String getSessionId() {
		return paymentAgreement.getKey().getFormatted();
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}

	public static PaymentRequestsFailedEventData getDefaultTestInstance() {
		return new PaymentRequestsFailedEventData(
				PersonTO.getDefaultTestInstance(),
				PaymentAgreementDTO.getDefaultTestInstance());
	}
}
