/*
 * Wizard page controller for choosing the payment agreement type and setting the cash account max
 * debit. After building the view and calling initController, it creates a MaxDebitController on
 * the view's max debit composite. That controller gets the model's cash account key and, for
 * person payers, the birth date.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.gl.ar.MaxDebitController;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewPaymentAgreementTypeWizardPageController extends BaseWizardPageController<NewPaymentAgreementWizardModel, NewPaymentAgreementWizardController> {
	
	private final static Logger LOG = LoggerFactory.getLogger(NewPaymentAgreementTypeWizardPageController.class);
	
	private final NewPaymentAgreementTypeWizardPageView view;
	
	private final MaxDebitController maxDebitController;

	protected NewPaymentAgreementTypeWizardPageController(NewPaymentAgreementWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		view = new NewPaymentAgreementTypeWizardPageView(wizardPageParentComposite, this);
		initController();
		
		// Stays null when the payer is a PersonBasedDTO other than PersonDTO.
		SimpleDate birthDate = null;
		PersonBasedDTO payer = getModel().payer.get();
		if(payer instanceof PersonDTO) {
			birthDate = ((PersonDTO)payer).getBirthDate();
		}
		
		maxDebitController = new MaxDebitController(view.getCashAccountMaxDebitComposite(), getModel().cashAccount.get().getAccountKey(), birthDate);
	}

	@Override
	public NewPaymentAgreementTypeWizardPageView getView() {
		return view;
	}
	
	/**
	 * With the max debit box unchecked, the cash account's max debit is disabled, which saves 0.
	 */
	public void save() {
		// The flag is inverted: a checked box (useCashAccountMaxDebit true) passes false, an
		// unchecked one passes true.
		maxDebitController.saveMaxDebit(!getModel().useCashAccountMaxDebit.get());
	}
}
