/*
 * Dialog for one access group that places a frequency-restriction editor below the inherited form
 * and adds two model-flag checks to the save conditions. fillMainComposite creates the
 * FrequencyRestrictionController and hands it to the controller, which needs it for initData and
 * for building DTOs.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.client.privilege.FrequencyRestrictionController;
import com.dorviren.clublead.server.booking.group.AccessGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupUpdateDTO;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AccessGroupDialog extends ScopeStructureDialog<AccessGroupModel, AccessGroupController,
		AccessGroupDTO, AccessGroupCreateDTO, AccessGroupUpdateDTO> {

	protected AccessGroupDialog(Shell parent, AccessGroupController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		super.fillMainComposite(mainComposite);
		final Composite cmTimeRestriction = new Composite(mainComposite, SWT.NONE);
		cmTimeRestriction.setLayout(GridLayoutFactory.fillDefaults().margins(0, 10).create());
		// The editor receives the model's frequencyRestrictionOk field, which is the same field
		// that condFrequencyRestrictionOk checks before saving.
		getController().setFrequencyRestrictionController(
				new FrequencyRestrictionController(
							cmTimeRestriction, getModel().frequencyRestrictionOk, getModel().getViewMode(), false));
		// Places the editor composite as a full-width row with an empty label.
		getFormBuilder().addFullRow("", cmTimeRestriction);
	}
	
	/**
	 * Saving is allowed only while the field equals true. Otherwise the message found under the
	 * given custom text key is shown.
	 */
	private final ICondition condTimeRestrictionOk = new FieldEqualsCondition(getModel().timeRestrictionOk,
			getCustomText("condTimeRestrictionIsNull"), true);
	
	private final ICondition condFrequencyRestrictionOk = new FieldEqualsCondition(getModel().frequencyRestrictionOk,
			getCustomText("condFrequencyRestrictionIsNull"), true);
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// These two conditions are added after the inherited save conditions that
		// super.bindConditions registers.
		saveConditions.addAll(new ICondition[] {
				condTimeRestrictionOk, condFrequencyRestrictionOk});
	}
}
