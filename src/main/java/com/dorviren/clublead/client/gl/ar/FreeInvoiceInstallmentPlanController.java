/*
 * Controls the installment-plan page of the free invoice wizard. It builds the page view with an
 * optional preselected plan. It exposes two conditions as the page's appear conditions: the
 * account type is INSTALLMENT_PLAN, and the customer is a person.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.gl.ar.AccountReceivableType;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public class FreeInvoiceInstallmentPlanController extends BaseWizardPageController<FreeInvoiceWizardModel, FreeInvoiceWizardController> {

	private final FreeInvoiceInstallmentPlanWizardPageView view;

	private final ICondition condIsInstallmentPlanAccount;
	private final ICondition condIsPerson;

	protected FreeInvoiceInstallmentPlanController(final Composite parent, final FreeInvoiceWizardController wizard,
			@Nullable final InstallmentPlanKey preselectedInstallmentPlanKey, final AccountReceivableType accountType, final boolean isPerson) {
		super(wizard);

		// The lambdas capture the constructor arguments, so both conditions keep the values given
		// at construction and do not follow later changes.
		condIsInstallmentPlanAccount = Conditions.condition((BooleanSupplier) () -> accountType == AccountReceivableType.INSTALLMENT_PLAN);
		condIsPerson = Conditions.condition((BooleanSupplier) () -> isPerson);

		// The optional preselected plan key is handed to the view. Both conditions are already set
		// when the view is built, and initController runs last.
		view = new FreeInvoiceInstallmentPlanWizardPageView(parent, this, preselectedInstallmentPlanKey);

		initController();
	}

	@Override
	public FreeInvoiceInstallmentPlanWizardPageView getView() {
		return view;
	}

	/**
	 * Both conditions are returned together as the page's appear conditions.
	 */
	@Override
	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList(condIsInstallmentPlanAccount, condIsPerson);
	}
}
