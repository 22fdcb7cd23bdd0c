/*
 * Shows one prospecting task in a details panel and runs the actions on it. setTask clears
 * TaskDetailsModel, copies the TaskDTO and its person into the model fields, and starts an
 * asynchronous load of the task log. Edits, transitions and comments open dialogs and then call
 * TasksFacade. Every updated task the server returns goes back through the sibling
 * TasksController.setTask. Layout is deferred around each batch of model changes and released in a
 * finally block, so a failing getter never leaves the view deferred. setTransitionModelDelegate
 * must be called before executeAction.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.prospecting.CasesDTO;
import com.dorviren.clublead.server.prospecting.CreateCommentDTO;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskLogDTO;
import com.dorviren.clublead.server.prospecting.TaskLogResultDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TasksFacade;
import com.dorviren.clublead.server.prospecting.TransitionDTO;
import com.dorviren.clublead.server.prospecting.TransitionInfoDTO;
import com.dorviren.clublead.server.prospecting.UpdateTaskDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         Controller responsible for updating the {@link TaskDetailsModel}
 *         model with the task details and the action initialization and
 *         execution.
 * 
 */
public final class TaskDetailsController extends BaseController<TaskDetailsModel> {

	private static final Logger log = LoggerFactory.getLogger(TaskDetailsController.class);

	private final TaskDetailsView view;

	/**
	 * Stays null until setTransitionModelDelegate is called; executeAction dereferences it without
	 * a check.
	 */
	private ProspectingController.AbstractTransitionModelDelegate transitionChainHandler;

	// Sibling controller.
	private final TasksController tasksController;

	public TaskDetailsController(Composite parent, TaskDetailsModel detailsModel, TasksController tasksController) {
		super(detailsModel);
		this.tasksController = tasksController;

		this.view = new TaskDetailsView(parent, this);
		initController();
	}

	@Override
	protected void postInitController() {
		// Reloads the task log only when showAllLogs changes to true while a task is selected.
		// Switching it back to false does not reload, and neither does the reset to false inside
		// resetModel.
		getModel().showAllLogs.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {

				if (!oldValue.equals(newValue) && Boolean.TRUE.equals(newValue)
						&& getModel().selectedTask.isPresent()) {
					loadTaskHistory(getModel().selectedTask.get());
				}
			}
		});
	}

	@Override
	protected TaskDetailsModel createNewModel() {
		return new TaskDetailsModel();
	}

	@Override
	public TaskDetailsView getView() {
		return view;
	}

	/**
	 * Needs a selected task, because selectedTask.get() is passed to the wizard. With no
	 * requirements the wizard is never opened, but its transition info is still used. With
	 * requirements, nothing runs if the user cancels the wizard.
	 */
	public void executeAction(TransitionDTO transition) {
		// check the transaction for any requirements
		// run them if needed
		// transaction info should be obtained

		TransitionRequirementsWizardController controller = new TransitionRequirementsWizardController(getView()
				.getShell(), transition, getModel().selectedTask.get());

		if (!transition.getRequirements().isEmpty()) {
			controller.open();
		}

		if (transition.getRequirements().isEmpty() || !controller.wasCancelled()) {
			TransitionInfoDTO transitionInfo = controller.getTransitionInfoDTO();
			transitionChainHandler.executeAction(transitionInfo);
		}

	}

	/**
	 * A null task leaves every field cleared by resetModel and selectedTask null. selectedTask is
	 * set last, and the log callback compares its result against it.
	 */
	public void setTask(TaskDTO task) {
		this.view.setLayoutDeferred(true);
		try {
			getModel().resetModel();
			if (task != null) {
				getModel().currentStep.set(task.getCurrentStep());
				getModel().description.set(task.getPermanentNote());
				getModel().followUp.set(task.getFollowUp());
				// The model keeps the follow-up time as text; TaskDetailsModel.getFollowUpTime
				// parses it back into a SimpleTime.
				getModel().followUpTime.set(task.getFollowUpTime() != null ? task.getFollowUpTime().toString() : null);
				getModel().selectedCategory.set(task.getCategory());
				// A missing map and a map with no names are both stored as null, so the model uses
				// a single value for "no attributes".
				if (task.getAttributesMap() == null || task.getAttributesMap().getNames().isEmpty()) {
					getModel().extendedAttributeMap.set(null);
				} else {
					getModel().extendedAttributeMap.set(task.getAttributesMap());
				}
				// Only the owner is null-checked; the owner's name is assumed present, and so is
				// the status read below.
				getModel().ownerFullName.set(task.getOwner() == null ? null : task.getOwner().getName().getFull());
				getModel().sourceType.set(task.getSourceType());
				getModel().selectedAsignee.set(task.getAssignee());
				getModel().taskTitle.set(task.getTitle());
				getModel().isTaskClosed.set(task.getStatus().equals(TaskStatus.CLOSED));

				loadTaskHistory(task);

				final PersonDTO person = task.getPerson();
				getModel().selectedPerson.set(person);
				// When the task has no person, every person-derived field, including the attribute
				// types from DataCache, is left null.
				final boolean containsValue = person != null;
				getModel().dynamicExtendedAttribute
						.set(containsValue ? DataCache.getPersonDynamicExtendedAttributeTypes(person.getScope()) : null);
				getModel().personMobilePhoneNumber.set(containsValue ? person.getMobilePhoneNumber() : null);
				getModel().personHomePhoneNumber.set(containsValue ? person.getHomePhoneNumber() : null);
				getModel().personEmail.set(containsValue ? person.getEmail() : null);
				// The name is shown upper-cased, and editPersonAndTask does the same when the
				// person changes.
				getModel().personFullName.set(containsValue ? StringUtils.upperCase(person.getFullName()) : null);

			}
			getModel().selectedTask.set(task);
		} finally {
			this.view.setLayoutDeferred(false);
		}

	}

	/**
	 * The list is cleared at once so the previous task's log is never shown under the new task.
	 * The fetch then runs through FacadeCaller, and the result is delivered on the view's Display.
	 */
	private void loadTaskHistory(final TaskDTO task) {
		this.view.setLayoutDeferred(true);
		try {
			getModel().taskLogDetails.set(Collections.<TaskLogDTO> emptyList());

		} finally {
			this.view.setLayoutDeferred(false);
		}

		FacadeCaller.callFacadeAsync(TasksFacade.class, new IASyncFacadeCallerProvider<TasksFacade, TaskLogForTask>() {

			@Override
			public TaskLogForTask callFacade(TasksFacade facade) throws EJBException {
				List<TaskLogDTO> taskLogs;
				boolean moreTasksAvailable = false;
				// showAllLogs is read when the facade call runs, not when it is scheduled. Only
				// the paged getTaskLog call reports moreTasksAvailable; the full fetch always
				// reports false.
				if (getModel().showAllLogs.get()) {
					taskLogs = facade.getAllTaskLogs(task, Locale.getDefault(), DataCache.getCenter().getKey());
				} else {
					TaskLogResultDTO result = facade.getTaskLog(task, Locale.getDefault(), DataCache.getCenter()
							.getKey());
					taskLogs = result.getTasks();
					moreTasksAvailable = result.isMoreTasksAvailable();
				}
				return new TaskLogForTask(taskLogs, task.getId(), moreTasksAvailable);
			}

			@Override
			public void callCompleted(TaskLogForTask result) {
				// Drops out-of-date replies. Example: logs requested for task 7 arrive after the
				// user has selected task 9, so 7 != 9 and the result is only logged. A reply that
				// arrives when nothing is selected is dropped too.
				if (!getModel().selectedTask.isNull() && result.getTaskId() == getModel().selectedTask.get().getId()) {
					try {
						TaskDetailsController.this.view.setLayoutDeferred(true);
						// Only the log list is guarded against a disposed view; moreTasksAvailable
						// is set either way.
						if (!TaskDetailsController.this.view.isDisposed()) {
							getModel().taskLogDetails.set(result.getTaskLogs());
						}
						getModel().moreTasksAvailable.set(result.isMoreTasksAvailable());
					} finally {
						TaskDetailsController.this.view.setLayoutDeferred(false);
					}
				} else {
					log.debug("Discarding irrelevant task log for task id {}", result.getTaskId());
				}
			}

		}, getView().getDisplay());

	}

	public interface TransitionHandler {
		void onTransitionExecuted(TaskDTO selectedTask, CasesDTO casesDTO);
	}

	/**
	 * Carries the task id together with the fetched logs, so the callback can check them against
	 * the current selection.
	 */
	private static class TaskLogForTask {

		private final List<TaskLogDTO> taskLogs;
		private final int taskId;
		private final boolean moreTasksAvailable;

		public TaskLogForTask(List<TaskLogDTO> taskLogs, int taskId, boolean moreTasksAvailable) {
			super();
			this.taskLogs = taskLogs;
			this.taskId = taskId;
			this.moreTasksAvailable = moreTasksAvailable;
		}

		/**
		 * @return the taskLogs
		 */
		public List<TaskLogDTO> getTaskLogs() {
			return taskLogs;
		}

		/**
		 * @return the taskId
		 */
		public int getTaskId() {
			return taskId;
		}

		/**
		 * @return the moreTasksAvailable
		 */
		public boolean isMoreTasksAvailable() {
			return moreTasksAvailable;
		}

	}

	/**
	 * The person is refetched from PersonDataCache by key so the editor starts from the cached
	 * copy. Each edited value is then compared with the model, and changed values are written
	 * back. updateTaskManually compares again against the selected task before anything is sent.
	 */
	public void editPersonAndTask() {
		// Fetch the person from the cache
		PersonDTO person = getModel().selectedPerson.get();
		if (person != null) {
			person = PersonDataCache.getInstance().getPersonDTO(person.getPersonKey());
		}

		// Initialize the editor
		TaskEditDetailsController editDetailsController = new TaskEditDetailsController(getView().getShell(), person,
				getModel().selectedTask.get(), getModel().dynamicExtendedAttribute.get(),
				getModel().extendedAttributeMap.get(), getModel().selectedCategory.get(),
				getModel().availableCategories.get(), getModel().selectedAsignee.get());

		editDetailsController.open();

		if (!editDetailsController.wasCancelled()) {
			AttributeValueMap map = editDetailsController.getUpdatedValues();
			SimpleDate followUp = editDetailsController.getResultingFollowUp();
			SimpleTime followUpTime = editDetailsController.getResultingFollowUpTime();
			String taskTitle = editDetailsController.getResultingTaskTitle();
			PersonDTO resultingPerson = editDetailsController.getResultingPerson();
			String description = editDetailsController.getResultingDescription();
			TaskCategoryDTO category = editDetailsController.getSelectedTaskCategory();
			SimplePersonDTO assignee = editDetailsController.getSelectedAssignee();

			boolean updateTask = false;
			boolean updatePerson = false;
			view.setLayoutDeferred(true);
			try {

				if (map != null) {
					// Any non-null map is force-set and counts as a task change, even if equal;
					// updateTaskManually then drops a request in which nothing actually differs.
					getModel().extendedAttributeMap.forceSet(map);
					updateTask = true;
				}

				if (!Objects.equals(taskTitle, getModel().taskTitle.get())) {
					getModel().taskTitle.set(editDetailsController.getResultingTaskTitle());
					updateTask = true;
				}

				if (!Objects.equals(description, getModel().description.get())) {
					getModel().description.set(description);
					updateTask = true;
				}

				if (!Objects.equals(category, getModel().selectedCategory.get())) {
					getModel().selectedCategory.set(category);
					updateTask = true;
				}

				if (!Objects.equals(assignee, getModel().selectedAsignee.get())) {
					getModel().selectedAsignee.set(assignee);
					updateTask = true;
				}

				if (!Objects.equals(followUp, getModel().followUp.get())) {
					getModel().followUp.set(followUp);
					updateTask = true;
				}

				// The model holds the time as text, so a non-null result is stored through
				// toString().
				if (!Objects.equals(followUpTime, getModel().followUpTime.get())) {
					if (followUpTime != null) {
						getModel().followUpTime.set(followUpTime.toString());
					} else {
						getModel().followUpTime.set(null);
					}
					updateTask = true;
				}

				// A person change also marks the task for update, and the cache is updated before
				// the task is sent to the server.
				if (!PersonDTO.equalProperties(resultingPerson, getModel().selectedPerson.get())) {
					getModel().selectedPerson.set(resultingPerson);
					getModel().personFullName.set(StringUtils.upperCase(resultingPerson.getFullName()));
					updatePerson = true;
					updateTask = true;
				}

				if (updatePerson) {
					PersonDataCache.getInstance().updatePerson(resultingPerson);
				}

				if (updateTask) {
					updateTaskManually();
				}
			} finally {
				view.setLayoutDeferred(false);
			}
		}

	}

	public void setTransitionModelDelegate(ProspectingController.AbstractTransitionModelDelegate transitionChainHandler) {
		this.transitionChainHandler = transitionChainHandler;
	}

	/**
	 * The dialog gets the selected task. save sends the comment asynchronously and hands the
	 * returned task to tasksController.setTask, which refreshes the details. cancel does nothing.
	 */
	public void addComment() {
		AddCommentTaskController addCommentTaskController = new AddCommentTaskController(getView().getShell(),
				getModel().selectedTask.get(), new AddCommentTaskController.AfterAddComment() {

					@Override
					public void save(final CreateCommentDTO commentDTO) {

						final TaskDTO taskDTO = getModel().selectedTask.get();

						FacadeCaller.callFacadeAsync(TasksFacade.class,
								new IASyncFacadeCallerProvider<TasksFacade, TaskDTO>() {

									@Override
									public TaskDTO callFacade(TasksFacade facade) throws EJBException {
										return facade.addComment(taskDTO, commentDTO);
									}

									@Override
									public void callCompleted(TaskDTO result) {
										TaskDetailsController.this.view.setLayoutDeferred(true);
										try {
											tasksController.setTask(result);
										} finally {
											TaskDetailsController.this.view.setLayoutDeferred(false);
										}

									}
								});
					}

					@Override
					public void cancel() {

					}

				});
		addCommentTaskController.open();

	}

	/**
	 * Sends the edited task values to the server if any of them differ from
	 * the selected task.
	 * 
	 */
	public void updateTaskManually() {
		// All values are read from the model, and getFollowUpTime can throw
		// IllegalArgumentException when the stored text does not parse.
		final TaskDTO selectedTask = getModel().selectedTask.get();
		final String description = getModel().description.get();
		final SimpleDate followUp = getModel().followUp.get();
		final SimpleTime followUpTime = getModel().getFollowUpTime();
		final AttributeValueMap map = getModel().extendedAttributeMap.get();
		final TaskCategoryDTO category = getModel().selectedCategory.get();
		final SimplePersonDTO assignee = getModel().selectedAsignee.get();
		final String title = getModel().taskTitle.get();

		// No server call is made when all seven values match the selected task. Example: only the
		// title changed, so the last comparison fails and the update is sent.
		if (Objects.equals(selectedTask.getPermanentNote(), description)
				&& Objects.equals(selectedTask.getFollowUp(), followUp)
				&& Objects.equals(selectedTask.getFollowUpTime(), followUpTime)
				&& Objects.equals(selectedTask.getAttributesMap(), map)
				&& Objects.equals(selectedTask.getCategory(), category)
				&& Objects.equals(selectedTask.getAssignee(), assignee)
				&& Objects.equals(selectedTask.getTitle(), title)) {
			return;
		}

		// Absent means no assignee key is sent, which is the case when the unassigned dummy person
		// is selected.
		Optional<PersonKey> assigneeKey = Optional.absent();
		// If the user reassigned the task to the Unassigned person (the dummy),
		// no assignee key is sent.
		if (!DummyValueFactory.getUnassignedPerson().equals(assignee)) {
			assigneeKey = Optional.of(assignee.getPersonKey());
		}

		final UpdateTaskDTO updateTaskDTO = new UpdateTaskDTO(selectedTask.getId(), description, followUp,
				followUpTime, getModel().extendedAttributeMap.get(),
				category != null ? Integer.valueOf(category.getId()) : null, assigneeKey, title);

		// Unlike the log and comment calls, this call is synchronous: the method waits for the
		// updated task before passing it to the sibling controller.
		final TaskDTO result = FacadeCaller.callFacade(TasksFacade.class, "Updating task",
				new IFacadeCallerProvider<TasksFacade, TaskDTO>() {

					@Override
					public TaskDTO callFacade(TasksFacade facade) throws EJBException {
						return facade.updateTask(updateTaskDTO);
					}
				});

		tasksController.setTask(result);

	}

	/**
	 * Closing is delegated entirely to the sibling TasksController.
	 */
	public void closeDetailsDialog() {
		tasksController.closeDetailsDialog();

	}

}
