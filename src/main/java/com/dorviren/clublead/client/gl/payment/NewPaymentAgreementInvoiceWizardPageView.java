/*
 * Empty view for the invoice page whose next-button gating runs through one DelegateCondition that
 * the controller fills after the agreement component exists. It overrides only the next
 * conditions, leaving header conditions and default focus to the base view.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class NewPaymentAgreementInvoiceWizardPageView extends BaseWizardPageView<NewPaymentAgreementWizardModel, NewPaymentAgreementInvoiceWizardPageController> {
	
	private final DelegateCondition condValid = new DelegateCondition();

	public NewPaymentAgreementInvoiceWizardPageView(Composite parent, NewPaymentAgreementInvoiceWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
	}
	
	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.<ICondition>asList(condValid);
	}

	void setValidCondition(ICondition validCondition) {
		condValid.setCondition(validCondition);
	}
}
