/*
 * Runs the dialog for prepaying recurring periods of one existing subscription. The constructor
 * stores the subscription and center key in the model, then builds the dialog. postInitController
 * creates a single PrepayRecurringSubscriptionController inside the dialog's composite. ok closes
 * the dialog only when that sub-controller's condition validates, and getPeriodCount reads the
 * chosen count from it.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.subscription.SubscriptionDTO;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public final class PrepayRecurringPeriodController extends BaseDialogController<PrepayRecurringPeriodModel> {

	private final PrepayRecurringPeriodDialog dialog;
	/**
	 * Stays null until postInitController runs, so ok and getPeriodCount depend on it having been
	 * created.
	 */
	private PrepayRecurringSubscriptionController subController;

	public PrepayRecurringPeriodController(final Shell parent, final SubscriptionDTO selectedSubscription, final int centerKey) {

		super(new PrepayRecurringPeriodModel());
		
		getModel().subscription.set(selectedSubscription);
		getModel().centerKey.set(centerKey);

		dialog = new PrepayRecurringPeriodDialog(parent, this);
		
		initController();
	}
	@Override
	protected void postInitController() {
		super.postInitController();
		
		// The sub-controller resolves the center from the key itself.
		subController = new PrepayRecurringSubscriptionController(this.getDialog().getControllerComposite(), getModel().subscription.get(), getModel().centerKey.get());
		
	}
	@Override
	public PrepayRecurringPeriodDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		// On failure the error box shows the message with an empty title and the dialog stays
		// open.
		IStatus validate = subController.getOkCondition().validate();
		
		if (!validate.isOK()) {
			MessageDialog.openError(getDialog().getShell(), "", validate.getMessage());
		} else {
			close();
		}
	}
	
	/**
	 * Returns the number of periods entered in the sub-view.
	 */
	public int getPeriodCount() {
		return getSubController().getPeriodCount();
	}

	public PrepayRecurringSubscriptionController getSubController() {
		return subController;
	}

}
