/*
 * Controller for the single-expense-type wizard page. It creates VoucherWizard3ExpenseTypeView on
 * the given parent, then calls initController, and lets the page appear only while the model's
 * oneExpenceType is not false.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotEqualsCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class VoucherWizard3ExpenseTypeController extends
		BaseWizardPageController<VoucherWizardModel, VoucherWizardController> {

	private VoucherWizard3ExpenseTypeView view;

	protected VoucherWizard3ExpenseTypeController(
			VoucherWizardController exampleEntityWizardController,
			Composite wizardPageParentComposite) {
		super(exampleEntityWizardController);
		view = new VoucherWizard3ExpenseTypeView(wizardPageParentComposite, this);
		initController();
	}
	
	@Override
	protected Collection<ICondition> getAppearConditions() {
		// Mirrors page 4, which appears when oneExpenceType is not true; once page 2 has forced a
		// Boolean answer, exactly one of the two pages matches.
		return Arrays.<ICondition>asList(new ModelFieldNotEqualsCondition(getModel(), "", VoucherWizardModel.MEMBERS.oneExpenceType, false));
	}

	@Override
	public VoucherWizard3ExpenseTypeView getView() {
		return view;
	}

}
