package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;

/**
 * Base controller for the amount page. Leaving the page requires a positive amount which, if a max credit is set,
 * does not bring the account balance above the max credit. If the balance after the payment would be positive, the
 * user is asked to confirm the inserted amount.
 */
abstract class AbstractAmountPagePaymentWizardController<M extends AbstractAmountPagePaymentWizardModel> extends BaseWizardPageNewController<M> {
	
	/**
	 * The parent controller supplies the wizard this page belongs to.
	 */
	protected AbstractAmountPagePaymentWizardController(PaymentWizardController parentController, final M model) {
		super(parentController.getWizardController(), model);
	}
	
	/**
	 * Checks the leaving page for next
	 * @return true if the page is ok to leave or false if it's not ok to leave
	 */
	@Override
	protected boolean leavingPageForNext() {
		// An empty amount keeps the user on the page without showing a dialog.
		if (getModel().amount.get() == null) {
			return false;
		}
		
		if (getModel().amount.get().signum() <= 0){
			return false;
		}
		
		if (!getModel().maxCredit.isNull()) {
			BigDecimal balance = getModel().account.get().getBalance();
			// The max credit is an integer field and is converted so it can be compared with the
			// amount.
			BigDecimal max = new BigDecimal(getModel().maxCredit.get());
			
			// The balance after the payment may not exceed the max credit. For example, a balance
			// of -50 plus 80 gives 30, which is rejected when the max credit is 20.
			if (balance.add(getModel().amount.get()).compareTo(max) > 0) {
					DialogFactory.openErrorDialog("errorMaxCredit", max);
					return false;
			}
		}
		
		//Without an account balance there is nothing to warn about
		if (!getModel().account.isPresent() || getModel().account.get().getBalance() == null) {
			return true;
		}
		
		BigDecimal balance = getModel().account.get().getBalance();
		BigDecimal insertedAmount	= getModel().amount.get();
		// For example, a balance of -30 plus 50 gives 20, which triggers the confirmation.
		BigDecimal totalBalance		= balance.add(insertedAmount); 
		
		//Ask for confirmation when the balance after the payment is above 0
		if (totalBalance.signum() == 1) {
			// The answer to the dialog decides whether the page is left, so declining keeps the
			// user on the page.
			return DialogFactory.openConfirmDialog("insertAmountWarningPositiveBalance",
					getModel().account.get().getPersonName(),
					getModel().account.get().getPersonFIK().toLoginName(LoginNameType.PERSON),
					balance,
					insertedAmount,
					balance.add(insertedAmount));
		}
		
		return true;
	}
}
