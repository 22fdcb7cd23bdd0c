/*
 * Holds no widgets of its own and gates the credit card page on a list of conditions that the
 * controller adds after construction. The same list object backs both the next-button and header
 * conditions, so each condition added through addValidCondition counts for both.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class NewPaymentAgreementCreditCardWizardPageView extends BaseWizardPageView<NewPaymentAgreementWizardModel, NewPaymentAgreementCreditCardWizardPageController> {

	private final Collection<ICondition> condValid = new ArrayList<ICondition>();

	public NewPaymentAgreementCreditCardWizardPageView(Composite parent, NewPaymentAgreementCreditCardWizardPageController newPaymentAgreementCreditCardWizardPageController) {
		super(parent, newPaymentAgreementCreditCardWizardPageController);
	}

	@Override
	protected void create() {
	}
	
	@Override
	protected Collection<ICondition> getNextConditions() {
		return condValid;
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return condValid;
	}

	@Override
	protected void setDefaultFocus() {
		// Not needed
	}

	/**
	 * Called by the controller once the agreement component exists.
	 */
	void addValidCondition(ICondition validCondition) {
		condValid.add(validCondition);
	}
}
