/*
 * Creates a payment agreement for a customer through BaseARControl and then starts signing for any
 * receipt or document the result carries. The caller runs the action and afterwards reads
 * wasCreated and getResult, which stay unset until run has been called.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.SignPaymentAgreementAction;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;

import org.eclipse.swt.widgets.Shell;

public final class CreateAgreementAction extends ClubLeadAction {

	private final Shell parentShell;
	private final CreateAgreementInterface agreement;
	private final FederatedIntegerKey customerKey;
	/**
	 * Stays false until run completes; run also sets it to false when creation returns no result.
	 */
	private boolean created;
	private final boolean updateStatus;
	private PaymentAgreementResultDTO result;

	public CreateAgreementAction(Shell parentShell, CreateAgreementInterface agreement, FederatedIntegerKey customerKey, boolean updateStatus) {
		this.parentShell = parentShell;
		this.agreement = agreement;
		this.customerKey = customerKey;
		this.updateStatus = updateStatus;
	}

	@Override
	public void run() {
		result = BaseARControl.createAgreement(agreement, PersonKey.orNull(customerKey), true, updateStatus);
		if (result == null) {
			created = false;
		} else {
			// When the result carries both a receipt and a document, the receipt signing starts
			// first.
			if (result.getSignableReceipt() != null) {
				new SignExistingReceiptAction(parentShell, result.getSignableReceipt()).runIfValid();
			}
			if (result.getSignableDocument() != null) {
				new SignPaymentAgreementAction(parentShell, result).runIfValid();
			}
			// Set to true whenever a result exists, whatever happens in the signing steps.
			created = true;
		}
	}

	public boolean wasCreated() {
		return created;
	}

	public PaymentAgreementResultDTO getResult() {
		return result;
	}
}
