/*
 * Drives the task type dialog. The constructor loads an existing CRUDTaskTypeDTO or builds a new
 * one, fills the TaskTypeModel with it and with choice lists fetched from server facades (standard
 * searches, active workflows, staff groups), then builds the dialog and calls initController.
 * postInitController attaches three role-choice sub-controllers to dialog panels, each seeded from
 * the task type's role lists and bound to the model's scope field. A scope listener reloads the
 * scope-dependent lists, and ok saves through the facade in create or edit mode, keeping the
 * result for getSavedTaskType.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.components.MultipleRoleChoicesController;
import com.dorviren.clublead.client.base.components.MultipleRoleChoicesModel;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.CRUDTaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskCenterSelectionType;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.dorviren.clublead.server.prospecting.WorkflowStatus;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the task type dialog.
 *
 */
public final class TaskTypeController extends BaseDialogController<TaskTypeModel> {

	private static final Logger log = LoggerFactory.getLogger(TaskTypeController.class);

	/**
	 * Created in the constructor only after the model is fully populated; returned by getDialog so
	 * the base controller and postInitController can reach its panels.
	 */
	private final TaskTypeDialog dialog;

	/**
	 * Created in postInitController, one per role panel; each shares the model's taskTypeScope
	 * field.
	 */
	private MultipleRoleChoicesController viewRolesController;
	private MultipleRoleChoicesController managerRolesController;
	private MultipleRoleChoicesController unassignedRolesController;

	/**
	 * Stays null until ok gets a non-null result from createTaskType or updateTaskType; a dialog
	 * closed in any other mode leaves it null.
	 */
	private CRUDTaskTypeDTO savedTaskType;

	/**
	 * Constructor
	 *
	 * @param shellParent the SWT shell parent
	 * @param taskTypeId the id of the task type in question (if viewing/editing an existing task type)
	 * @param viewModeNew the mode to use
	 */
	public TaskTypeController(Shell shellParent, Integer taskTypeId, TaskTypeStatus status, ViewMode viewModeNew) {
		// Passes a null scope, so a new task type created through this constructor starts without
		// a scope.
		this(shellParent, taskTypeId, status, null, viewModeNew);
	}

	/**
	 * Constructor
	 *
	 * @param shellParent the SWT shell parent
	 * @param taskTypeId the id of the task type in question (if viewing/editing an existing task type)
	 * @param viewModeNew the mode to use
	 */
	public TaskTypeController(Shell shellParent, Integer taskTypeId, TaskTypeStatus status, Scope scope, ViewMode viewModeNew) {
		super(new TaskTypeModel());
		CRUDTaskTypeDTO type = null;
		// An id means an existing task type fetched from the server; otherwise a fresh DTO gets
		// the given scope and is restricted to the lead center by default.
		if (taskTypeId != null) {
			type = loadType(taskTypeId);
		} else {
			type = new CRUDTaskTypeDTO();
			type.getTaskType().setScope(scope);
			type.getTaskType().setRestrictToLeadCenter(true);
		}

		// Must run before the loads below, because they read taskTypeScope from the model that
		// init fills.
		getModel().init(type);

		// Standard searches are queried by the scope's key, staff groups by the scope object
		// itself; the scope listener repeats both calls on later scope changes.
		getModel().standardSearches.set(loadStandardSearches(getModel().taskTypeScope.getScopeKey()));
		getModel().workflows.set(loadWorkflows());
		getModel().availableStaffGroups.set(loadStaffGroups(getModel().taskTypeScope.get()));

		// A task type with no booking search gets a null selection, because
		// getBookingSearchWrapper turns null into null rather than a wrapper.
		getModel().taskTypeStandardSearch.set(getBookingSearchWrapper(type.getBookingSearchSpecification()));
		Workflow workflow = type.getTaskType().getWorkflow();
		// With no workflow, taskTypeWorkflow keeps its initial value.
		if (workflow != null) {
			getModel().taskTypeWorkflow.set(new WorkflowEqualityWrapper(workflow));
		}

		getModel().viewModeNew.set(viewModeNew);
		getModel().taskCenterSelectionTypes.set(Arrays.asList(TaskCenterSelectionType.values()));
		getModel().status.set(status);

		// The dialog is built before initController so that postInitController can ask it for the
		// role panels.
		this.dialog = new TaskTypeDialog(shellParent, this);

		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		// View roles
		viewRolesController = new MultipleRoleChoicesController(getDialog().getCmRolesPanel(), getModel().taskTypeScope);
		// Lists.newArrayList copies the task type's view roles into a new list for the sub-model.
		viewRolesController.getModel().allRoles.set(Lists.newArrayList(getModel().taskType.get().getViewRoles()));
		getModel().viewRolesModel.set(viewRolesController.getModel());
		// Resets the status after each role model is attached, so the dialog starts as UNCHANGED.
		getModel().modelStatusNew.set(ModelStatus.UNCHANGED);

		// Manager roles
		managerRolesController = new MultipleRoleChoicesController(getDialog().getCmManagerRolesPanel(), getModel().taskTypeScope);
		managerRolesController.getModel().allRoles.set(Lists.newArrayList(getModel().taskType.get().getManagerRoles()));
		getModel().managerRolesModel.set(managerRolesController.getModel());
		getModel().modelStatusNew.set(ModelStatus.UNCHANGED);

		// Unassigned roles
		unassignedRolesController = new MultipleRoleChoicesController(getDialog().getCmUnassignedRolesPanel(), getModel().taskTypeScope);
		unassignedRolesController.getModel().allRoles.set(Lists.newArrayList(getModel().taskType.get().getUnassignedRoles()));
		getModel().unassignedRolesModel.set(unassignedRolesController.getModel());
		getModel().modelStatusNew.set(ModelStatus.UNCHANGED);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().taskTypeScope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A cleared scope leaves the standard search and staff group lists as they were
				// instead of querying with null.
				if (newValue == null) {
					return;
				}

				getModel().standardSearches.set(loadStandardSearches(newValue.getScopeKey()));
				getModel().availableStaffGroups.set(loadStaffGroups(newValue));
			}

		});
	}

	/**
	 * Loads a task type from the server
	 *
	 * @param typeId the id of the type
	 * @return the task type DTO
	 */
	private CRUDTaskTypeDTO loadType(final int typeId) {
		CRUDTaskTypeDTO type = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Looking up task type",
			new IFacadeCallerProvider<WorkflowConfigFacade, CRUDTaskTypeDTO>() {

			@Override
			public CRUDTaskTypeDTO callFacade(WorkflowConfigFacade facade) throws EJBException {
				return facade.getTaskType(typeId);
			}

		});
		return type;
	}

	/**
	 * @return all available workflows that can be selected for the task type.
	 */
	private List<WorkflowEqualityWrapper> loadWorkflows() {
		List<WorkflowEqualityWrapper> workflows = new ArrayList<>();
		// Only ACTIVE workflows are offered; each is wrapped so combo selection compares by id.
		List<Workflow> workflowsFromServer = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Looking up task type",
			new IFacadeCallerProvider<WorkflowConfigFacade, List<Workflow>>() {
			@Override
			public List<Workflow> callFacade(WorkflowConfigFacade facade) throws EJBException {
				return facade.getWorkflows(WorkflowStatus.ACTIVE);
			}
		});
		for (Workflow workflow : workflowsFromServer) {
			workflows.add(new WorkflowEqualityWrapper(workflow));
		}

		return workflows;
	}

	/**
	 * @return all available staff groups that can be selected for the task type.
	 */
	private List<StaffGroupDTO> loadStaffGroups(final Scope scope) {
		List<StaffGroupDTO> staffGroupDTOs = new ArrayList<>();
		List<StaffGroupDTO> staffGroupsFromServer = FacadeCaller.callFacade(GroupFacade.class, "Looking up staff groups",
			new IFacadeCallerProvider<GroupFacade, List<StaffGroupDTO>>() {
			@Override
			public List<StaffGroupDTO> callFacade(GroupFacade facade) throws EJBException {
				return facade.getAvailableStaffGroups(scope);
			}
		});
		// Copies the server result into a new list, which is what the method returns.
		staffGroupDTOs.addAll(staffGroupsFromServer);

		return staffGroupDTOs;
	}

	/**
	 * @return all available standard searches that can be selected for the task type.
	 */
	private List<BookingSearchWrapper> loadStandardSearches(final ScopeKey scopeKey) {
		List<BookingSearchSpecificationDTO> bookingSearchSpecifications = new ArrayList<>();
		List<BookingSearchSpecificationDTO> standardSearchSpecifications = FacadeCaller.callFacade(SearchFacade.class,
			"Getting standard searches", new IFacadeCallerProvider<SearchFacade, List<BookingSearchSpecificationDTO>>() {
				@Override
				public List<BookingSearchSpecificationDTO> callFacade(SearchFacade facade) throws EJBException {
					return facade.getStandardSearches(scopeKey);
				}
			});
		bookingSearchSpecifications.addAll(standardSearchSpecifications);
		// The "none" entry is added at index 0 only when the server returned at least one search.
		// For example [A, B] becomes [None, A, B], while an empty result stays empty with no
		// "none" entry.
		if (!bookingSearchSpecifications.isEmpty()) {
			// insert first for the dummy "none" value
			bookingSearchSpecifications.add(0, DummyValueFactory.getBookingSearchSpecificationNone());
		}

		// Lists.transform returns a lazy view, so each read wraps the specification again; the
		// wrappers still match the selected value because equality goes by key.
		return Lists.transform(bookingSearchSpecifications, new Function<BookingSearchSpecificationDTO, BookingSearchWrapper>() {
			@Override
			public BookingSearchWrapper apply(BookingSearchSpecificationDTO specification) {
				return getBookingSearchWrapper(specification);
			}
		});
	}

	private BookingSearchWrapper getBookingSearchWrapper(BookingSearchSpecificationDTO searchSpecification) {
		// Needed because the BookingSearchWrapper constructor rejects null.
		return searchSpecification != null ? new BookingSearchWrapper(searchSpecification) : null;
	}

	@Override
	public TaskTypeDialog getDialog() {
		return dialog;
	}

	/**
	 * Preferred dialog size: 1000 pixels wide, 700 high.
	 */
	protected Point getSizeHint() {
		return new Point(1000, 700);
	}

	public void ok() {
		// Merges the model first, so the view mode and the task type read below reflect the
		// dialog's current values.
		getModel().merge();
		final ViewMode viewMode = getModel().getViewMode();
		if (viewMode == ViewMode.CREATE || viewMode == ViewMode.EDIT) {
			// CREATE calls createTaskType and EDIT calls updateTaskType on the merged DTO; any
			// other mode closes without saving.
			savedTaskType = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Saving task type",
				new IFacadeCallerProvider<WorkflowConfigFacade, CRUDTaskTypeDTO>() {

				@Override
				public CRUDTaskTypeDTO callFacade(WorkflowConfigFacade facade) throws EJBException {
					CRUDTaskTypeDTO taskType = getModel().taskType.get();
					if (viewMode == ViewMode.CREATE) {
						return  facade.createTaskType(taskType);
					} else {
						return  facade.updateTaskType(taskType);
					}
				}

			});
			// A null save result keeps the dialog open and leaves savedTaskType null.
			if (savedTaskType != null) {
				close();
			}
		} else {
			close();
		}
	}

	/**
	 * For equality checking - selected combo box values must be instances of this for equality checks.
	 */
	static class BookingSearchWrapper {
		private final BookingSearchSpecificationDTO specification;

		private BookingSearchWrapper(BookingSearchSpecificationDTO specification) {
			Preconditions.checkNotNull(specification);
			this.specification = specification;
		}

		public BookingSearchSpecificationDTO getSpecification() {
			return specification;
		}

		@Override
		public boolean equals(Object obj) {
			// Two wrappers are equal when Objects.equals holds for their specification keys, so
			// two null keys also count as equal.
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof BookingSearchWrapper)) {
				return false;
			}
			BookingSearchWrapper other = (BookingSearchWrapper)obj;
			return Objects.equals(specification.getKey(), other.getSpecification().getKey());
		}

		@Override
		public int hashCode() {
			// Hashes the same key that equals compares, keeping the two consistent for hashed
			// collections.
			return Objects.hash(specification.getKey());
		}

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(this).add("specification.key", specification.getKey()).toString();
		}
	}

	/**
	 * For equality checking - selected combo box values must be instances of this for equality checks.
	 */
	static class WorkflowEqualityWrapper {
		private final Workflow workflow;

		public WorkflowEqualityWrapper(Workflow workflow) {
			this.workflow = Preconditions.checkNotNull(workflow);
		}

		public Workflow getWorkflow() {
			return workflow;
		}

		@Override
		public boolean equals(Object obj) {
			// instanceof is false for null, so no separate null check is needed.
			if (!(obj instanceof WorkflowEqualityWrapper)) {
				return false;
			}
			WorkflowEqualityWrapper other = (WorkflowEqualityWrapper) obj;
			// Compares only the ids with Objects.equals; other workflow fields are ignored.
			return Objects.equals(workflow.getId(), other.workflow.getId());
		}

		@Override
		public int hashCode() {
			return Objects.hash(workflow.getId());
		}

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(this).add("workflow.id", workflow.getId()).toString();
		}
	}

	/**
	 * Read after the dialog closes; non-null only when ok completed a create or update.
	 */
	public CRUDTaskTypeDTO getSavedTaskType() {
		return savedTaskType;
	}
}
