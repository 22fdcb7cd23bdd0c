/*
 * Drives a dialog for prepaying a single period of a chosen subscription by hosting a
 * PrepayInitialPeriodController inside the dialog's controller composite. The constructor stores
 * the subscription and center key in the model before building the dialog and calling
 * initController. postInitController then reads them back to create the sub-controller. OK
 * validates through the sub-controller, and the prepay amount and round-up flag are read from it
 * afterwards.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.subscription.SubscriptionDTO;

import java.math.BigDecimal;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public final class PrepaySinglePeriodController extends BaseDialogController<PrepaySinglePeriodModel> {

	private final PrepaySinglePeriodDialog dialog;
	private PrepayInitialPeriodController subController;

	public PrepaySinglePeriodController(Shell _parent, SubscriptionDTO _selectedSubscription, int _centerKey) {
		super(new PrepaySinglePeriodModel());

		// These must be set before initController, because postInitController reads them to build
		// the sub-controller.
		getModel().subscription.set(_selectedSubscription);
		getModel().centerKey.set(_centerKey);

		dialog = new PrepaySinglePeriodDialog(_parent, this);

		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		// Depends on the dialog having created its controller composite by this point, since the
		// sub-view is placed inside it.
		subController = new PrepayInitialPeriodController(getDialog().getControllerComposite(), getModel().subscription.get(), getModel().centerKey.get());
	}

	@Override
	public PrepaySinglePeriodDialog getDialog() {
		return dialog;
	}

	public void ok() {
		// The sub-controller's OK condition decides validity. On failure its message appears in an
		// error box with an empty title and the dialog stays open. Only a valid state closes it.
		IStatus validate = subController.getOkCondition().validate();
		if (!validate.isOK()) {
			MessageDialog.openError(getDialog().getShell(), "", validate.getMessage());
		} else {
			close();
		}
	}

	/**
	 * Both result getters delegate to the sub-controller, which stays null until
	 * postInitController has run.
	 */
	public BigDecimal getPrepayAmount() {
		return getSubController().getPrepayAmount();
	}

	public boolean getRoundUpLastDay() {
		return getSubController().getRoundUpLastDay();
	}

	public PrepayInitialPeriodController getSubController() {
		return subController;
	}

}
