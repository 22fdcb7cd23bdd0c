/*
 * Wizard page controller for an EFT payment agreement, tied to the EFT clearing house selection.
 * It builds its view, calls initController, then creates an EFTAgreementComponentController on
 * that view. The component's valid and header-valid conditions are then plugged into the view's
 * two delegate holders. Unlike the credit card and invoice pages, it takes the creation info as a
 * constructor argument instead of reading it from the model.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class NewPaymentAgreementEftWizardPageController extends BaseWizardPageController<NewPaymentAgreementWizardModel,NewPaymentAgreementWizardController> {

	private final ICondition condEftSelected;

	private NewPaymentAgreementEftWizardPageView view;
	
	private EFTAgreementComponentController agreementController;

	protected NewPaymentAgreementEftWizardPageController(NewPaymentAgreementWizardController wizardController, Composite wizardPageParentComposite, PaymentAgreementCreationInfoDTO creationInfo) {
		super(wizardController);
		
		condEftSelected = new FieldEqualsCondition(getModel().selectedPaymentAgreementType, "", ClearingHouseType.EFT);
		view = new NewPaymentAgreementEftWizardPageView(wizardPageParentComposite, this);
		initController();
		
		// The view mode comes from the model's viewModeNew field rather than a fixed ViewMode; the
		// remaining arguments are passed through as they stand.
		agreementController = new EFTAgreementComponentController(view, getModel().payer.get(), getModel().viewModeNew.get(), creationInfo, getModel().replacePaymentAgreement.getOptional(), getModel().getPaymentCycleInterval(), null, Optional.absent(), 2, getModel().isInstallmentPlanForCamp.get());
		view.setValidCondition(agreementController.getValidCondition());
		view.setValidHeaderCondition(agreementController.getValidHeaderCondition());
	}

	@Override
	public NewPaymentAgreementEftWizardPageView getView() {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList(condEftSelected);
	}
	
	public PaymentAgreementKey save() {
		// Returns the component model's resultPaymentAgreement key after a successful save, else
		// null.
		return agreementController.save(getModel().payer.get().getFederatedIntegerKey()) ? agreementController.getModel().resultPaymentAgreement.get() : null;
	}
}
