/*
 * Backs the dialog for creating or editing one workflow step transition, copying each edited
 * dialog field into a cloned transition held by the model. The constructor builds the model (which
 * makes the clone), fills the category and user-choice lists, creates the dialog and then calls
 * initController. Each field listener writes its value into the clone and then re-sets the clone
 * field so that anything watching it re-checks the changed copy. Only ok() writes back to the
 * workflow, adding the clone when it has no id and otherwise updating the original with it.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.PostTransitionAction;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskTransitionController extends BaseDialogController<TaskTransitionModel> {
	// fields

	private final static Logger log = LoggerFactory.getLogger(TaskTransitionController.class);
	private final TaskTransitionDialog dialog;

	// constructors

	public TaskTransitionController(Shell parent, Workflow workflow, List<TaskCategory> categories, TaskStepTransition transitionMapping) {
		super(new TaskTransitionModel(workflow, transitionMapping));
		getModel().activeCategories.set(categories);
		dialog = new TaskTransitionDialog(parent, this);
		// The model set its initial action before any listener existed, so the matching user
		// choices for that first action are loaded here once.
		loadTaskUserChoices(getModel().taskAction.get());
		initController();
	}

	/**
	 * Shared listener shape: subclasses only say which setter on the cloned transition receives
	 * the new value, and valueChanged then re-announces the clone.
	 */
	abstract class TransitionFieldListener<R> implements IFieldListener<R> {
		@Override
		public void valueChanged(R oldValue, R newValue) {
			setNewValue(newValue);
			// The clone was changed in place, so the field is force-set with its own object to
			// notify its listeners, such as the dialog's duplicate-transition condition that gates
			// OK.
			getModel().currentStateTransitionMapping.forceSet(getModel().currentStateTransitionMapping.get());
		}

		public abstract void setNewValue(R newValue);
	}

	@Override
	protected void initListeners() {
		getModel().taskAction.addListener(new TransitionFieldListener<TaskAction>() {
			@Override
			public void valueChanged(TaskAction oldValue, TaskAction newValue) {
				super.valueChanged(oldValue, newValue);
				// Runs after the clone is updated, so the action stored on the transition and the
				// offered user choices stay in step when the action changes.
				loadTaskUserChoices(newValue);
			}

			@Override
			public void setNewValue(TaskAction newValue) {
				getModel().currentStateTransitionMapping.get().setTaskAction(newValue);
			}
		});

		getModel().taskStep.addListener(new TransitionFieldListener<TaskStep>() {
			@Override
			public void setNewValue(TaskStep newValue) {
				getModel().currentStateTransitionMapping.get().setTaskStep(newValue);
			}
		});

		getModel().transitionUserChoice.addListener(new TransitionFieldListener<TaskUserChoice>() {
			@Override
			public void setNewValue(TaskUserChoice newValue) {
				getModel().currentStateTransitionMapping.get().setUserChoice(newValue);
			}
		});

		getModel().nextTaskStep.addListener(new TransitionFieldListener<TaskStep>() {
			@Override
			public void setNewValue(TaskStep newValue) {
				getModel().currentStateTransitionMapping.get().setNextStep(newValue);
			}
		});

		getModel().assignCategory.addListener(new TransitionFieldListener<TaskCategory>() {
			@Override
			public void setNewValue(TaskCategory newValue) {
				getModel().currentStateTransitionMapping.get().setAssignCategory(newValue);
			}
		});

		getModel().taskNewStatus.addListener(new TransitionFieldListener<TaskStatus>() {
			@Override
			public void setNewValue(TaskStatus newValue) {
				getModel().currentStateTransitionMapping.get().setNewTaskStatus(newValue);
			}
		});

		getModel().postTransitionAction.addListener(new TransitionFieldListener<PostTransitionAction>() {
			@Override
			public void setNewValue(PostTransitionAction newValue) {
				getModel().currentStateTransitionMapping.get().setPostTransitionAction(newValue);
			}
		});

		getModel().followUpInterval.addListener(new TransitionFieldListener<TimeSpan>() {
			@Override
			public void setNewValue(TimeSpan newFollowUpInterval) {
				getModel().currentStateTransitionMapping.get().setFollowUpInterval(newFollowUpInterval);
			}
		});
	}

	// private methods
	private void loadTaskUserChoices(TaskAction action) {
		// A null action leaves availableUserChoices as it was rather than clearing it.
		if (action != null) {
			List<TaskUserChoice> userChoices = action.getMatchUserChoices(getModel().allActiveUserChoices.get());
			// The matches are copied into a new ArrayList before being stored in the model.
			getModel().availableUserChoices.set(Lists.newArrayList(userChoices));
		}
	}

	// public methods

	@Override
	public TaskTransitionDialog getDialog() {
		return dialog;
	}

	/**
	 * Merging must precede close, since cancel() reaches neither step and so leaves the workflow
	 * untouched.
	 */
	public void ok() {
		merge();
		close();
	}

	// private methods

	private void merge() {
		// An id of null marks a transition that is not yet in the workflow, so it is added;
		// otherwise the original object is passed to updateTransition together with the edited
		// copy.
		if (getModel().currentStateTransitionMapping.get().getId() == null) {
			getModel().workflow.get().addTransition(getModel().currentStateTransitionMapping.get());
		} else {
			getModel().workflow.get().updateTransition(getModel().originalStateTransitionMapping.get(), getModel().currentStateTransitionMapping.get());
		}
	}
}
