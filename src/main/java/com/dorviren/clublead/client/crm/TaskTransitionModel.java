/*
 * Holds the editable state of one transition dialog as observable fields shared by the dialog and
 * its controller. The constructor keeps the caller's transition as the original, clones it as the
 * working copy and seeds each editable field from that copy, so edits never touch the original
 * before the controller merges. It also fills the lists the combos choose from: every
 * post-transition action and task status, the workflow's active actions and steps, and its user
 * choices, each sorted. A null transition passed in fails at clone().
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.PostTransitionAction;
import com.dorviren.clublead.server.prospecting.TaskActionStatus;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskStepStatus;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceStatus;

import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskTransitionModel extends BaseModel {

	// fields

	private final static Logger log = LoggerFactory.getLogger(TaskTransitionModel.class);

	final Field<TaskStepTransition> transitionMapping = new Field<TaskStepTransition>(TaskStepTransition.class);

	final Field<TaskAction> taskAction = new Field<TaskAction>(TaskAction.class);
	final Field<TaskStep> taskStep = new Field<TaskStep>(TaskStep.class);
	final Field<TaskStep> nextTaskStep = new Field<TaskStep>(TaskStep.class);

	final CollectionField<TaskAction> workflowActions = new CollectionField<TaskAction>();

	final CollectionField<TaskStep> workflowSteps = new CollectionField<TaskStep>();

	final Field<TaskCategory> assignCategory = new Field<TaskCategory>(TaskCategory.class);

	final Field<TaskStatus> taskNewStatus = new Field<TaskStatus>(TaskStatus.class);

	final Field<TaskUserChoice> transitionUserChoice = new Field<TaskUserChoice>(TaskUserChoice.class);

	final Field<TimeSpan> followUpInterval = new Field<TimeSpan>(TimeSpan.class);

	final Field<PostTransitionAction> postTransitionAction = new Field<PostTransitionAction>(PostTransitionAction.class);

	/**
	 * The workflow the finished transition is added to or updated in when the controller merges.
	 */
	@SecondaryState
	final Field<Workflow> workflow = new Field<Workflow>(Workflow.class);

	/**
	 * The cloned transition that every editable field listener writes into and that the duplicate
	 * check reads.
	 */
	@SecondaryState
	final Field<TaskStepTransition> currentStateTransitionMapping = new Field<TaskStepTransition>(TaskStepTransition.class);

	/**
	 * Kept unchanged so the controller can hand it to updateTransition beside the edited copy.
	 */
	@SecondaryState
	final Field<TaskStepTransition> originalStateTransitionMapping = new Field<TaskStepTransition>(TaskStepTransition.class);

	@SecondaryState
	final ListField<TaskCategory> activeCategories = new ListField<TaskCategory>(TaskCategory.class, true);

	@SecondaryState
	final CollectionField<PostTransitionAction> postTransitionActions = new CollectionField<PostTransitionAction>();

	@SecondaryState
	final CollectionField<TaskStatus> allTaskStatus = new CollectionField<TaskStatus>();

	/**
	 * The user choices offered for the current action; empty until the controller loads them.
	 */
	@SecondaryState
	final ListField<TaskUserChoice> availableUserChoices = new ListField<TaskUserChoice>(TaskUserChoice.class);

	/**
	 * The source list that the selected action filters; it holds user choices of both ACTIVE and
	 * INACTIVE status.
	 */
	@SecondaryState
	final ListField<TaskUserChoice> allActiveUserChoices = new ListField<TaskUserChoice>(TaskUserChoice.class);

	// constructors

	public TaskTransitionModel(Workflow workflow, TaskStepTransition originalTransition) {
		this.workflow.set(workflow);

		originalStateTransitionMapping.set(originalTransition);

		// Cloning here is what lets Cancel discard edits without touching the workflow.
		TaskStepTransition currentTransitionMapping = (TaskStepTransition) originalTransition.clone();
		currentStateTransitionMapping.set(currentTransitionMapping);
		// These sets run before the controller adds listeners, so they change no transition and
		// trigger no reload.
		taskStep.set(currentTransitionMapping.getTaskStep());
		taskAction.set(currentTransitionMapping.getTaskAction());
		transitionUserChoice.set(currentTransitionMapping.getUserChoice());
		nextTaskStep.set(currentTransitionMapping.getNextStep());
		taskNewStatus.set(currentTransitionMapping.getNewTaskStatus());
		assignCategory.set(currentTransitionMapping.getAssignCategory());
		followUpInterval.set(currentTransitionMapping.getFollowUpInterval());
		postTransitionAction.set(currentTransitionMapping.getPostTransitionAction());

		postTransitionActions.set(Arrays.asList(PostTransitionAction.values()));
		// WorkflowSorters fixes the order shown in the user-choice combo.
		allActiveUserChoices.set(WorkflowSorters.sortUserChoices(workflow.getUserChoices(TaskUserChoiceStatus.ACTIVE, TaskUserChoiceStatus.INACTIVE)));
		allTaskStatus.set(Arrays.asList(TaskStatus.values()));
		// Only ACTIVE actions and steps are offered, so a transition whose step or action is no
		// longer active is selected but missing from its combo list.
		workflowActions.set(WorkflowSorters.sortActions(workflow.getActions(TaskActionStatus.ACTIVE)));
		workflowSteps.set(WorkflowSorters.sortSteps(workflow.getSteps(TaskStepStatus.ACTIVE)));
	}

}
