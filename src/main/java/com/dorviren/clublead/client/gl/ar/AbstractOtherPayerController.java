/*
 * Sets up a dialog controller for letting another payer cover a person's charges. The constructor
 * first finds the person's cash receivable account and stores its key in SetOtherPayerModel. It
 * also stores whether the payer has a default payment agreement valid for sales and whether the
 * payer has debt collection cases. Only then does it build the SetOtherPayerDialog and initialize
 * the controller. After init, a MaxDebitController is tied to the dialog's max debit widget, the
 * cash account key and the payer's birth date. Subclasses decide what ok() does.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.MaxDebitController;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractOtherPayerController extends BaseDialogController<SetOtherPayerModel> {

	private static final Logger log = LoggerFactory.getLogger(AbstractOtherPayerController.class);

	private final SetOtherPayerDialog dialog;
	/**
	 * Stays null until postInitController assigns it, so setMaxDebit must not be called before
	 * then.
	 */
	protected MaxDebitController maxDebitController;

	public AbstractOtherPayerController(Shell parent, FederatedIntegerKey personKey, PersonBasedDTO otherPayerDTO) {
		super(new SetOtherPayerModel(personKey, otherPayerDTO));

		// Fills the model before the dialog is built and before initController, so
		// postInitController can read accountReceivableKey.
		initPersonAccounts(personKey, otherPayerDTO);

		dialog = new SetOtherPayerDialog(parent, this);
		initController();
	}

	private void initPersonAccounts(FederatedIntegerKey personKey, PersonBasedDTO payer) {
		AccountReceivableDTO accountReceivable = getCashAccount(personKey);
		// With no cash account the key is left as the model set it, and that value is what
		// MaxDebitController receives.
		if (accountReceivable != null)
			getModel().accountReceivableKey.set(accountReceivable.getAccountKey());

		getModel().otherPayerHasValidAgreement.set(hasValidAgreement(payer));
		getModel().otherPayerDebtCases.set(hasDebtCollectionCases(payer));
	}

	private Boolean hasValidAgreement(PersonBasedDTO payer) {
		// Having no other payer counts as having a valid agreement, so the flag is true rather
		// than false.
		if (payer == null)
			return Boolean.TRUE;

		Optional<PaymentAgreementDTO> paymentAgreement = FacadeClient.blocking(AccountReceivableFacade.class).getDefaultPaymentAgreement(payer.getFederatedIntegerKey());

		// A missing default agreement, or one whose state is not valid for sales, both give false.
		return paymentAgreement.isPresent() && paymentAgreement.get().getState().isValidForSales();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		
		// Needs dialog to be assigned and accountReceivableKey to be filled, which the constructor
		// does before initController.
		maxDebitController = new MaxDebitController(dialog.getCmMaxDebit(), getModel().accountReceivableKey.get(), getBirthDate(getModel().otherPayer.get()));
	}

	private SimpleDate getBirthDate(PersonBasedDTO payer) {
		if (payer != null) {
			// Only a PersonDTO carries a birth date, so any other PersonBasedDTO, like null, gives
			// a null date.
			if (payer instanceof PersonDTO) {
				return ((PersonDTO)payer).getBirthDate();
			}
		}
		return null;
	}

	private boolean hasDebtCollectionCases(PersonBasedDTO payer) {
		if (payer == null)
			return false;
		
		CashCollectionFacade cashCollectionFacade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			return cashCollectionFacade.debtCollectionCasesExistForPerson(payer.getFederatedIntegerKey(), false);
		} finally {
			// Done in finally so the facade goes back to the factory even when the lookup throws.
			FacadeFactory.releaseFacade(cashCollectionFacade);
		}		
	}

	private AccountReceivableDTO getCashAccount(FederatedIntegerKey personKey) {

		AccountReceivableDTO[] accounts = BaseARControl.getPersonAccounts(personKey);
		for (AccountReceivableDTO account : accounts) {
			// The first CASH account in the returned order wins, and null means the person has
			// none.
			if (account.getAccountType() == AccountReceivableType.CASH) {
				return account;
			}
		}

		return null;
	}

	public abstract void ok();

	@Override
	public SetOtherPayerDialog getDialog() {
		return dialog;
	}

	public boolean setMaxDebit(Shell shell) {
		// With the max debit box unchecked, the cash account's max debit is disabled, which saves 0.
		boolean processed = maxDebitController.saveMaxDebit(!getModel().useCashAccountMaxDebit.get(), shell);

		return processed;
	}

	public boolean isFinishedRight() {
		return getModel().isFinishedCorrecly.get();
	}

	public List<Signable> getReceipts() {
		return getModel().receipts.get();
	}

}
