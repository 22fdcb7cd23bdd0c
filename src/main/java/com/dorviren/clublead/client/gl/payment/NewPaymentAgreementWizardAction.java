/*
 * Opens the new-payment-agreement wizard in create mode for one payer, optionally replacing an
 * existing agreement, and records whether the user completed it rather than cancelling.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;

import org.eclipse.swt.widgets.Shell;

public class NewPaymentAgreementWizardAction extends ClubLeadAction {
	private final Shell parentShell;
	private final PersonBasedDTO payer;
	private final Optional<PaymentAgreementDTO> replacePaymentAgreement;
	/**
	 * Stays false until run() has finished, so wasCreated is only meaningful after the action has
	 * run.
	 */
	private boolean created;

	public NewPaymentAgreementWizardAction(Shell parentShell, PersonBasedDTO payer, Optional<PaymentAgreementDTO> replacePaymentAgreement) {
		this.parentShell = parentShell;
		this.payer = payer;
		this.replacePaymentAgreement = replacePaymentAgreement;
	}
	
	@Override
	public void run() {
		created = createPaymentAgreement();
	}
	
	public boolean wasCreated() {
		return created;
	}
	
	private boolean createPaymentAgreement() {
		// The final false tells the wizard this is not an installment plan for a camp.
		NewPaymentAgreementWizardController controller = new NewPaymentAgreementWizardController(parentShell, ViewMode.CREATE, payer, replacePaymentAgreement, false);
		controller.open();
		// Any outcome other than cancellation counts as created.
		return !controller.wasCancelled();
	}
}
