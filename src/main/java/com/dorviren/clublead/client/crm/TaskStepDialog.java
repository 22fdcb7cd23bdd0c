/*
 * Builds the edit form for a single task step: name, external id and a multi-line description,
 * each bound to a TaskStepModel field. The external id can be edited only when the dialog runs in
 * CREATE mode. Both name and external id show a decoration while empty, and OK stays disabled
 * until both are filled. OK and Cancel forward to TaskStepController.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskStepDialog extends BaseDialogView<TaskStepModel, TaskStepController> {
	private static final Logger log = LoggerFactory.getLogger(TaskStepDialog.class);

	/**
	 * True only when the view mode given to the controller is CREATE; it drives the external id
	 * field's enablement.
	 */
	private final ICondition condCreate = new FieldEqualsCondition(getModel().viewModeNew, "", ViewMode.CREATE);
	private final ICondition condNameNotEmpty = new FieldNotNullCondition(this.getModel().taskStepName, getCustomText("condNameNotEmpty"));
	private final ICondition condExternalIdNotEmpty = new FieldNotNullCondition(this.getModel().taskStepExternalId, getCustomText("condExternalIdNotEmpty"));
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		@Override
		public List<ICondition> getEnablementConditions() {
			// Both must hold; the description may stay empty.
			return Arrays.asList(condNameNotEmpty, condExternalIdNotEmpty);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ClubLeadText txName;
	private ClubLeadText txExternalId;
	private ClubLeadText txDescription;
	
	public TaskStepDialog(Shell parent, TaskStepController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).numColumns(2).create());
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalId = new ClubLeadText(mainComposite, 50);
		txExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
		// The description wraps and scrolls vertically, and it takes the spare height because it
		// grabs space in both directions.
		txDescription = new ClubLeadText(mainComposite, 210, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Outside CREATE the external id field is disabled, so an existing step keeps its id even
		// though merge() writes the field back unconditionally.
		binder.bindEnablementAndTooltip(txExternalId.getControl(), condCreate);
		binder.bindDecoration(txName, condNameNotEmpty);
		binder.bindDecoration(txExternalId, condExternalIdNotEmpty);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txName, getModel().taskStepName);
		binder.bindText(txDescription, getModel().taskStepDescription);
		binder.bindText(txExternalId, getModel().taskStepExternalId);
	}

}
