/*
 * Lays out the stop-installment-plan dialog as a single column, with a title label above the plan
 * list that the controller creates in the same composite. OK is the default button and stays
 * disabled until the model holds a selected plan; the condInstallmentPlanNotSelected text explains
 * why. OK and Cancel only forward to the controller.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.gl.payment.SettleInstallmentPlanPartiallyWizardController;

import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StopInstallmentPlanDialog extends BaseDialogView<StopInstallmentPlanModel, StopInstallmentPlanController> {
	private final static Logger log = LoggerFactory.getLogger(SettleInstallmentPlanPartiallyWizardController.class);

	//
	// conditions
	//

	/**
	 * Enable ok if an installment plan is selected.
	 */
	private final ICondition condInstallmentPlanSelected = new FieldNotNullCondition<>(
			getModel().selectedInstallmentPlan,
			getCustomText("condInstallmentPlanNotSelected"));

	//
	// Actions
	//
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The single condition watches selectedInstallmentPlan, which the list controller
			// updates, so OK follows the user's selection.
			return Arrays.asList(condInstallmentPlanSelected);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().cancel();
		}
	};

	//
	// constructor
	//

	public StopInstallmentPlanDialog(Shell parent, StopInstallmentPlanController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite main) {
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(main);

		// title
		final ClubLeadLabel label = new ClubLeadLabel(main, getCustomText("selectInstallmentPlan"));
		label.setFont(Fonts.dorvirenGroupTitle());

		// Added after the title so the list lands below it in the one-column grid; the controller
		// also sets the list's size.
		getController().createInstallmentPlanListController(main);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}
}
