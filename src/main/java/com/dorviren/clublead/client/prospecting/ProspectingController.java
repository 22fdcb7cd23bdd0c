/*
 * Drives a prospecting screen made of a column of lists, one per task type, and a content area
 * that switches between a task table and an optional dashboard. Setting the selected status or
 * task type in the model fires listeners. These build a TaskFilterKey from the shared tasks model,
 * wait for TasksFacade.getTasksAndCases, rebuild the per-status entries with case counts, merge
 * the returned records into the model's status map and hand the selected status's items to the
 * TasksController. Task transitions go through TaskTransitionModelDelegate, which calls
 * executeTransition asynchronously with the last applied filter and then reacts to the returned
 * post-transition action. The ignoreTaskLoad and ignoreApplyFilterListeners flags hold back
 * reloads while several model fields are set in a row.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseListController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.CRMApp;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;
import com.dorviren.clublead.server.prospecting.CasesDTO;
import com.dorviren.clublead.server.prospecting.InfoUpdatedDTO;
import com.dorviren.clublead.server.prospecting.PostTransitionAction;
import com.dorviren.clublead.server.prospecting.StatusCaseDTO;
import com.dorviren.clublead.server.prospecting.TaskActivityDTO;
import com.dorviren.clublead.server.prospecting.TaskAssignmentType;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskDateFilterType;
import com.dorviren.clublead.server.prospecting.TaskFilterKey;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TasksFacade;
import com.dorviren.clublead.server.prospecting.TransitionInfoDTO;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.WizardSubscriptionSaleAction;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.TaskEntry;
import dk.talnotia.eclub.util.swt.central.TaskInfo;
import dk.talnotia.eclub.util.swt.central.TaskTypeStatusList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;

public final class ProspectingController extends BaseListController<TaskEntry, TaskInfo, String, TaskTypeStatusList, ProspectingModel> {

	private final ProspectingView view;
	private TasksController tasksController;
	private CRMDashboardController dashboardController;
	/**
	 * One-shot callback, run by postSelectionFunction after the first load and then cleared.
	 */
	private CRMApp.PostSelection postSelection;

	/**
	 * Stack layout of the content area; its topControl is swapped between the task table view and
	 * the dashboard view.
	 */
	private StackLayout cmContentLayout = new StackLayout();

	public ProspectingController(final Composite parent, final ProspectingModel model, final CRMApp.PostSelection postSelection) {
		super(model);
		this.postSelection = postSelection;

		view = new ProspectingView(parent, this);
		initController();
		// Cleared here so that the loads below reach the facade.
		getModel().ignoreTaskLoad.set(false);

		// With a model given, the previous status is restored: with no status, the default
		// statuses are loaded, otherwise the status's default filter is set before loading that
		// status.
		if (model != null ) {
			if (getModel().selectedStatus.isNull()) {
				loadTasks();
			} else {
				applyDefaultFilter(getModel().selectedStatus.get());
				loadTasks(getModel().selectedStatus.get());
			}
		} else if (getSelectedList() != null) {
			// Both suppression flags are on while task type and assignee are set, so those field
			// changes do not each start a load; setSelectedStatus then triggers the load through
			// the selectedStatus listener.
			getModel().ignoreTaskLoad.set(true);
			getModel().tasksModel.get().ignoreApplyFilterListeners.set(true);
			getModel().selectedTaskType.set(getSelectedList().getTaskType());
			getModel().tasksModel.get().selectedAssignedTo.set(AssignedToHolder.ME);
			getModel().ignoreTaskLoad.set(false);
			getModel().tasksModel.get().ignoreApplyFilterListeners.set(false);
			setSelectedStatus(TaskStatus.OPEN);
		}

		// Runs after loading so the callback sees populated lists.
		postSelectionFunction();

		getView().updateIndex();

	}

	@Override
	protected ProspectingModel createNewModel() {
		return new ProspectingModel();
	}

	@Override
	public ProspectingView getView() {
		return view;
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// The layout must be set before createTaskController, which assigns its topControl.
		getView().getCmContent().setLayout(cmContentLayout);

		createTaskController();

		if (isCRMDashboardEnabled()) {
			// The dashboard entry is added to every list only when the center's system property
			// enables it.
			getAllList().forEach(l -> l.addIfNeeded(new DashboardTaskEntry(getModel()), true));
		}

		// Switching entry type swaps the view shown in the content area.
		getModel().selectedTaskEntryType.addListener((oldValue, newValue) -> createUI(oldValue, newValue));

	}

	private boolean isCRMDashboardEnabled() {
		// Boolean.TRUE.equals makes a missing or non-boolean property count as disabled.
		return Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_CRM_DASHBOARD, DataCache.getCenter()));
	}

	private void createTaskController() {
		tasksController = new TasksController(getView().getCmContent(), getModel().tasksModel.get(), this,
						new TaskTransitionModelDelegate(), super.getTitleComposite());
		// The model's tasksModel is replaced by the controller's model so both controllers share
		// one instance from here on.
		getModel().tasksModel.set(tasksController.getModel());

		BaseView<?, ?> baseView = tasksController.getView();
		Layouts.applyGridData(baseView).fillDefaults().grab(true, true);
		getView().getParent().layout(true, true);
		// The task table is the first view shown.
		cmContentLayout.topControl = baseView;
		tasksController.getView().selectTaskOnTable();
	}

	private BaseView<?, ?> getCurrentView(TaskEntry.TaskEntryType value) {
		// Only STATUS_BASED and DASHBOARD entries have a view; any other entry type throws.
		if (TaskEntry.TaskEntryType.STATUS_BASED == value) {
			return tasksController.getView();
		} else if (TaskEntry.TaskEntryType.DASHBOARD == value) {
			return createDashboardControllerIfNeeded().getView();
		}
		throw new IllegalStateException("View didn't implemented yet");
	}

	private void createUI(TaskEntry.TaskEntryType oldValue, TaskEntry.TaskEntryType newValue) {

		boolean statusBasedTaskEntry = newValue == TaskEntry.TaskEntryType.STATUS_BASED;
		// The header is shown only for status-based entries.
		getHeaderComposite().setVisible(statusBasedTaskEntry);
		BaseView<?, ?> currentView = getCurrentView(newValue);

		cmContentLayout.topControl = currentView;
		// The parent is laid out again so the StackLayout displays the new top control.
		getView().getCmContent().getParent().layout(true, true);

	}

	private CRMDashboardController createDashboardControllerIfNeeded() {
		// Created on the first dashboard selection and reused afterwards.
		if (dashboardController == null) {
			dashboardController = new CRMDashboardController(getView().getCmContent());
		}
		return dashboardController;
	}

	public TasksController getTasksController() {
		return tasksController;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().selectedStatus.addListener(new IFieldListener<TaskStatus>() {
			@Override
			public void valueChanged(final TaskStatus oldValue, final TaskStatus newValue) {
				// Clearing the status reloads with default statuses, but only while the
				// status-based view is active.
				if (newValue == null) {
					if (getModel().selectedTaskEntryType.get() == TaskEntry.TaskEntryType.STATUS_BASED) {
						loadTasks();
					}
				} else {
					// The default filter is applied before the load so the load uses the status's
					// interval and date filter type.
					if (getModel().applyDefaultFilter.get()) {
						applyDefaultFilter(newValue);
					}
					loadTasks(newValue);
					if (tasksController != null) {
						tasksController.setTaskStatus(newValue);
					}
				}
			}
		});

		getModel().selectedTaskType.addListener(new IFieldListener<TaskTypeDTO>() {
			@Override
			public void valueChanged(final TaskTypeDTO oldValue, final TaskTypeDTO newValue) {
				// setSelectedTaskType sets the field again and reloads the tasks.
				setSelectedTaskType(newValue);
			}
		});
	}

	protected void applyDefaultFilter(final TaskStatus taskStatus) {

		// Filter listeners are paused so the field changes below do not each trigger a reload; the
		// person filter is always cleared.
		getModel().tasksModel.get().ignoreApplyFilterListeners.set(true);
		getModel().tasksModel.get().personField.set(null);

		// Each status gets an interval relative to the current center, a date filter type and a
		// sort: open tasks cover the last month, overdue the last week, pending and on-hold the
		// next week, and unassigned the last six months. Closed and deleted tasks cover the last
		// three months filtered by last update time; closed sorts by last update, deleted by
		// created date.
		switch (taskStatus) {
			case OPEN:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.LAST_MONTH.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.NO_FILTER);
				tasksController.addFollowupSorting();
				break;
			case OVERDUE:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.LAST_WEEK.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.NO_FILTER);
				tasksController.addFollowupSorting();
				break;
			case PENDING:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.NEXT_WEEK.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.NO_FILTER);
				tasksController.addFollowupSorting();
				break;
			case ON_HOLD:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.NEXT_WEEK.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.NO_FILTER);
				tasksController.addFollowupSorting();
				break;
			case UNASSIGNED:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.LAST_6_MONTHS.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.NO_FILTER);
				tasksController.addCreatedDateSorting();
				break;
			case CLOSED:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.LAST_3_MONTHS.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.TASK_LAST_UPDATE_TIME);
				tasksController.addLastUpdateSorting();
				break;
			case DELETED:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.LAST_3_MONTHS.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.TASK_LAST_UPDATE_TIME);
				tasksController.addCreatedDateSorting();
				break;
			default:
				getModel().tasksModel.get().dateInterval.set(StandardDateInterval.LAST_6_MONTHS.getDateInterval(DataCache.getCenter()));
				getModel().tasksModel.get().selectedDateFilterType.set(TaskDateFilterType.NO_FILTER);
				tasksController.addCreatedDateSorting();
				break;
		}

		getModel().tasksModel.get().ignoreApplyFilterListeners.set(false);
	}

	/**
	 * Removes all dynamic task entries, such as task status etc.
	 */
	private void clearDynamicTaskEntries() {

		Iterator<?> iterator = getSelectedList().iterator();
		while (iterator.hasNext()) {
			// Every entry that is not a ModelTaskEntry is removed, so only model entries survive a
			// refresh.
			if (!(iterator.next() instanceof ModelTaskEntry)) {
				iterator.remove();
			}
		}

	}

	/**
	 * Rebuilds the status entries from the server's status cases; the model's selectedListItem key
	 * is used to reselect the same status after the rebuild.
	 */
	private void refreshListColumn(final List<StatusCaseDTO> statusCases) {
		if (getSelectedList() == null) {
			return;
		}
		getModel().statusCases.set(statusCases);

		// Remember to reset all dynamic task entries before adding new ones
		clearDynamicTaskEntries();

		TaskEntry selectedEntry = null;
		List<TaskEntry> newEntries = new ArrayList<>();

		if (statusCases != null) {

			for (final StatusCaseDTO statusCase : statusCases) {
				final TaskEntry entry = new TaskEntry<StatusCaseDTO>(statusCase) {

					@Override
					public String getKey() {
						// Keys have the form "TaskEntry.<STATUS>", matching getTaskEntryStatusName
						// and therefore setSelectedStatus.
						return getTaskEntryStatusName(getData().getStatus());
					}

					public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
						// The case count is passed as the argument of the localized label.
						return new Object[]{getData().getNumberOfCases()};
					}

					@Override
					public void onSelect() {

						// Selecting a status entry switches the content area back to the task
						// table.
						getModel().selectedTaskEntryType.set(TaskEntry.TaskEntryType.STATUS_BASED);

						// Selection has changed, remember it
						getModel().selectedListItem.set(getKey());

						// Update model with selected status, which will refresh the task list
						getModel().selectedStatus.set(getData().getStatus());
					}
				};

				newEntries.add(entry);

				// The entry whose key matches the remembered selection is reselected.
				if (entry.getKey().equals(getModel().selectedListItem.get())) {
					selectedEntry = entry;
				}
			}
		}

		getSelectedList().addAll(newEntries, false);

		// Without a match the first entry is selected; with no status cases the selection is set
		// to null.
		if (selectedEntry == null && !newEntries.isEmpty()) {
			selectedEntry = newEntries.get(0);
		}
		getSelectedList().setSelection(selectedEntry);

	}

	@Override
	protected void createLists() {
		// A null collection creates no lists; an empty one creates a single placeholder list with
		// a null task type.
		final Collection<TaskTypeDTO> taskTypes = DataCache.getTaskTypes();
		if (taskTypes != null) {
			if (!taskTypes.isEmpty()) {
				for (final TaskTypeDTO type : taskTypes) {
					TaskTypeStatusList taskList = new TaskTypeStatusList(type.getName(), type);
					addList(taskList);
				}
			} else {
				// There aren't any task lists to select, so just show a dummy one
				TaskTypeStatusList taskList = new TaskTypeStatusList(getCustomText("noTaskType"), null);
				addList(taskList);
			}
		}
	}

	/**
	 * Returns false for a null type and true when the type names no manager roles. Otherwise it
	 * returns true if the current user holds any of the roles in the type's scope; e.g. roles A
	 * and B with only B held gives false |= true, so true.
	 */
	protected boolean isWorkflowManager(final TaskTypeDTO value) {
		if (value == null) {
			return false;
		}

		if (value.getManagerRoleNames() != null && !value.getManagerRoleNames().isEmpty()) {
			boolean isManager = false;
			for (final String roleName : value.getManagerRoleNames()) {
				isManager |= SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(roleName, value.getScope());
			}
			return isManager;
		}

		return true;
	}

	// Gather the filters from model, to create filter key
	private TaskFilterKey getTaskFilterKeyWithAppliedFilters(TaskStatus... taskStatuses) {
		final TasksModel tasksModel = getModel().tasksModel.get();
		if (tasksModel == null) {
			return null;
		}

		// With no statuses passed, the selected status is used; with none selected, managers
		// default to UNASSIGNED and other users to OPEN.
		if (taskStatuses == null || taskStatuses.length == 0) {
			if (getModel().selectedStatus.isNull()) {
				if (isWorkflowManager(getModel().selectedTaskType.get())) {
					taskStatuses = new TaskStatus[]{TaskStatus.UNASSIGNED};
				} else {
					taskStatuses = new TaskStatus[]{TaskStatus.OPEN};
				}
			} else {
				taskStatuses = new TaskStatus[]{getModel().selectedStatus.get()};
			}
		}

		TaskAssignmentType assignmentType = null;
		FederatedIntegerKey assignedTo = null;

		// Either an assignment type or an assigned person key is set, never both; the other stays
		// null.
		AssignedToHolder ath = tasksModel.selectedAssignedTo.get();
		if (ath.isAssignmentType()) {
			assignmentType = ath.getAssignmentType();
		} else if (ath.isPerson()) {
			assignedTo = ath.getPerson().getKey();
		}
		TaskTypeDTO taskType = tasksModel.selectedTaskType.get();
		TaskCategoryDTO taskCategory = tasksModel.selectedCategory.get();
		TaskActivityDTO taskActivity = tasksModel.selectedActivity.get();
		Scope scope = tasksModel.scope.get();
		SimpleDateInterval dateInterval = tasksModel.dateInterval.get();
		PersonDTO personDTO = tasksModel.personField.get();
		// The person filter becomes a key only when a person is chosen.
		FederatedIntegerKey personKey = personDTO != null ? PersonKey.orNull(personDTO.getPersonKey()) : null;

		final TaskDateFilterType dateFilterType = tasksModel.selectedDateFilterType.get();

		final TaskFilterKey filter = new TaskFilterKey(taskType, scope, taskCategory, assignedTo, personKey,
				assignmentType, dateInterval, dateFilterType, taskActivity, taskStatuses);

		return filter;
	}

	public void loadTasks(TaskStatus... taskStatuses) {
		// Passing no statuses lets getTaskFilterKeyWithAppliedFilters pick the defaults.
		loadTasks(getTaskFilterKeyWithAppliedFilters(taskStatuses));
	}

	private void loadTasks(final TaskFilterKey filter) {
		// Set while several model fields change at once so that each change does not call the
		// server.
		if(getModel().ignoreTaskLoad.get()){
			return;
		}

		if (filter == null) {
			return;
		}

		// Stored before the call; executeAction later attaches this filter to transitions.
		getModel().lastFilterApplied.set(filter);
		final CasesDTO result = FacadeCaller.callFacade(TasksFacade.class, "Loading cases", new IFacadeCallerProvider<TasksFacade, CasesDTO>() {
			@Override
			public CasesDTO callFacade(final TasksFacade facade) throws EJBException {
				return facade.getTasksAndCases(filter);
			}
		});

		if (result != null) {
			// The status column, the user choice types, the status map and the table are refreshed
			// in that order from one result.
			refreshListColumn(result.getStatusCases());
			getModel().tasksModel.get().taskUserChoiceTypes.set(result.getUserChoices());
			updateStatusMap(result.getRecords());
			// The table gets the records of the currently selected status.
			tasksController.updateTaskListItems(result.getRecords().get(getModel().selectedStatus.get()));
		}

		// Runs after every load, even when the call returned nothing.
		smartToggleDetailsDialog(false);
	}

	private void postSelectionFunction() {
		if (postSelection != null) {
			CRMApp.PostSelection postSelectionInstance = postSelection;
			// Cleared before the callback runs, so the callback is invoked at most once even if it
			// calls back into this controller.
			postSelection = null;
			postSelectionInstance.selectionItem(this);
		}
	}

	/**
	 * Gets the formatted name of the task entry for the specified status
	 */
	private String getTaskEntryStatusName(final TaskStatus status) {
		// E.g. OPEN gives "TaskEntry.OPEN".
		return TaskEntry.class.getSimpleName() + "." + status.name();
	}

	public void setActiveTaskBy(final PersonDTO person) {
		FacadeCaller.callFacadeAsync(TasksFacade.class, new IASyncFacadeCallerProvider<TasksFacade, TaskDTO>() {
			@Override
			public TaskDTO callFacade(final TasksFacade facade) throws EJBException {
				// Looks up the active task for the person within the currently selected task type.
				return facade.getActiveTask(getModel().selectedTaskType.get().getKey(),  person.getFederatedIntegerKey());
			}

			@Override
			public void callCompleted(final TaskDTO result) {
				// A null result reports that no active task exists for the person; otherwise that
				// task is shown.
				if (result == null) {
					noActiveTaskFound(person);
				} else {
					setTask(result);
				}
			}
		});
	}

	/**
	 * Updates the list of tasks for each status.
	 */
	public void updateStatusMap(final Map<TaskStatus, List<TaskListItemDTO>> statusTasks) {

		// Copies the current map and overwrites only the statuses present in the new result; other
		// statuses keep their previous lists. Setting a new map instance notifies the field's
		// listeners.
		final Map<TaskStatus, List<TaskListItemDTO>> map = Maps.newHashMap(getModel().mapStatusTasks.get());
		for (final Map.Entry<TaskStatus, List<TaskListItemDTO>> entry : statusTasks.entrySet()) {
			map.put(entry.getKey(), entry.getValue());
		}

		getModel().mapStatusTasks.set(map);
	}

	class TaskTransitionModelDelegate extends AbstractTransitionModelDelegate {

		/**
		 * Initializes a new instance of TaskTransitionModelDelegate
		 */
		public TaskTransitionModelDelegate() {
			super();

			// This default handler refreshes the status map, the column and the list of the task's
			// new status whenever the server returned cases, and then shows the task.
			addHandler(new TaskDetailsController.TransitionHandler() {
				@Override
				public void onTransitionExecuted(final TaskDTO taskDTO, final CasesDTO cases) {
					if (cases != null) {
						updateStatusMap(cases.getRecords());
						refreshListColumn(cases.getStatusCases());
						tasksController.updateTaskListItems(cases.getRecords().get(taskDTO.getStatus()));
					}
					setTask(taskDTO);
				}
			});
		}

		@Override
		void applyFilter() {
			// Reloads with the selected status, or with the default statuses if none is selected.
			if (getModel().selectedStatus.isNull()) {
				loadTasks();
			} else {
				loadTasks(getModel().selectedStatus.get());
			}
		}

		@Override
		void doAction(final TransitionInfoDTO transitionInfo) {

			FacadeCaller.callFacadeAsync(TasksFacade.class, new IASyncFacadeCallerProvider<TasksFacade, InfoUpdatedDTO>() {

				@Override
				public InfoUpdatedDTO callFacade(final TasksFacade facade) throws EJBException, ClientException {
					return facade.executeTransition(transitionInfo);
				}

				@Override
				public void callCompleted(final InfoUpdatedDTO result) {
					final TaskDTO taskDTO = result.getTaskDTO();
					// Without a post action, closed and deleted tasks go to postUpdateTask without
					// running handlers; any other status runs the handlers and shows the task.
					if (result.getPostTransitionAction() == null) {
						if (taskDTO.getStatus() == TaskStatus.CLOSED || taskDTO.getStatus() == TaskStatus.DELETED) {
							postUpdateTask(taskDTO);
						} else {
							callbackHandle(result);
							setTask(taskDTO);
						}
					} else if (result.getPostTransitionAction() == PostTransitionAction.CALENDAR) {
						// For a calendar action the task's status is selected, the person is added
						// to the shared person list and the calendar opens at the person's center,
						// using the booking search spec of the task's type.
						callbackHandle(result);
						CenterInfo personCenterInfo = ScopeProvider.getGlobal().getCenter(result.getTaskDTO().getPerson().getPersonKey());
						SimpleBookingSearchSpecificationDTO simpleBookingSearchSpecificationDTO = DataCache.getTaskTypeDataCache().getTaskTypeDTO(personCenterInfo, result.getTaskDTO().getTaskTypeId()).getSimpleBookingSearchSpecificationDTO();
						setTask(taskDTO);
						setSelectedStatus(taskDTO.getStatus());
						PCList.getInstance().addPerson(taskDTO.getPerson());
						Main.getInstance().getMainWindow().getCalendarApp().show(personCenterInfo, simpleBookingSearchSpecificationDTO);
					} else if (result.getPostTransitionAction() == PostTransitionAction.MEMBERSHIP_SALE) {
						// For a membership sale the status is selected and the subscription sale
						// wizard opens for the task's person.
						callbackHandle(result);
						setTask(taskDTO);
						setSelectedStatus(taskDTO.getStatus());
						new WizardSubscriptionSaleAction(getView().getShell(), result.getTaskDTO().getPerson()).run();
					} else if (result.getPostTransitionAction() == PostTransitionAction.NEXT_TASK) {
						// NEXT_TASK skips the handlers and leaves the follow-up to postUpdateTask.
						postUpdateTask(taskDTO);
					}
				}
			});

		}

	}

	/**
	 * Keeps the transition handlers in call order and passes execution to doAction.
	 */
	abstract class AbstractTransitionModelDelegate {
		private List<TaskDetailsController.TransitionHandler> handlers = new ArrayList<>();

		public void executeAction(final TransitionInfoDTO transitionInfo) {
			// The filter of the last load is attached to every transition before it is executed.
			transitionInfo.setFilter(getModel().lastFilterApplied.get());
			doAction(transitionInfo);
		}

		abstract void doAction(TransitionInfoDTO transitionInfo);

		public void callbackHandle(final InfoUpdatedDTO infoUpdatedDTO, final TaskDetailsController.TransitionHandler ... skipHandlers) {
			// Handlers are skipped by List.contains, which compares with equals.
			final List<TaskDetailsController.TransitionHandler> skipHandlerList = Arrays.asList(skipHandlers);
			for (final TaskDetailsController.TransitionHandler handler : handlers) {
				if (!skipHandlerList.contains(handler)) {
					handler.onTransitionExecuted(infoUpdatedDTO.getTaskDTO(), infoUpdatedDTO.getCases());
				}
			}
		}

		abstract void applyFilter();

		TaskFilterKey getLastFilterApplied() {
			return getModel().lastFilterApplied.get();
		}

		public void addHandler(final TaskDetailsController.TransitionHandler handler) {
			handlers.add(handler);
		}

		public void pushHandler(final TaskDetailsController.TransitionHandler handler) {
			// Puts the handler at the front so it runs before those already added.
			handlers.add((0), handler);
		}

	}

	public void setSelectedStatus(final TaskStatus status) {
		// Selection has changed, remember it
		getModel().selectedListItem.set(getTaskEntryStatusName(status));
		getModel().selectedStatus.set(status);
	}

	public void setSelectedTaskType(final TaskTypeDTO taskType) {

		getModel().selectedTaskType.set(taskType);

		// The TasksController is null until postInitController has created it, so only the model
		// is updated before then.
		if (tasksController != null) {
			tasksController.setSelectedTaskType(taskType);
			tasksController.setTaskStatus(getModel().selectedStatus.get());
		}
		// The reload always happens, using the selected status or the default statuses.
		if (getModel().selectedStatus.isNull()) {
			loadTasks();
		} else {
			loadTasks(getModel().selectedStatus.get());
		}
	}

	public void smartToggleDetailsDialog(boolean forceToggle) {
		tasksController.smartToggleDetailsDialog(forceToggle);
	}

	private void noActiveTaskFound(PersonDTO person) {
		tasksController.noActiveTaskFound(person);
	}

	private void setTask(TaskDTO task) {
		tasksController.setTask(task);
	}

	private void postUpdateTask(TaskDTO task) {
		tasksController.postUpdateTask(task);
	}

	public void updateTaskListManually(TaskStatus status) {
		// Reloads the given status with the current filters.
		loadTasks(status);
	}
}
