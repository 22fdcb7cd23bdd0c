/*
 * Dialog shell for an invoice agreement that holds no form content of its own;
 * InvoiceAgreementController places the agreement component into its main composite. It offers
 * Close when viewing and Save and Cancel otherwise, each running the matching controller method.
 * Save is enabled through condValid, a delegate the controller fills via setValidCondition, and
 * the header shows the same condition.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvoiceAgreementDialog extends BaseDialogView<InvoiceAgreementModel, InvoiceAgreementController> {

	private static final Logger log = LoggerFactory.getLogger(EFTAgreementDialog.class);
	/**
	 * Has no rule until setValidCondition is called; both the Save action and the header read this
	 * one object.
	 */
	private final DelegateCondition condValid = new DelegateCondition();

	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {

		@Override
		public void run() {
			getController().save();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList((ICondition) condValid);
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

		@Override
		public void run() {
			getController().close();
		}

	};

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param controller
	 */
	InvoiceAgreementDialog(Shell parent, InvoiceAgreementController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitleKey() {
		// Builds the title resource key from the class name and the lower-cased mode, for example
		// "InvoiceAgreementDialog.title.create" for ViewMode.CREATE.
		return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
	}

	/**
	 * Left empty because the agreement component is added to the main composite by the controller.
	 */
	@Override
	protected void fillMainComposite(Composite mainComposite) {
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// In viewing mode only Close is offered, so nothing can be saved there.
		if (getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionClose);
		} else {
			buttonComposite.addRight(actionSave);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// Reuses the Save enablement conditions so the header reflects the same validity.
		return actionSave.getEnablementConditions();
	}

	void setValidCondition(ICondition validCondition) {
		condValid.setCondition(validCondition);
	}

}
