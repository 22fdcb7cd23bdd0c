/*
 * Shows one lookup editor that fills the dialog and is bound to the model's partnerBenefitLookup,
 * with Cancel on the left and OK as the default on the right. OK's enablement follows the
 * authorization condition on that same field, and both buttons hand off to the controller.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitLookupForAgreementDialog
		extends
		BaseDialogView<PartnerBenefitLookupForAgreementModel, PartnerBenefitLookupForAgreementController> {
	
	/**
	 * This runs as a field initializer after the superclass constructor, so the model and custom
	 * bundle must be available by then. It watches the same field the editor is bound to.
	 */
	private final ICondition condAgreementPartnerBenefitAuthorized = new PartnerBenefitAuthorizedCondition(
			this.getModel().partnerBenefitLookup, this.getCustomBundle(),
			"condPartnerBenefitAuthorized.");
	
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		
		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condAgreementPartnerBenefitAuthorized);
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	private PartnerBenefitLookupEditor edPartnerBenefitLookup;
	
	public PartnerBenefitLookupForAgreementDialog(Shell parent,
			PartnerBenefitLookupForAgreementController controller) {
		super(parent, controller);
	}
	
	protected void fillMainComposite(Composite mainComposite) {
		// bindModel uses this field, so the editor has to be created here before binding.
		edPartnerBenefitLookup = new PartnerBenefitLookupEditor(
				mainComposite, SWT.NONE, getModel().partnerBenefitLookup
						.get());
		
		// A fill layout plus fill data let the single editor take the whole main area.
		Layouts.applyFillLayout(mainComposite);
		Layouts.applyFillData(edPartnerBenefitLookup);
	}
	
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionCancel);
		buttonComposite.addRightAsDefault(actionOk);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
		// Lookups done inside the editor update the model field, and both the OK condition and the
		// calling action read that field.
		extendedBinder.bindEditor(edPartnerBenefitLookup, getModel()
				.partnerBenefitLookup,
				PartnerBenefitLookup.class);
	}
	
}
