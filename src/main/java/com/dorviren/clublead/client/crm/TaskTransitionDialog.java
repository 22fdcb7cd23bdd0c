/*
 * Lays out the transition editor as a two-column form of labels and combos for step, action and
 * user choice, then, below a separator, next step, new status, category, post-transition action
 * and follow-up interval. Each combo gets its item list and its selection from the shared model
 * through bindModel. Several combos carry an Any or None placeholder entry that their label
 * providers detect by identity and show as localized text. Three conditions gate the OK button: an
 * action is chosen, a step is chosen, and the workflow reports no existing transition matching the
 * edited copy. OK delegates to the controller's ok(), Cancel to cancel().
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.PostTransitionAction;
import com.dorviren.clublead.server.prospecting.TaskStatus;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskTransitionDialog extends BaseDialogView<TaskTransitionModel, TaskTransitionController> {

	// fields

	private final static Logger log = LoggerFactory.getLogger(TaskActionDialog.class);
	/**
	 * These initializers run after BaseDialogView's constructor returns, so they rely on
	 * getModel() already being usable there.
	 */
	private final ICondition condTaskActionNotEmpty = new FieldNotNullCondition(getModel().taskAction,
			getCustomText("condTaskActionNotEmpty"));

	private final ICondition condTaskStepNotEmpty = new FieldNotNullCondition(getModel().taskStep,
			getCustomText("condTaskStepNotEmpty"));

	/**
	 * Re-evaluated whenever the controller force-sets the edited transition, so it follows every
	 * field change.
	 */
	private final ICondition condExistTransition = new FieldCondition<TaskStepTransition>(getModel().currentStateTransitionMapping,
			getCustomText("condExistTransition")) {
		@Override
		protected boolean isValid(TaskStepTransition value) {
			// Valid only while the workflow's existTransition returns false for the edited copy;
			// once a matching transition exists, OK is disabled.
			return !getModel().workflow.get().existTransition(value);
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public List getEnablementConditions() {
			// All three conditions are tied to OK, but only the first two also get field
			// decorations in bindConditions.
			return Arrays.asList(condTaskActionNotEmpty, condTaskStepNotEmpty, condExistTransition);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			// The controller's cancel() does not merge, so edits stay on the cloned transition and
			// are dropped.
			getController().cancel();
		}
	};
	private ComboViewer cvTaskStep;
	private ComboViewer cvTaskAction;
	private ComboViewer cvNextTaskStep;
	private ComboViewer cvUserChoice;
	private ComboViewer cvNewTaskStatus;
	private ComboViewer cvAssignCategory;
	private ComboViewer cvPostTransitionActions;
	private TimeSpanComposite tsFollowUpInterval;

	// constructors

	public TaskTransitionDialog(Shell parent, TaskTransitionController controller) {
		super(parent, controller);
	}

	// protected methods

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		// Two columns with 15 pixels of horizontal and 5 of vertical spacing; each row adds a
		// label first and its control second.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TASK_STEP"));
		cvTaskStep = ComponentFactory.getCombo(mainComposite);
		cvTaskStep.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cvTaskStep.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				TaskStep taskStep = (TaskStep) element;
				return taskStep.getName();
			}
		});

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TASK_ACTION"));
		cvTaskAction = ComponentFactory.getCombo(mainComposite);
		cvTaskAction.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cvTaskAction.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				TaskAction taskAction = (TaskAction) element;
				return taskAction.getName();
			}
		});

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_USER_CHOICE"));
		// The Any placeholder is added as an extra combo entry, and bindModel passes the same
		// object so the binder can match it to the selection.
		cvUserChoice = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getAny());
		Layouts.applyGridData(cvUserChoice.getControl()).fillDefaults().grab(true, false);
		cvUserChoice.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The placeholder is matched by identity and shown as localized text; any other
				// element is cast to TaskUserChoice.
				if (element == DummyValueFactory.getAny()) {
					return getGeneralText((Localizable) element);
				}

				TaskUserChoice userChoice = (TaskUserChoice) element;
				return userChoice.getName();
			}
		});

		Separator separator = new Separator(mainComposite, SWT.HORIZONTAL, ColorMap.getInstance().getSeparatorDotsPurple());
		separator.setMargin(0);
		// Spans both columns, so it sits on its own row between the matching part and the effects
		// part of the form.
		Layouts.applyGridData(separator).horizontalSpan(2).widthHint(3).align(4, 16777216).grab(true, false);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NEXT_TASK_STEP"));
		// Offers the same workflowSteps list as the step combo, plus a None entry ahead of the
		// real steps.
		cvNextTaskStep = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		cvNextTaskStep.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cvNextTaskStep.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getNone()) {
					return getGeneralText((Localizable) element);
				}
				TaskStep nextStep = (TaskStep) element;
				return nextStep.getName();
			}
		});
		new ClubLeadLabel(mainComposite, getCustomText("lbNewTaskStatus"));
		cvNewTaskStatus = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		Layouts.applyGridData(cvNewTaskStatus.getControl()).fillDefaults().grab(true, false);
		cvNewTaskStatus.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getNone()) {
					return getGeneralText((Localizable) element);
				}

				TaskStatus taskStatus = (TaskStatus) element;
				// Statuses have no name getter used here, so they are shown through the localized
				// general text.
				return getGeneralText(taskStatus);
			}
		});

		new ClubLeadLabel(mainComposite, getCustomText("lbAssignCategory"));
		cvAssignCategory = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		Layouts.applyGridData(cvAssignCategory.getControl()).fillDefaults().grab(true, false);
		cvAssignCategory.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getNone()) {
					// Passes the placeholder from DummyValueFactory rather than the element, which
					// is the same object after the identity check.
					return getGeneralText(DummyValueFactory.getNone());
				}

				TaskCategory taskCategory = (TaskCategory) element;
				return taskCategory.getName();
			}
		});

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_POST_TRANSITION_ACTION"));
		cvPostTransitionActions = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		Layouts.applyGridData(cvPostTransitionActions.getControl()).fillDefaults().grab(true, false);
		cvPostTransitionActions.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Unlike the other providers, null is also shown as None here.
				if (element == null || element == DummyValueFactory.getNone()) {
					return getGeneralText(DummyValueFactory.getNone());
				}

				PostTransitionAction postTransitionAction = (PostTransitionAction) element;
				return getGeneralText(postTransitionAction);
			}
		});

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_FOLLOW_UP_INTERVAL"));
		tsFollowUpInterval = new TimeSpanComposite(mainComposite, SWT.NONE);
		Layouts.applyGridData(tsFollowUpInterval).fillDefaults().grab(true, false);

	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added as the default button, so it is the one triggered by default.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The duplicate-transition condition gets no decoration because it belongs to no single
		// control.
		binder.bindDecoration(cvTaskAction.getControl(), condTaskActionNotEmpty);
		binder.bindDecoration(cvTaskStep.getControl(), condTaskStepNotEmpty);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Action and step combos have no placeholder, so a selection must be made before the
		// conditions let OK run.
		binder.bindInputAndSingleSelection(cvTaskAction, getModel().workflowActions, getModel().taskAction);
		binder.bindInputAndSingleSelection(cvTaskStep, getModel().workflowSteps, getModel().taskStep);
		// Item lists come from availableUserChoices, which the controller refills when the
		// selected action changes.
		binder.bindInputAndSingleSelection(cvUserChoice, getModel().availableUserChoices, getModel().transitionUserChoice, DummyValueFactory.getAny());
		binder.bindInputAndSingleSelection(cvNextTaskStep, getModel().workflowSteps, getModel().nextTaskStep, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvAssignCategory, getModel().activeCategories, getModel().assignCategory, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvNewTaskStatus, getModel().allTaskStatus, getModel().taskNewStatus, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvPostTransitionActions, getModel().postTransitionActions, getModel().postTransitionAction,
				DummyValueFactory.getNone());
		// The follow-up interval uses a dedicated time-span binding instead of a combo.
		binder.bindTimeSpan(tsFollowUpInterval, getModel().followUpInterval);
	}
}
