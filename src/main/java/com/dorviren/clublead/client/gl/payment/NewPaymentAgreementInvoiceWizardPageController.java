/*
 * Wizard page controller for an invoice payment agreement. Construction builds the view, calls
 * initController, then creates an InvoiceAgreementComponentController and hands its valid
 * condition to the view's delegate. Its appear conditions pair the invoice selection with the
 * component's own validity and selectable state, and save forwards to the component.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class NewPaymentAgreementInvoiceWizardPageController extends BaseWizardPageController<NewPaymentAgreementWizardModel, NewPaymentAgreementWizardController> {

	private final ICondition condInvoiceSelected;

	private NewPaymentAgreementInvoiceWizardPageView view;
	
	private InvoiceAgreementComponentController agreementController;

	protected NewPaymentAgreementInvoiceWizardPageController(NewPaymentAgreementWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		
		condInvoiceSelected = new FieldEqualsCondition(getModel().selectedPaymentAgreementType, "", ClearingHouseType.INVOICE);
		view = new NewPaymentAgreementInvoiceWizardPageView(wizardPageParentComposite, this);
		initController();
		
		// Argument order differs from the EFT page: here the view mode comes before the payer.
		agreementController = new InvoiceAgreementComponentController(view, getModel().viewModeNew.get(), getModel().payer.get(), getModel().agreementCreationInfo.get(), getModel().replacePaymentAgreement.getOptional(), getModel().getPaymentCycleInterval(), getModel().isInstallmentPlanForCamp.get());
		view.setValidCondition(agreementController.getValidCondition());
	}

	@Override
	public NewPaymentAgreementInvoiceWizardPageView getView() {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		ICondition condNotValid = new NegateCondition(agreementController.getValidCondition(), "");
		ICondition condAnythingSelectableCondition = agreementController.getAnythingSelectableCondition();
		// The OR holds when the agreement form is not yet valid or something is still selectable;
		// example: a valid form with nothing selectable makes it false.
		return Arrays.asList(condInvoiceSelected, new OrCondition(condNotValid, condAnythingSelectableCondition));
	}
	
	public PaymentAgreementKey save() {
		// Returns resultPaymentAgreement from the component model after a successful save, else
		// null.
		return agreementController.save(getModel().payer.get().getFederatedIntegerKey()) ? agreementController.getModel().resultPaymentAgreement.get() : null;
	}
}
