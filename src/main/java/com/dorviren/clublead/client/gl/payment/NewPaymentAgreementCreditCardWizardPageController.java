/*
 * Wizard page controller for a credit card payment agreement: it is tied to the credit card
 * clearing house selection, hands form handling and validation to a
 * CreditCardAgreementComponentController, and on save may run terminal completion. The constructor
 * builds the view first, calls initController, then creates the agreement controller on that view
 * and adds its valid condition to the view. Through that condition the view's next and header
 * conditions follow the agreement form.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class NewPaymentAgreementCreditCardWizardPageController extends BaseWizardPageController<NewPaymentAgreementWizardModel, NewPaymentAgreementWizardController> {

	private final ICondition condCreditCardSelected;
	
	private NewPaymentAgreementCreditCardWizardPageView view;

	private CreditCardAgreementComponentController agreementController;

	protected NewPaymentAgreementCreditCardWizardPageController(NewPaymentAgreementWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		// Built from the model's selectedPaymentAgreementType field and CREDIT_CARD, then returned
		// as this page's only appear condition.
		condCreditCardSelected = new FieldEqualsCondition(getModel().selectedPaymentAgreementType, "", ClearingHouseType.CREDIT_CARD);
		view = new NewPaymentAgreementCreditCardWizardPageView(wizardPageParentComposite, this);
		initController();
		
		// Payer, creation info, replacement agreement, cycle interval and camp flag are read from
		// the wizard model once, here, and passed with a fixed CREATE view mode.
		agreementController = new CreditCardAgreementComponentController(view, getModel().payer.get(), ViewMode.CREATE, getModel().agreementCreationInfo.get(), getModel().replacePaymentAgreement.getOptional(), getModel().getPaymentCycleInterval(), Optional.absent(), getModel().isInstallmentPlanForCamp.get());
		view.addValidCondition(agreementController.getValidCondition());
	}

	@Override
	public NewPaymentAgreementCreditCardWizardPageView getView() {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList(condCreditCardSelected);
	}
	
	/**
	 * Returns the new agreement's key, or null when the agreement controller reports that the save
	 * failed.
	 */
	public PaymentAgreementKey save() {
		boolean saved = agreementController.save(getModel().payer.get().getFederatedIntegerKey());
		boolean isTerminalCompletion = agreementController.isTerminalCompletion();
		
		PaymentAgreementDTO paymentAgreement = agreementController.getModel().createdPaymentAgreement.get();
		
		// Terminal completion runs only after a successful save; if no terminal is found,
		// completion is skipped but the agreement still counts as saved and its key is returned.
		if(saved && isTerminalCompletion) {
			TerminalAgreementCompletionHandler completionHandler = new TerminalAgreementCompletionHandler(getView().getShell(), getModel().payer.get().getPersonKey(), paymentAgreement);
			Optional<CreditCardTerminalDevice> terminal = completionHandler.getTerminal();
			
			if(terminal.isPresent()) {
				completionHandler.completeAgreement(terminal.get());
			}
		}
		
		return saved ? paymentAgreement.getKey() : null;
	}
}
