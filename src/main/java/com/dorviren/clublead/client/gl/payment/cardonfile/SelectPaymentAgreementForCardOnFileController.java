/*
 * Controller for a dialog that asks the user to pick one payment agreement from a non-empty
 * collection. The collection is stored in the model before the dialog is constructed. After the
 * dialog closes, getSelectedPaymentAgreement returns the chosen agreement's DTO. Cancel never sets
 * it.
 */
package com.dorviren.clublead.client.gl.payment.cardonfile;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementPresentation;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public final class SelectPaymentAgreementForCardOnFileController extends BaseDialogController<SelectPaymentAgreementForCardOnFileModel> {
	
	private SelectPaymentAgreementForCardOnFileDialog dialog;
	
	public SelectPaymentAgreementForCardOnFileController (Shell parent, Collection<PaymentAgreementPresentation> paymentAgreements) {
		super( new SelectPaymentAgreementForCardOnFileModel() );
		
		Preconditions.checkNotNull(parent);
		Preconditions.checkNotNull(paymentAgreements);
		// A null parent or collection throws NullPointerException, and an empty collection throws
		// IllegalArgumentException, before any model state is set.
		Preconditions.checkArgument(!paymentAgreements.isEmpty());
		
		getModel().paymentAgreements.set(paymentAgreements);
		
		dialog = new SelectPaymentAgreementForCardOnFileDialog( parent, this );
		initController();
	}
	

	@Override
	public SelectPaymentAgreementForCardOnFileDialog getDialog() {
		return dialog;
	}
	
	public PaymentAgreementDTO getSelectedPaymentAgreement() {
		return getModel().selectedPaymentAgreement.get();
	}

}
