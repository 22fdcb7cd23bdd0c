/*
 * Edits a task activity's name and its set of task steps, and moves a step away from any other
 * activity that owned it once the user confirms with OK. The constructor records which other
 * activity owns each step, then builds the selectable list from the shared taskSteps field. Only
 * ACTIVE steps are kept, and the activity's current steps become the selection. Steps are matched
 * by id and name through the inner TaskStepUnique key rather than by identity, so the selection
 * survives when the shared list is replaced. Listeners refilter on list changes and warn once per
 * step taken from another activity, and ok() writes the result into the activity passed in.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.core.entities.TaskActivity;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.prospecting.TaskStepStatus;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskActivityController extends BaseDialogController<TaskActivityModel> {

	// ---- Fields
	private static final Logger log = LoggerFactory.getLogger(TaskActivityController.class);

	private final TaskActivityDialog dialog;
	private ListField<TaskStep> taskStepsField;

	@Override
	public TaskActivityDialog getDialog() {
		return dialog;
	}

	/**
	 * Owner of each step used by another activity, keyed by step id and name. Entries are removed
	 * once the warning for a step has been shown.
	 */
	private Map<TaskStepUnique, TaskActivity> usedTaskSteps;
	/** Previous owner of each step selected here after the warning; the step leaves it on OK. */
	private final Map<TaskStepUnique, TaskActivity> movedTaskSteps = new HashMap<TaskStepUnique, TaskActivity>();
	private TaskActivity oldTaskActivity;

	public TaskActivityController(Shell parent, TaskActivity oldTaskActivity, ListField<TaskStep> taskSteps,
			Collection<TaskActivity> allTaskActivities, ViewMode viewMode) {
		super(new TaskActivityModel());
		this.oldTaskActivity = oldTaskActivity;
		taskStepsField = taskSteps;
		getModel().viewModeNew.set(viewMode);
		dialog = new TaskActivityDialog(parent, this);
		initController();

		getModel().taskActivityName.set(oldTaskActivity.getName());
		// usedTaskSteps is built before applyFilteredTaskSteps sets the selection, because the
		// selectedTaskSteps listener looks steps up in it.
		usedTaskSteps = getUsedTaskSteps(oldTaskActivity, allTaskActivities);
		applyFilteredTaskSteps(taskStepsField.get(), oldTaskActivity.getTaskSteps());
		resetModelStatus();
	}

	/**
	 * Maps every step of every other activity to its owner. The edited activity is skipped through
	 * equals, so its own steps count only if another activity also holds them. A step held by two
	 * other activities keeps the owner iterated last.
	 */
	private Map<TaskStepUnique, TaskActivity> getUsedTaskSteps(TaskActivity taskActivity, Collection<TaskActivity> allTaskActivities) {
		Map<TaskStepUnique, TaskActivity> usedTaskSteps = new HashMap<TaskStepUnique, TaskActivity>();
		for (TaskActivity activity : allTaskActivities) {
			if (activity.equals(taskActivity)) {
				continue;
			}
			for (TaskStep taskStep : activity.getTaskSteps()) {
				usedTaskSteps.put(new TaskStepUnique(taskStep), activity);
			}
		}
		return usedTaskSteps;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// When the shared step list is replaced, the list is filtered again and the current
		// selection is kept.
		taskStepsField.addListener(new IFieldListener<List<TaskStep>>() {
			@Override
			public void valueChanged(List<TaskStep> oldValue, List<TaskStep> newValue) {
				applyFilteredTaskSteps(newValue, getModel().selectedTaskSteps.get());
			}
		});
		// Checks every selected step on each change. A step owned by another activity is removed
		// from that activity only on OK, if it is still selected then.
		getModel().selectedTaskSteps.addListener(new IFieldListener<Collection<TaskStep>>() {
			@Override
			public void valueChanged(Collection<TaskStep> oldValue, Collection<TaskStep> newValue) {
				for (TaskStep taskStep : newValue) {
					final TaskStepUnique taskStepUnique = new TaskStepUnique(taskStep);
					final TaskActivity usedByActivity = usedTaskSteps.get(taskStepUnique);
					if (usedByActivity != null) {
						DialogFactory.openWarningDialog("dialogTaskStepMoved", usedByActivity.getName());
						// Deselecting the step later leaves this entry in place, but merge acts
						// only on steps that are still selected; selecting it again shows no
						// second warning.
						movedTaskSteps.put(taskStepUnique, usedByActivity);
						// The step moves to this activity on OK; warn only once.
						usedTaskSteps.remove(taskStepUnique);
					}
				}
			}
		});
	}

	/**
	 * Shows only ACTIVE steps and rebuilds the selection from the filtered instances whose id and
	 * name match a selected step, so inactive or vanished steps drop out. Example: the selection
	 * holds a step with id 3 named Call; if the new list has an ACTIVE step with id 3 named Call,
	 * that new instance is selected, and if that step is not ACTIVE it is deselected.
	 */
	private void applyFilteredTaskSteps(List<TaskStep> allSteps, Collection<TaskStep> selectedTaskSteps) {
		final Collection<TaskStepUnique> selectedTaskUniques = new ArrayList<TaskStepUnique>();
		for (TaskStep taskStep : selectedTaskSteps) {
			selectedTaskUniques.add(new TaskStepUnique(taskStep));
		}

		// Guava's filter returns a live view of allSteps rather than a copy, so the model's
		// taskSteps reflects later changes to that list.
		final Collection<TaskStep> filteredSteps = Collections2.filter(allSteps,
				new Predicate<TaskStep>() {
					@Override
					public boolean apply(TaskStep step) {
						if (step.getStatus() != TaskStepStatus.ACTIVE) {
							return false;
						}
						return true;
					}
				});
		getModel().taskSteps.set(filteredSteps);

		Collection<TaskStep> newSelectedTaskSteps = new ArrayList<TaskStep>();
		for (TaskStep taskStep : filteredSteps) {
			if (selectedTaskUniques.contains(new TaskStepUnique(taskStep))) {
				newSelectedTaskSteps.add(taskStep);
			}
		}
		getModel().selectedTaskSteps.set(newSelectedTaskSteps);
	}

	/**
	 * Nothing is written to the activities before this point; ok() applies the edits and then
	 * closes the dialog.
	 */
	public void ok() {
		merge();
		close();
	}

	/**
	 * Only steps still selected leave their former owner. The edited activity then gets the new
	 * name and a fresh HashSet copy of the selection.
	 */
	private void merge() {
		for (TaskStep taskStep : getModel().selectedTaskSteps.get()) {
			final TaskActivity usedByActivity = movedTaskSteps.get(new TaskStepUnique(taskStep));
			if (usedByActivity != null) {
				usedByActivity.removeTaskStep(taskStep);
			}
		}
		oldTaskActivity.setName(getModel().taskActivityName.get());
		oldTaskActivity.setTaskSteps(new HashSet<TaskStep>(getModel().selectedTaskSteps.get()));
	}

	/**
	 * Key for matching steps by id and name. Either field may be null, and two keys match only
	 * when each field is equal or both are null. Keys made by different controller instances never
	 * match, because the outer instance takes part in equals and hashCode.
	 */
	class TaskStepUnique {

		private final Integer id;
		private final String name;

		public TaskStepUnique(TaskStep taskStep) {
			this.id = taskStep.getId();
			this.name = taskStep.getName();
		}

		@Override
		public String toString() {
			return "TaskStepUnique [id=" + id + ", name=" + name + "]";
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((id == null) ? 0 : id.hashCode());
			result = prime * result + ((name == null) ? 0 : name.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			TaskStepUnique other = (TaskStepUnique) obj;
			if (!getOuterType().equals(other.getOuterType())) {
				return false;
			}
			if (id == null) {
				if (other.id != null) {
					return false;
				}
			} else if (!id.equals(other.id)) {
				return false;
			}
			if (name == null) {
				if (other.name != null) {
					return false;
				}
			} else if (!name.equals(other.name)) {
				return false;
			}
			return true;
		}

		private TaskActivityController getOuterType() {
			return TaskActivityController.this;
		}

	}
}
