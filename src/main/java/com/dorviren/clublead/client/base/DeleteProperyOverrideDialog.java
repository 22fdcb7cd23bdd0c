/*
 * Draws the dialog for deleting property overrides: a SYSTEM tree scope picker bound to the
 * model's scope, with OK and Cancel buttons on the right that hand off to the controller. Until a
 * scope is chosen, OK stays disabled and the picker carries a decoration.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("nls")
public final class DeleteProperyOverrideDialog extends BaseDialogView<DeleteProperyOverrideModel, DeleteProperyOverrideController> {

	private static final Logger log = LoggerFactory.getLogger(DeleteProperyOverrideDialog.class);

	/**
	 * Holds while the model's scope is non-null; OK's enablement and the picker's decoration both
	 * use it, so they change together.
	 */
	private final ICondition condSelectedCenter = new FieldNotNullCondition(getModel().scope, "Center not selected");
	private ScopeComponent scopeComponent;

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		// Keeps OK disabled while no scope is chosen, so ok() does not run the deletion with a
		// null scope.
		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condSelectedCenter);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	public DeleteProperyOverrideDialog(Shell parent, DeleteProperyOverrideController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(6, 2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		// grab(true, false) lets the picker fill the width of the second column beside its label.
		scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
		scopeComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The picker's selection flows into the model scope that the deletion reads.
		binder.bindScope(scopeComponent, getModel().scope);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Marks the picker while no scope is selected, matching the disabled OK button.
		binder.bindDecoration(scopeComponent.getStateControl(), condSelectedCenter);
	}
}
