/*
 * Controls the single-agreement lookup dialog and creates it on the first getDialog call, using
 * the stored parent shell. OK only closes the dialog, leaving the model's lookup as the editor
 * left it. Cancelling is allowed, and the calling action checks wasCancelled afterwards.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DialogCancelStatus;

import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitLookupForAgreementController extends
		BaseDialogController<PartnerBenefitLookupForAgreementModel> {
	
	private final Shell parent;
	
	private PartnerBenefitLookupForAgreementDialog dialog;
	
	public PartnerBenefitLookupForAgreementController(Shell parent,
			PartnerBenefitLookupForAgreementModel model) {
		super(model);
		this.parent = parent;
		initController();
	}
	
	@Override
	public BaseDialogView getDialog() {
		// The dialog is created once and reused on later calls.
		if (dialog == null) {
			dialog = new PartnerBenefitLookupForAgreementDialog(parent, this);
		}
		return dialog;
	}
	
	public void ok() {
		close();
	}
	
	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}
	
}
