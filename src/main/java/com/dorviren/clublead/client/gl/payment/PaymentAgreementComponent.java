/*
 * Declares what a payment agreement editor must provide: a save for an owner key that returns a
 * boolean, a wizard save for a person that returns a result object, a setter for the agreement to
 * replace, and four condition objects.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;

import org.eclipse.jdt.annotation.NonNull;

/**
 * An interface for payment agreement data that is edited and saved by a component.
 */
public interface PaymentAgreementComponent {
	/**
	 * Reports success only as a boolean, unlike the wizard variant below.
	 */
	public boolean save(FederatedIntegerKey ownerKey);

	public PaymentAgreementResultDTO saveForMemberShipWizard(@NonNull PersonKey personKey);

	public void setReplaceAgreement(PaymentAgreementDTO agreement);

	public ICondition getValidCondition();

	public ICondition getAnythingSelectableCondition();

	public ICondition getEmailValidCondition();

	public ICondition getSSNValidCondition();
}
