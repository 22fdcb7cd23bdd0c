/*
 * Controller for the many-expense-types wizard page. It builds VoucherWizard4ExpenseTypesView and
 * then calls initController. It lays the view out again each time the page is entered from the
 * previous one. The page appears only while oneExpenceType is not true.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotEqualsCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class VoucherWizard4ExpenseTypesController extends
		BaseWizardPageController<VoucherWizardModel, VoucherWizardController> {

	private VoucherWizard4ExpenseTypesView view;

	protected VoucherWizard4ExpenseTypesController(
			VoucherWizardController exampleEntityWizardController,
			Composite wizardPageParentComposite) {
		super(exampleEntityWizardController);
		view = new VoucherWizard4ExpenseTypesView(wizardPageParentComposite, this);
		initController();
	}
	
	@Override
	protected boolean enteringPageFromPrevious() {
	    // Relayout runs on each entry from the previous page, and the method then returns true
	    // without any condition.
	    getView().relayout();
	    return true;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		// The opposite of page 3's condition (not false), so the single-type and many-types pages
		// exclude each other once page 2 holds a Boolean answer.
		return Arrays.<ICondition>asList(new ModelFieldNotEqualsCondition(getModel(), "", VoucherWizardModel.MEMBERS.oneExpenceType, true));
	}

	@Override
	public VoucherWizard4ExpenseTypesView getView() {
		return view;
	}

}
