/*
 * Drives the payment cycle configuration dialog. It creates the dialog with a new model, ok just
 * closes it, and the add, view and remove methods are the targets of the dialog's three buttons.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignedPaymentCycleConfigsController
		extends
		BaseDialogController<AssignedPaymentCycleConfigsModel> {

	private static final Logger log = LoggerFactory
			.getLogger(AssignedPaymentCycleConfigsController.class);
	private final AssignedPaymentCycleConfigsDialog dialog;

	public AssignedPaymentCycleConfigsController(final Shell parent,
			final int clearingHouseId) {
		super(new AssignedPaymentCycleConfigsModel());
		dialog = new AssignedPaymentCycleConfigsDialog(parent, this);
		// initController runs only after the dialog field is assigned, which is the value
		// getDialog returns.
		initController();
	}

	@Override
	public AssignedPaymentCycleConfigsDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	public void actionAddPaymentCycle() {
	}

	public void actionRemovePaymentCycle() {
	}

	public void actionViewPaymentCycle() {
	}
}
