/*
 * Runs the prospecting task list: it keeps the filter fields of a TasksModel in sync, reapplies
 * the filter through the transition delegate when any of them changes, and asks the
 * ProspectingController to refresh the list or switch status. Selection goes through setTask and
 * setTaskAndState, which fall back to the task last chosen for a status, load the full task from
 * TasksFacade, pass it to the TaskDetailsController and open or close the details pane. The
 * constructor fills model defaults before it builds the view, and builds the details controller
 * last, so selection code checks both for null. Several steps briefly set
 * ignoreApplyFilterListeners so that a batch of field changes does not filter once per field.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.person.wizard.CreateGuestWizardController;
import com.dorviren.clublead.client.person.wizard.CreateGuestWizardModel;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.prospecting.CasesDTO;
import com.dorviren.clublead.server.prospecting.CreateTaskDTO;
import com.dorviren.clublead.server.prospecting.InfoUpdatedDTO;
import com.dorviren.clublead.server.prospecting.TaskAssignmentType;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskDateFilterType;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TasksFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TasksController extends BaseController<TasksModel> {

	private static final Logger log = LoggerFactory.getLogger(TasksController.class);

	private final TasksView view;
	/**
	 * Pushed onto the transition delegate in the constructor; after a transition it sets
	 * freezeSelection with layout deferred, and the finally block turns layout back on even if
	 * setting the field throws.
	 */
	private TaskDetailsController.TransitionHandler taskControllerTransitionHandler = new TaskDetailsController.TransitionHandler() {

		@Override
		public void onTransitionExecuted(TaskDTO taskDTO, CasesDTO cases) {
			view.setLayoutDeferred(true);

			try {
				getModel().freezeSelection.set(true);
			} finally {
				view.setLayoutDeferred(false);
			}
		}
	};

	private ProspectingController.AbstractTransitionModelDelegate transitionModelDelegate;
	private final ProspectingController prospectingController;
	private final TaskDetailsController taskDetailsController;

	public TasksController(Composite parent, TasksModel model,
			ProspectingController prospectingController, ProspectingController.AbstractTransitionModelDelegate transitionChainHandler, Composite titleComposite) {
		super(model);
		this.transitionModelDelegate = transitionChainHandler;
		this.prospectingController = prospectingController;
		// Layout of the title composite stays deferred while model defaults and the view are
		// built; the finally block turns it back on even when construction fails.
		titleComposite.setLayoutDeferred(true);
		try {
			CenterInfo center = DataCache.getCenter();
			// Each default is written only while the field is still null, so a model handed in
			// with earlier state keeps its scope, map, filters and interval.
			if (getModel().scope.isNull()) {
				getModel().scope.set(center);
			}
			if (getModel().selectedTaskPerStatuses.isNull()) {
				getModel().selectedTaskPerStatuses.set(new HashMap<TaskStatus, Integer>());
			}
			if (getModel().assignmentTypes.isNull()) {
				getModel().assignmentTypes.set(Arrays.asList(TaskAssignmentType.values()));
			}
			if (getModel().selectedAssignedTo.isNull()) {
				getModel().selectedAssignedTo.set(AssignedToHolder.ME);
			}
			if (getModel().dateInterval.isNull()) {
				getModel().dateInterval.set(StandardDateInterval.THIS_WEEK.getDateInterval(center));
			}
			// Unlike the fields above, the date filter choices are overwritten on every
			// construction.
			getModel().dateFilterTypes.set(Arrays.asList(TaskDateFilterType.values()));

			// This runs before the view and details controller exist; getView() and
			// taskDetailsController are still null here, so setTaskAndState only updates the model
			// selection and the prospecting controller's status.
			setTask(getModel().selectedItem.get());
			getTransitionModelDelegate().pushHandler(taskControllerTransitionHandler );
			this.view = new TasksView(parent, this, titleComposite);
		} finally {
			titleComposite.setLayoutDeferred(false);
		}

		initController();

		// The details controller is built on the view's bottom area from the stored details model,
		// and the model field is then replaced by the controller's own model, so the task type
		// listener writes categories and type into the live one.
		this.taskDetailsController = new TaskDetailsController(getView().getCmBottom(),
				getModel().detailsModel.get(), this);
		taskDetailsController.setTransitionModelDelegate(transitionModelDelegate);
		getModel().detailsModel.set(this.taskDetailsController.getModel());
	}

	/**
	 * Opens the guest wizard with the extended attributes of the selected task type, so a task
	 * type must be selected; returns null when the user cancels, otherwise the person the wizard
	 * built.
	 */
	protected PersonDTO createNewLead() {
		CreateGuestWizardController controller = new CreateGuestWizardController(getView().getShell(), SystemPropertyKey.GUEST_CREATION_FROM_CRM_FIELDS, null, null, null, true, getModel().selectedTaskType.get().getExtendedAttributes(), LeadCreationSource.CRM);
		controller.open();
		if(controller.wasCancelled()) {
			return null;
		} else {
			return controller.getModel().getPersonDTO();
		}
	}

	/**
	 * Asks the facade, in one synchronous call, for an active task of each cached task type in
	 * turn and stops at the first one found; if there is one it is shown with setView and true is
	 * returned.
	 */
	protected boolean hasActiveTask(final FederatedIntegerKey personKey) {
		final Collection<TaskTypeDTO> taskTypes = DataCache.getTaskTypes();
		TaskDTO task = FacadeCaller.callFacade(TasksFacade.class, "", new IFacadeCallerProvider<TasksFacade, TaskDTO>(){

			@Override
			public TaskDTO callFacade(TasksFacade facade) throws EJBException {
				for(TaskTypeDTO type : taskTypes) {
					TaskDTO task = facade.getActiveTask(type.getKey(), personKey);
					if(task != null) {
						return task;
					}
				}
				return null;
			}});
		if(task != null) {
			setView(task);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A null CreateTaskDTO means the dialog produced nothing, so no task is created; otherwise the
	 * last applied filter is attached before the asynchronous creation starts.
	 */
	protected void createNewTask(PersonDTO personDTO) {
		CreateTaskController createTaskController = new CreateTaskController(getView().getShell(), getModel().selectedTaskType.get(), personDTO);
		createTaskController.open();
		final CreateTaskDTO createTaskDTO = createTaskController.getCreateTaskDTO();
		if (createTaskDTO != null) {
			createTaskDTO.setPreviousFilter(getTransitionModelDelegate().getLastFilterApplied());
			doNewTaskCreation(createTaskDTO);
		}
	}

	/**
	 * Nothing happens on cancel; otherwise the dialog's createNew choice picks between making a
	 * new task for the person and showing that person's closed tasks.
	 */
	protected void noActiveTaskFound(PersonDTO personDTO) {
		NoActiveTaskController controller = new NoActiveTaskController(getView().getShell(), getModel().selectedTaskType.get(), personDTO);
		controller.open();
		if(!controller.wasCancelled()) {
			if(controller.getModel().createNew.get()) {
				createNewTask(personDTO);
			} else {
				viewClosedTasksForPerson(personDTO);
			}
		}
	}

	/**
	 * All filter fields are changed while both suppression flags are set, so the apply-filter
	 * listeners skip each change; the switch to CLOSED status is also made before the flags are
	 * cleared.
	 */
	private void viewClosedTasksForPerson(PersonDTO personDTO) {	
		getModel().ignoreApplyFilterListeners.set(true);
		prospectingController.getModel().applyDefaultFilter.set(false);
		getModel().personField.set(personDTO);
		getModel().selectedDateFilterType.set(TaskDateFilterType.NO_FILTER);
		getModel().selectedAssignedTo.set(AssignedToHolder.ALL);
		getModel().selectedCategory.set(null);
		prospectingController.setSelectedStatus(TaskStatus.CLOSED);
		getModel().ignoreApplyFilterListeners.set(false);
		prospectingController.getModel().applyDefaultFilter.set(true);
		
	}

	@Override
	protected void initListeners() {

		// First of two listeners on the task type: skips null, then copies categories and type
		// into the details model and rebuilds the assigned-to choices for that type's allowed
		// staff.
		getModel().selectedTaskType.addListener(new IFieldListener<TaskTypeDTO>() {

			@Override
			public void valueChanged(TaskTypeDTO oldValue, TaskTypeDTO newValue) {
				if (newValue != null) {
					// Pass the newly selected task type on to the task details model
					getModel().detailsModel.get().availableCategories.set(newValue.getAvailableTaskCategory());
					getModel().detailsModel.get().taskType.set(newValue);
					createAssignedToList(newValue.getAllowedStaffMembersSortedAsc());
				}
			}
		});

		// Refills the category and activity choices; only when the type's key differs from the
		// previous one is the category cleared, and users who are not workflow managers are sent
		// back to ME.
		getModel().selectedTaskType.addListener(new IFieldListener<TaskTypeDTO>() {

			@Override
			public void valueChanged(TaskTypeDTO oldValue, TaskTypeDTO newValue) {
				view.setLayoutDeferred(true);
				try {
					getModel().taskCategories.set(newValue.getAvailableTaskCategory());
					getModel().taskActivities.set(newValue.getActivities());
					if (oldValue == null || oldValue.getKey() != newValue.getKey()) {
						getModel().selectedCategory.set(null);
						if(!isWorkflowManager(newValue)) {
							getModel().selectedAssignedTo.set(AssignedToHolder.ME);
						}
					}
				} finally {
					view.setLayoutDeferred(false);
				}
			}
		});

		// Each filter field gets its own listener from getApplyFilterListener, so a change to any
		// of them reapplies the filter.
		getModel().selectedActivity.addListener(getApplyFilterListener());
		getModel().selectedCategory.addListener(getApplyFilterListener());
		getModel().selectedAssignedTo.addListener(getApplyFilterListener());
		getModel().scope.addListener(getApplyFilterListener());
		getModel().dateInterval.addListener(getApplyFilterListener());
		getModel().selectedDateFilterType.addListener(getApplyFilterListener());
		getModel().personField.addListener(getApplyFilterListener());
	}

	/**
	 * Workflow managers get the assignment-type entries plus staff in scope, with the current user
	 * removed because ME already covers them; others get only ME and, when allowed, UNASSIGNED.
	 */
	void createAssignedToList(List<SimplePersonDTO> staff) {
		getModel().allStaff.set(staff);
		Collection<AssignedToHolder> assignedToList = null;
		FederatedIntegerKey currentUser = SessionHandler.getInstance().getActiveSession().getPerson()
				.getFederatedIntegerKey();
		if(isWorkflowManager(getModel().selectedTaskType.get())) {
			//Remove current user from the list of people when workflow manager since we have ME
			for (SimplePersonDTO emp : staff) {
				if (emp.getKey().equals(currentUser)) {
					// Breaking right after the removal matters, since continuing the for-each over
					// a list just changed would throw ConcurrentModificationException.
					staff.remove(emp);
					break;
				}
			}
			assignedToList = createAssignedToListForCurrentCenter(staff);
		} else {
			assignedToList = Lists.newArrayListWithExpectedSize(staff.size());
			assignedToList.add(AssignedToHolder.ME);
			if(canViewUnassignedTasks(getModel().selectedTaskType.get())) {
				assignedToList.add(AssignedToHolder.UNASSIGNED);
			}
		}

		getModel().assignedToList.set(assignedToList);
	}

	/**
	 * Example: assignment types [A, B] and three staff of whom two work at centers in the current
	 * scope give A, B, SEPARATOR and those two people; the separator is added whenever staff is
	 * non-empty, even if nobody is in scope.
	 */
	private Collection<AssignedToHolder> createAssignedToListForCurrentCenter(Collection<SimplePersonDTO> staff) {
		Collection<AssignedToHolder> assignedToList = Lists.newArrayListWithExpectedSize(staff.size());
		Collection<TaskAssignmentType> assignmentTypes = getModel().assignmentTypes.get();
		for(TaskAssignmentType type : assignmentTypes) {
			assignedToList.add(AssignedToHolder.getAssignedToHolderInstance(type));
		}
		if(staff.size() > 0) {
			assignedToList.add(AssignedToHolder.SEPARATOR);
		}
		for(SimplePersonDTO s : staff) {
			CenterInfo staffCenter = ScopeProvider.getGlobal().getCenter(s.getKey().getCenter());
			if(getModel().scope.get().contains(staffCenter)) {
				assignedToList.add(new AssignedToHolder(s));
			}
		}
		return assignedToList;
	}

	ProspectingController.AbstractTransitionModelDelegate getTransitionModelDelegate() {
		return transitionModelDelegate;
	}

	/**
	 * Generic so one factory serves fields of any type; the filter is skipped while
	 * ignoreApplyFilterListeners is true and whenever the separator is the old or new value, so
	 * moving onto or off the separator row never filters.
	 */
	private <T> IFieldListener<T> getApplyFilterListener() {
		return new IFieldListener<T>() {

			@Override
			public void valueChanged(T oldValue, T newValue) {
				if (!getModel().ignoreApplyFilterListeners.get() && AssignedToHolder.SEPARATOR != newValue && AssignedToHolder.SEPARATOR != oldValue) {
					transitionModelDelegate.applyFilter();
				}
			}
		};
	}

	@Override
	public TasksModel getModel() {
		return super.getModel();
	}

	@Override
	protected TasksModel createNewModel() {
		return new TasksModel();
	}

	@Override
	public TasksView getView() {
		return view;
	}

	/**
	 * The task is created off the UI thread; when the call completes, the created task from the
	 * result is shown with setView.
	 */
	protected void doNewTaskCreation(final CreateTaskDTO createTaskDTO) {
		FacadeCaller.callFacadeAsync(TasksFacade.class, new IASyncFacadeCallerProvider<TasksFacade, InfoUpdatedDTO>() {

			@Override
			public InfoUpdatedDTO callFacade(TasksFacade facade) throws EJBException {
				return facade.createTask(createTaskDTO);
			}

			@Override
			public void callCompleted(InfoUpdatedDTO result) {
				setView(result.getTaskDTO());
			}
		});
	}

	/**
	 * Picks the assigned-to filter that will show the task: no assignee gives UNASSIGNED, the
	 * current user gives ME, a person in assignedToList gives that entry, and anyone else gives
	 * ALL. These settings fire the apply-filter listener, and the list is refreshed and the task
	 * selected only afterwards.
	 */
	protected void setView(TaskDTO task) {
		view.setLayoutDeferred(true);
		try {
			SimplePersonDTO assignee = task.getAssignee();
			if (assignee == null) {
				getModel().selectedAssignedTo.set(AssignedToHolder.UNASSIGNED);
			} else {
				PersonKey currentEmployee = SessionHandler.getInstance().getActiveSession().getPerson().getPersonKey();

				if (!assignee.getPersonKey().equals(currentEmployee)) {
					boolean personFound = false;
					Collection<AssignedToHolder> assignees = getModel().assignedToList.get();
					for (AssignedToHolder ath : assignees) {
						if (ath.isPerson() && ath.getPerson().equals(assignee)) {
							getModel().selectedAssignedTo.set(ath);
							personFound = true;
							break;
						}
					}
					if (!personFound) {
						getModel().selectedAssignedTo.set(AssignedToHolder.ALL);
					}
				} else {
					getModel().selectedAssignedTo.set(AssignedToHolder.ME);
				}
			}
		} finally {
			view.setLayoutDeferred(false);
		}


		updateTasksListManually(getModel().selectedStatus.get());
		setTask(task);
	}


	/**
	 * The bulk edit works on every item currently loaded, not just the selected one; the list is
	 * refreshed only when the dialog was not cancelled.
	 */
	protected void bulkEditTasks() {
		BulkEditTasksController controller = new BulkEditTasksController(getView().getShell(), getModel().items.get(), getModel().selectedTaskType.get());
		controller.open();
		if(!controller.wasCancelled()) {
			
				updateTasksListManually(getModel().selectedStatus.get());
			
		}

	}

	/**
	 * With no manager roles configured every user counts as a manager; otherwise all roles are
	 * checked in the current scope and any match is enough, e.g. roles [X, Y] with only Y held
	 * gives true.
	 */
	public boolean isWorkflowManager(TaskTypeDTO taskType) {
		if(taskType.getManagerRoleNames() == null || taskType.getManagerRoleNames().isEmpty()) {
			return true;
		} else {
			boolean isWorkflowManager = false;
			for(String roleName : taskType.getManagerRoleNames()) {
				isWorkflowManager |= SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(roleName, getModel().scope.get());
			}
			return isWorkflowManager;
		}
	}

	/**
	 * Same rule as isWorkflowManager, but it returns on the first role held in scope instead of
	 * checking every role.
	 */
	public boolean canViewUnassignedTasks(TaskTypeDTO taskType) {
		if(taskType.getUnassignedRoleNames() == null || taskType.getUnassignedRoleNames().isEmpty()) {
			return true;
		} else {
			boolean hasUnassignedRolesInScope = false;
			for(String roleName : taskType.getUnassignedRoleNames()) {
				hasUnassignedRolesInScope = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(roleName, getModel().scope.get());
				if(hasUnassignedRolesInScope) {
					return true;
				}
			}
			return false;
		}
	}

	public void updateTaskListItems(List<TaskListItemDTO> items) {
		getModel().items.set(items);
	}

	/**
	 * A null status falls back to OPEN; the item is passed as null so setTaskAndState picks the
	 * task last chosen for that status.
	 */
	public void setTaskStatus(TaskStatus status) {
		if(status == null) {
			setTaskAndState(null, TaskStatus.OPEN);
		}
		else
			setTaskAndState(null, status);
	}

	public void setTask(final TaskListItemDTO task) {
		if(task == null) {
			// No item given, so the current status decides which remembered task, if any, gets
			// selected.
			setTaskStatus(getModel().selectedStatus.get());
		} else {
			setTaskAndState(task, task.getStatus());
		}
	}

	// TODO duplicate
	public void setTask(TaskDTO task) {
		// Wraps the full task in a list item so the same selection path serves both overloads.
		if(task == null) {
			setTaskStatus(getModel().selectedStatus.get());
		} else {
			setTaskAndState(new TaskListItemDTO(task), task.getStatus());
		}

	}

	/**
	 * Resolves the item from the per-status memory when none is given, fetches the full task from
	 * the server on every call, even for the current selection, and hands it to the details
	 * controller once it exists.
	 */
	private void setTaskAndState(TaskListItemDTO taskItem, TaskStatus status) {
		if (taskItem == null) {
			taskItem = getLatestTaskListItemByTaskStatus(status);
		}

		if (taskDetailsController != null) {
			taskDetailsController.setTask(getTask(taskItem));
		}

		if (taskItem == null) {
			getModel().selectedItem.set(null);
			getModel().selectedStatus.set(status);
			if (getView() != null) {
				getView().selectTaskOnTable();
				// selectedItem was just set to null, so this call always closes the details pane.
				smartToggleDetailsDialog(true);
			}
		} else {
			if (!taskItem.equals(getModel().selectedItem.get())) {
				((getModel().selectedTaskPerStatuses.get())).put(taskItem.getStatus(), taskItem.getId());
				getModel().selectedStatus.set(taskItem.getStatus());

				this.getModel().selectedItem.set(taskItem);
				setSelectedStatus(taskItem.getStatus());
			}
			if (getView() != null) {
				getView().selectTaskOnTable();
			}
			smartToggleDetailsDialog(false);
		}
	}

	public void setSelectedTaskType(TaskTypeDTO taskType) {
		getModel().selectedTaskType.set(taskType);
	}

	/**
	 * With no selection the pane is closed; forceToggle flips the current state, treating null as
	 * closed; otherwise the pane is opened.
	 */
	public void smartToggleDetailsDialog(boolean forceToggle) {
		if (getModel().selectedItem.isNull()) {
			getModel().detailsOpen.set(false); 
		} else {
			if(forceToggle) {
				final boolean open = Boolean.TRUE.equals(getModel().detailsOpen.get());
				getModel().detailsOpen.set(!open);
			}
			else
				getModel().detailsOpen.set(true);
		}
	}

	public void closeDetailsDialog() {
		getModel().detailsOpen.set(false);
	}

	/**
	 * Matches by id against the view's sorted list and returns -1 when either side is null or no
	 * row has that id.
	 */
	public int getIndexOfItem(TaskListItemDTO item) {
		List<TaskListItemDTO> items = getView().getSortedList();

		if (items != null && item != null) {
			for (int i = 0; i < items.size(); i++) {
				if (item.getId() == items.get(i).getId()) {
					return i;
				}
			}
			return -1;
		} else {
			return -1;

		}
	}

	public int getIndexOfSelectedItem() {
		return getIndexOfItem(getModel().selectedItem.get());
	}

	/**
	 * Returns null when no items are loaded, even if an id is remembered; otherwise looks up the
	 * remembered id for the status, giving null if that task is no longer in the list.
	 */
	public TaskListItemDTO getLatestTaskListItemByTaskStatus(TaskStatus status) {
		if (getModel().items.isNull() || getModel().items.get().size() == 0) {
			return null;
		} else {
			return getTaskItemByTaskId((getModel().selectedTaskPerStatuses.get()).get(status));
		}
	}
	public TaskListItemDTO getTaskItemByTaskId(Integer taskId) {
		// Null and negative ids both count as no task.
		if (taskId == null || taskId < 0) {
			return null;
		} else {
			List<TaskListItemDTO> items = getModel().items.get();
			if (items == null) {
				return null;
			}

			for (int i = 0; i < items.size(); i++) {
				if (taskId == items.get(i).getId()) {
					return items.get(i);
				}
			}
			return null;
		}
	}

	/**
	 * The row index is read before the refresh so the selection stays at the same position; it is
	 * clamped to the list, e.g. a task at row 4 with only 3 rows left selects row 2, and a task
	 * not found selects row 0.
	 */
	public void postUpdateTask(TaskDTO updatedTask) {
		int currentIndex = getIndexOfItem(new TaskListItemDTO(updatedTask));
		updateTasksListManually(getModel().selectedStatus.get());

		// With an empty list there is nothing to select, so the updated task is remembered for its
		// status and that status is made current.
		if (getModel().items.isNull() || getModel().items.get().size() == 0) {
			(getModel().selectedTaskPerStatuses.get()).put(updatedTask.getStatus(), updatedTask.getId());
			setSelectedStatus(updatedTask.getStatus());
		} else {
			List<TaskListItemDTO> shownItems = getView().getSortedList();
			// Falls back to the model's items when the view's sorted list is null or empty.
			if (shownItems == null || shownItems.isEmpty()) {
				shownItems = getModel().items.get();
			}
			if (currentIndex < 0) {
				currentIndex = 0;
			}
			if (currentIndex >= shownItems.size()) {
				currentIndex = shownItems.size() - 1;
			}
			setTask(shownItems.get(currentIndex));
		}

	}

	/**
	 * The list is reloaded by the prospecting controller, which owns the list query.
	 */
	public void updateTasksListManually(TaskStatus status) {

				prospectingController.updateTaskListManually(status);

	}

	public void setSelectedStatus(TaskStatus status) {

				prospectingController.setSelectedStatus(status);
	}

	// TODO duplication
	private TaskDTO getTask(final TaskListItemDTO item) {
		// A null item needs no server call; otherwise the task is fetched synchronously by the
		// item's id.
		if (item == null)
			return null;
		TaskDTO result = FacadeCaller.callFacade(TasksFacade.class, "Getting task", new IFacadeCallerProvider<TasksFacade, TaskDTO>() {

			@Override
			public TaskDTO callFacade(TasksFacade facade) throws EJBException {
				return facade.getTask(item.getId());
			}
		});
		return result;
	}

	/**
	 * Each of these three methods asks the view to add sorting on one column: follow-up, created
	 * or last update.
	 */
	public void addFollowupSorting() {
		getView().addSorting(getView().followupColumn);
	}

	public void addCreatedDateSorting() {
		getView().addSorting(getView().createdColumn);
	}

	public void addLastUpdateSorting() {
		getView().addSorting(getView().lastUpdateColumn);
	}

	public TaskDetailsController getTaskDetailsController() {
		return taskDetailsController;
	}

}
