/*
 * Edits one TaskProgress in a dialog and writes the edits back to that entity only when ok() runs.
 * The constructor loads name, external id and rank into TaskProgressModel. It then drops from the
 * offered steps those already held by other progresses, keeps only ACTIVE ones and pre-checks the
 * steps the edited progress already has. The rank arrows swap ranks with whichever other progress
 * holds the target rank; that neighbour's new rank waits in pendingRanks until merge() sets it on
 * the entity, together with the edited progress's own fields.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.core.entities.TaskProgress;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.prospecting.TaskStepStatus;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskProgressController extends BaseDialogController<TaskProgressModel> {
	private static final Logger log = LoggerFactory.getLogger(TaskProgressController.class);

	private final TaskProgressDialog dialog;
	/**
	 * Working copy of every progress in the group; it is re-sorted by rank whenever a rank is
	 * computed or moved.
	 */
	private final List<TaskProgress> allTaskProgress;
	/**
	 * Ranks given to other progresses by arrow clicks and not yet written to them. Keys are
	 * compared by reference, so progresses that are equal by equals() still keep separate entries.
	 */
	private final Map<TaskProgress, Integer> pendingRanks = new IdentityHashMap<>();

	public TaskProgressController(Shell parent, TaskProgress oldTaskProgress, List<TaskStep> taskSteps, Collection<TaskProgress> allTaskProgress, ViewMode viewMode) {
		super(new TaskProgressModel());
		getModel().oldTaskProgress.set(oldTaskProgress);
		dialog = new TaskProgressDialog(parent, this);
		// The list is copied, so sorting below never reorders the caller's collection. The
		// TaskProgress entities are shared, though, and rank swaps change them when OK is pressed.
		this.allTaskProgress = Lists.newArrayList(allTaskProgress);
		
		getModel().taskProgressName.set(oldTaskProgress.getName());
		getModel().taskProgressExternalId.set(oldTaskProgress.getExternalId());
		getModel().taskProgressRank.set(getNextInitialRank(oldTaskProgress));
		initController();
		
		// The given list is changed in place, so a step already assigned to another progress is
		// not offered here.
		taskSteps.removeAll(getUsedTaskSteps(oldTaskProgress));
		getModel().taskSteps.set(taskSteps);
		applyFilteredTaskSteps(taskSteps, oldTaskProgress.getTaskSteps());
		resetModelStatus();
	}

	@Override
	public TaskProgressDialog getDialog() {
		return dialog;
	}

	@Override
	protected TaskProgressModel createNewModel() {
		return new TaskProgressModel();
	}
	
	// get all task steps assigned to the other task progresses, to avoid duplicates among task progresses
	private List<TaskStep> getUsedTaskSteps(TaskProgress taskProgress) {
		List<TaskStep> usedTaskSteps = Lists.newArrayList();
		for(TaskProgress progress : allTaskProgress) {
			// Matching is by equals(), so the progress being edited contributes none of its own
			// steps.
			if(progress.equals(taskProgress)) {
				continue;
			}
			for(TaskStep taskStep : progress.getTaskSteps()) {
				usedTaskSteps.add(taskStep);
			}
		}
		return usedTaskSteps;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}
	
	//compare by rank
	Comparator<TaskProgress> compareRank = new Comparator<TaskProgress>() {

		@Override
		public int compare(TaskProgress o1, TaskProgress o2) {
			// Every rank must be non-null once a list is sorted, since compareTo on a null rank
			// throws NullPointerException.
			return o1.getRank().compareTo(o2.getRank());
		}
	};
	
	//get the next free rank for init
	private int getNextInitialRank(TaskProgress taskProgress) {
		
		if(taskProgress.getRank() != null) {
			return taskProgress.getRank();
		}
		
		// Rank 1 when there are no progresses; otherwise one past the highest, e.g. ranks 1, 2, 5
		// give 6.
		if(allTaskProgress.size() == 0) {
			return 1;
		}
		Collections.sort(allTaskProgress, compareRank);
		return allTaskProgress.get(allTaskProgress.size()-1).getRank() + 1;
	}	
	
	//increase rank
	void increaseRank(){
		Collections.sort(allTaskProgress, compareRank);
		// Swaps with the progress one rank higher: if the edited one has rank 2 and another has 3,
		// the other gets pending rank 2 and the model moves to 3. When no other progress holds the
		// target rank, as at the top, nothing changes. The sort does not affect the result, since
		// every entry is checked.
		int rank = getModel().taskProgressRank.get() + 1;
		boolean isChanged = false;
		for(TaskProgress progress : allTaskProgress) {
			if(!progress.equals(getModel().oldTaskProgress.get()) && rankOf(progress) == rank) {
				pendingRanks.put(progress, rank - 1);
				isChanged = true;
			} 
		}
		if(isChanged) {
			getModel().taskProgressRank.set(rank);
		}
	}
	
	/**
	 * A pending rank wins over the stored one, so repeated clicks build on earlier swaps: from 2
	 * with others at 3 and 4, two clicks leave them pending at 2 and 3 and the edited one at 4.
	 */
	private int rankOf(TaskProgress progress) {
		Integer pending = pendingRanks.get(progress);
		return pending != null ? pending : progress.getRank();
	}

	//decrease rank
	void decreaseRank(){
		Collections.sort(allTaskProgress, compareRank);
		// Mirror of increaseRank: from rank 3 with another at 2, the other gets pending 3 and the
		// model moves to 2; with no progress at the lower rank nothing changes.
		int rank = getModel().taskProgressRank.get() - 1;
		boolean isChanged = false;
		for(TaskProgress progress : allTaskProgress) {
			if(!progress.equals(getModel().oldTaskProgress.get()) && rankOf(progress) == rank) {
				pendingRanks.put(progress, rank + 1);
				isChanged = true;
			} 
		}
		if(isChanged) {
			getModel().taskProgressRank.set(rank);
		}
	}

		
	private void applyFilteredTaskSteps(List<TaskStep> allSteps, Collection<TaskStep> selectedTaskSteps){
		
		// Assigned steps are matched by id and name via TaskStepUnique rather than by
		// TaskStep.equals, and the checked instances are taken from the offered list, so they are
		// the same objects the viewer shows.
		Collection<TaskStepUnique> selectedTaskUniques = new ArrayList<>();
		for (TaskStep taskStep : selectedTaskSteps) {
			selectedTaskUniques.add(new TaskStepUnique(taskStep));
		}
		// Guava returns a live filtered view of allSteps, not a copy.
		Collection<TaskStep> filteredSteps = Collections2.filter(allSteps, new Predicate<TaskStep>() {
			@Override
			public boolean apply(TaskStep step) {
				return step.getStatus() == TaskStepStatus.ACTIVE;
			}
		});
		// show only active steps
		getModel().taskSteps.set(filteredSteps);
		// select assigned
		Collection<TaskStep> newSelectedTaskSteps = new ArrayList<>();
		for (TaskStep taskStep : filteredSteps) {
			if (selectedTaskUniques.contains(new TaskStepUnique(taskStep))) {
				newSelectedTaskSteps.add(taskStep);
			}
		}
		getModel().selectedTaskSteps.set(newSelectedTaskSteps);
	}

	public void ok() {
		merge();
		close();
	}

	private void merge() {
		getModel().oldTaskProgress.get().setName(getModel().taskProgressName.get());
		if(StringUtils.isEmpty(getModel().oldTaskProgress.get().getExternalId())) {
			// only set the external id if none is set yet
			getModel().oldTaskProgress.get().setExternalId(getModel().taskProgressExternalId.get());
		}
		// The checked steps replace the progress's step set as a fresh HashSet, which drops
		// duplicates.
		getModel().oldTaskProgress.get().setTaskSteps(new HashSet<TaskStep>(getModel().selectedTaskSteps.get()));
		// Pending ranks are applied only here, so no other entity's rank changes unless ok() runs.
		for(Map.Entry<TaskProgress, Integer> entry : pendingRanks.entrySet()) {
			entry.getKey().setRank(entry.getValue());
		}
		getModel().oldTaskProgress.get().setRank(getModel().taskProgressRank.get());
	}

	/**
	 * Value key built from a step's id and name, null-safe on both. Equality and hash also include
	 * the owning controller, so keys made by different controllers never match.
	 */
	class TaskStepUnique {
		private final Integer id;
		private final String name;

		public TaskStepUnique(TaskStep taskStep) {
			super();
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
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			TaskStepUnique other = (TaskStepUnique) obj;
			if (!getOuterType().equals(other.getOuterType()))
				return false;
			if (id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))
				return false;
			if (name == null) {
				if (other.name != null)
					return false;
			} else if (!name.equals(other.name))
				return false;
			return true;
		}
		private TaskProgressController getOuterType() {
			return TaskProgressController.this;
		}
		

	}

}
