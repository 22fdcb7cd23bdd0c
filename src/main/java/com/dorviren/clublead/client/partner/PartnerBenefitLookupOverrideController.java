/*
 * Edits the authorization-code and entity-number overrides in a dialog, using its own model as a
 * working copy. The constructor copies the caller's two fields into that model, and only actionOk
 * writes the edited values back before closing. Because those field references are private and
 * written only in actionOk, cancelling leaves the caller's values unchanged.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.field.StringField;

import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitLookupOverrideController extends
		BaseDialogController<PartnerBenefitLookupOverrideModel> {
	
	private final Shell parent;
	
	private PartnerBenefitLookupOverrideDialog dialog;
	
	private StringField authorizationCodeOverride;
	private StringField entityNumberOverride;
	
	public PartnerBenefitLookupOverrideController(Shell parent,
			PartnerBenefitLookupOverrideModel model,
			StringField authorizationCodeOverride,
			StringField entityNumberOverride) {
		super(model);
		this.parent = parent;
		this.authorizationCodeOverride = authorizationCodeOverride;
		this.entityNumberOverride = entityNumberOverride;
		
		// The values are copied before initController, so the dialog opens showing the current
		// overrides.
		model.authorizationCode.set(authorizationCodeOverride.get());
		model.entityNumber.set(entityNumberOverride.get());
		
		initController();
	}
	
	@Override
	public BaseDialogView getDialog() {
		if (dialog == null) {
			dialog = new PartnerBenefitLookupOverrideDialog(parent, this);
		}
		return dialog;
	}
	
	public void actionOk() {
		// Writes into the caller's own StringFields, which for the lookup controller are its
		// model's override fields.
		authorizationCodeOverride.set(this.getModel().authorizationCode.get());
		entityNumberOverride.set(this.getModel().entityNumber.get());
		
		close();
	}
	
	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}
	
}
