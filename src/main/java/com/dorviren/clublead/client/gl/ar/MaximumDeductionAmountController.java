/*
 * Runs a dialog that changes the maximum deduction amount of a payment agreement identified by an
 * EFT agreement key. The constructor seeds the model with the key and the current amount, then
 * builds the dialog. ok(), called from the dialog's OK action, sends the edited amount to
 * AccountReceivableFacade. If the server returns a result, ok() starts the signing action for the
 * agreement and closes the dialog. getMaximumDeductionAmount returns whatever amount the model
 * currently holds.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.SignPaymentAgreementAction;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MaximumDeductionAmountController extends BaseDialogController<MaximumDeductionAmountModel>
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------

	private static final Logger log = LoggerFactory.getLogger(MaximumDeductionAmountController.class);

	// ------------------------------------------------------------------
	// Fields
	// ------------------------------------------------------------------

	private final MaximumDeductionAmountDialog dialog;

	// ------------------------------------------------------------------
	// Methods
	// ------------------------------------------------------------------

	public MaximumDeductionAmountController(Shell parent, FederatedIntegerSubKey eftAgreementKey, BigDecimal maximumDeductionAmount)
	{
		// The model is seeded before the dialog is created because the dialog's currency field
		// reads the agreement key to choose its locale.
		super(new MaximumDeductionAmountModel());

		getModel().eftAgreementKey.set(eftAgreementKey);
		getModel().maximumDeductionAmount.set(maximumDeductionAmount);

		dialog = new MaximumDeductionAmountDialog(parent, this);

		initController();
	}

	@Override
	public MaximumDeductionAmountDialog getDialog()
	{
		return dialog;
	}

	public BigDecimal getMaximumDeductionAmount()
	{
		// Returns the model's current value; nothing here checks whether that value was saved.
		return getModel().maximumDeductionAmount.get();
	}

	void ok()
	{
		// When saving fails the dialog stays open, so the user can correct the amount or cancel.
		if (setMaximumDeductionAmount(getModel().eftAgreementKey.get(), getModel().maximumDeductionAmount.get()))
		{
			close();
		}
	}

	private boolean setMaximumDeductionAmount(final FederatedIntegerSubKey eftAgreementKey, final BigDecimal maximumDeductionAmount)
	{
		final PaymentAgreementResultDTO result = FacadeCaller.callFacade(
			AccountReceivableFacade.class,
			"Setting maximum deduction amount",
			new IFacadeCallerProvider<AccountReceivableFacade, PaymentAgreementResultDTO>()
			{
				@Override
				public PaymentAgreementResultDTO callFacade(AccountReceivableFacade facade) throws EJBException
				{
					return facade.setMaximumDeductionAmount(eftAgreementKey, maximumDeductionAmount);
				}
			});

		// A null result means the facade call produced nothing; signing is skipped and false keeps
		// the dialog open.
		if (result != null)
		{
			/* Sign the payment agreement */
			new SignPaymentAgreementAction(getView().getShell(), result).runIfValid();
			return true;
		}
		return false;
	}
}
