/*
 * Builds the edit form for a task progress and wires it to TaskProgressController. Name and
 * external id are text fields, the rank is a read-only number beside two arrow buttons, and task
 * steps appear as a check list. bindModel ties each widget to a TaskProgressModel field, so the
 * controller works only on the model. OK stays disabled until both name and external id are
 * filled, and its action calls the controller's ok(), which merges and closes.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.core.entities.TaskStep;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskProgressDialog extends BaseDialogView<TaskProgressModel, TaskProgressController> {
	private static final Logger log = LoggerFactory.getLogger(TaskStepDialog.class);
	
	/**
	 * Each condition both decorates its text field and gates the OK action.
	 */
	private final ICondition condNameNotEmpty = new FieldNotNullCondition(this.getModel().taskProgressName, getCustomText("condNameNotEmpty"));
	private final ICondition condExternalIdNotEmpty = new FieldNotNullCondition(this.getModel().taskProgressExternalId, getCustomText("condExternalIdNotEmpty"));
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		@Override
		public List<ICondition> getEnablementConditions() {
			// OK is enabled only while both conditions hold.
			return Arrays.asList(condNameNotEmpty, condExternalIdNotEmpty);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/**
	 * The up arrow raises the rank number by one through a swap with the current holder of that
	 * rank; it shows an icon and no label.
	 */
	private final ClubLeadAction actionIncreaseRank = new ClubLeadAction("", ShockIconsImageDescriptor.ARROW_UP_16) {
		@Override
		public void run() {
			getController().increaseRank();
		}
	};	
	/**
	 * The down arrow lowers the rank number in the same way.
	 */
	private final ClubLeadAction actionDecreaseRank = new ClubLeadAction("", ShockIconsImageDescriptor.ARROW_DOWN_16) {
		@Override
		public void run() {
			getController().decreaseRank();
		}
	};


	private ClubLeadText txName;
	private ClubLeadText txExternalId;
	private ClubLeadNumberText txRank;
	private ClubLeadButton btRankIncrease;
	private ClubLeadButton btRankDecrease;
	private CheckboxTableViewer cbTaskSteps;
	
	public TaskProgressDialog(Shell parent, TaskProgressController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: each row is a label followed by its widget.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).margins(5, 5).numColumns(2).create());
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalId = new ClubLeadText(mainComposite, 50);
		txExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_RANK"));
		// The rank row nests its own three-column grid for the number field and both arrows.
		Composite cmRank = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmRank).numColumns(3);
		Layouts.applyGridData(cmRank).grab(true, false);
		txRank = new ClubLeadNumberText(cmRank);
		// Read-only, so rank changes come only from the arrows, which also move the neighbour
		// holding the target rank.
		txRank.setEditable(false);
		txRank.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		btRankIncrease = new ClubLeadButton(cmRank, actionIncreaseRank);
		Layouts.applyGridData(btRankIncrease).horizontalAlignment(128);
		btRankDecrease = new ClubLeadButton(cmRank, actionDecreaseRank);
		Layouts.applyGridData(btRankDecrease).horizontalAlignment(32);
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TASK_STEPS"));
		// The check list takes the model's taskSteps as input and shows selectedTaskSteps as the
		// checked items; ArrayContentProvider accepts the collection directly.
		cbTaskSteps = CheckboxTableViewer.newCheckList(mainComposite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		cbTaskSteps.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cbTaskSteps.setContentProvider(new ArrayContentProvider());
		cbTaskSteps.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Elements are TaskStep objects, labelled by their name.
				TaskStep taskStep = (TaskStep) element;
				return taskStep.getName();
			}
		});
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindDecoration(txName, condNameNotEmpty);
		binder.bindDecoration(txExternalId, condExternalIdNotEmpty);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txName, getModel().taskProgressName);
		// The rank is bound as an integer, so changes that increaseRank and decreaseRank make in
		// the model show up in the read-only field.
		binder.bindInteger(txRank, getModel().taskProgressRank);
		binder.bindText(txExternalId, getModel().taskProgressExternalId);
		binder.bindInput(cbTaskSteps, getModel().taskSteps);
		binder.bindChecked(cbTaskSteps, getModel().selectedTaskSteps);
	}

}
