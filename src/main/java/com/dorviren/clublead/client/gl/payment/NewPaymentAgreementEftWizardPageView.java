/*
 * Empty view for the EFT page whose next-button and header gating is held in two DelegateCondition
 * fields. The fields exist from construction, so getNextConditions and getHeaderConditions can
 * return them before the controller supplies the agreement component's conditions through the two
 * setters.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class NewPaymentAgreementEftWizardPageView extends BaseWizardPageView<NewPaymentAgreementWizardModel, NewPaymentAgreementEftWizardPageController> {
	
	private final DelegateCondition condValid = new DelegateCondition();
	private final DelegateCondition condHeaderValid = new DelegateCondition();

	public NewPaymentAgreementEftWizardPageView(Composite parent, NewPaymentAgreementEftWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
	}
	
	@Override
	protected Collection<ICondition> getNextConditions() {
		// Each call returns a new one-element list around the same holder object.
		return Arrays.<ICondition>asList(condValid);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.<ICondition>asList(condHeaderValid);
	}
	
	@Override
	protected void setDefaultFocus() {
		// Not needed
	}

	void setValidCondition(ICondition validCondition) {
		condValid.setCondition(validCondition);
	}
	
	void setValidHeaderCondition(ICondition validHeaderCondition) {
		condHeaderValid.setCondition(validHeaderCondition);
	}
}
