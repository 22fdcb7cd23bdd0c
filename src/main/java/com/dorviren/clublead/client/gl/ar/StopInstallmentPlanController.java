/*
 * Drives the stop-installment-plan dialog. The constructor stores the person and an optional
 * preselected plan, builds the dialog with itself as controller, and then calls initController.
 * The dialog calls back createInstallmentPlanListController to embed a plan list that writes the
 * chosen plan into the model. ok asks the user to confirm before asking the server to stop that
 * plan.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanListController;
import com.dorviren.clublead.client.gl.payment.SettleInstallmentPlanPartiallyWizardController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for stopping an installment plan.
 */
public final class StopInstallmentPlanController extends BaseDialogController<StopInstallmentPlanModel> {
	private final static Logger log = LoggerFactory.getLogger(SettleInstallmentPlanPartiallyWizardController.class);

	private final StopInstallmentPlanDialog dialog;

	private final PersonKey personKey;
	private final InstallmentPlanKey preselectedInstallmentPlanKey;

	/**
	 * @param preselectedInstallmentPlanKey is allowed to be null
	 */
	public StopInstallmentPlanController(Shell parent,
			PersonKey personKey, @Nullable InstallmentPlanKey preselectedInstallmentPlanKey) {
		super(new StopInstallmentPlanModel());
		// A null person key fails here with NullPointerException; the preselected plan may be null
		// and is passed on unchanged to the list controller.
		this.personKey = Preconditions.checkNotNull(personKey);
		this.preselectedInstallmentPlanKey = preselectedInstallmentPlanKey;
		// Both keys are assigned before the dialog exists, so any callback from it into
		// createInstallmentPlanListController sees them set.
		this.dialog = new StopInstallmentPlanDialog(parent, this);
		initController();
	}

	@Override
	public StopInstallmentPlanDialog getDialog() {
		return this.dialog;
	}

	public void ok() {
		if (!SimpleDialogFactory.openConfirmDialog("confirmStopInstallmentPlan")) { //$NON-NLS-1$
			return;
		}
		try {
			// get() is not null-checked because the dialog enables OK only when a plan is
			// selected. The call blocks until the server answers, and the dialog closes only on
			// success, so a ClientException leaves it open.
			FacadeClient.blocking(InstallmentPlanFacade.class).stopInstallmentPlan(getModel().selectedInstallmentPlan.get().getInstallmentPlanKey());
			this.close();
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	void createInstallmentPlanListController(final Composite mainComposite) {
		InstallmentPlanListController controller = new InstallmentPlanListController(mainComposite, personKey,
				preselectedInstallmentPlanKey, getModel().selectedInstallmentPlan);
		// The list is sized to 640 by 300 pixels, scaled for the screen.
		Layouts.applyGridData(controller.getView().getControl()).fillDefaults().widthHint(ScalingTools.scalePixel(640)).heightHint(ScalingTools.scalePixel(300));
	}
}
