/*
 * Pairs a payment agreement with its person so the two can travel and be shown together. The class
 * is Serializable, so serializing an instance also requires the referenced agreement and person
 * objects to be serializable.
 */
package com.dorviren.clublead.client.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;

import java.io.Serializable;

public class PaymentAgreementPresentation implements Serializable {

	private final PaymentAgreementDTO paymentAgreement;
	private final PersonTO person;

	public PaymentAgreementPresentation(final PaymentAgreementDTO paymentAgreement, final PersonTO person) {
		this.paymentAgreement = paymentAgreement;
		this.person = person;
	}

	/**
	 * @return the person
	 */
	public PersonTO getPerson() {
		return this.person;
	}

	/**
	 * @return the paymentAgreement
	 */
	public PaymentAgreementDTO getPaymentAgreement() {
		return this.paymentAgreement;
	}

	public String toLabel() {

		// Shows the person's full name, then the platform line separator, then the agreement's own
		// label. A null person or agreement passed to the constructor throws NullPointerException
		// here.
		return this.person.getFullName() + System.lineSeparator() + this.paymentAgreement.toLabel();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this) //
				.add("paymentAgreement", this.paymentAgreement) //
				.add("person", this.person) //
				.toString();
	}

}
