/*
 * Shows one credit note in a view-only dialog. The constructor builds the model and view, converts
 * the federated key into a CreditNoteKey and then starts initialization. The pre-initialization
 * hook fetches the credit note details through a blocking sales facade call and loads them into
 * the model. A separate action opens the transaction receipt for the same credit note in its own
 * dialog.
 */
package com.dorviren.clublead.client.gl.creditdetail;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.gl.ar.CreditNoteKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.ar.TransactionReceiptCTR;
import dk.talnotia.eclub.gl.cr.SalesFacade;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class CreditReceiptDialogController extends BaseDialogController<CreditReceiptDialogModel> {
	private final CreditReceiptDialogView dialog;
	private final CreditNoteKey creditNoteKey;
	
	public CreditReceiptDialogController(final Shell parent, final FederatedIntegerKey creditNoteKey) {
		super(new CreditReceiptDialogModel());
		this.dialog = new CreditReceiptDialogView(parent, this);
		// Converted once here; the fetch uses it directly and the receipt action converts it back
		// to federated form.
		this.creditNoteKey = CreditNoteKey.fromFederatedIntegerKey(creditNoteKey);
		
		// Runs after both fields are assigned, so creditNoteKey is already set when
		// preInitController reads it.
		initController();
	}

	@Override
	protected void preInitController() {
		super.preInitController();
		// The loading status is set before the blocking fetch, and setCreditNote replaces it with
		// the OK status once the details arrive.
		getModel().setLoading();
		getModel().setCreditNote(FacadeClient.blocking(SalesFacade.class).getCreditNoteDetails(this.creditNoteKey));
	}
	
	public void actionViewTransactionReceipt() {
		// The receipt is looked up by the same credit note that the dialog shows.
		final TransactionReceipt receipt = BaseGLControl.getTransactionReceiptFromCreditNoteKey(this.creditNoteKey.toFederatedIntegerKey());
		final TransactionReceiptCTR ctr = new TransactionReceiptCTR(receipt);
		ctr.create(getDialog().getShell());
	}
	
	@Override
	public CreditReceiptDialogView getDialog() {
		return this.dialog;
	}
	
	protected Point getSizeHint() {
		// A 700 by 600 base size passed through ScalingTools, so the dialog keeps its proportions
		// under display scaling.
		return new Point(ScalingTools.scalePixel(700), ScalingTools.scalePixel(600));
	}
	
	@Override
	protected DialogCancelStatus getCancelStatus() {
		// The dialog only displays data, so cancelling is always allowed.
		return DialogCancelStatus.ALLOWED;
	}
}
