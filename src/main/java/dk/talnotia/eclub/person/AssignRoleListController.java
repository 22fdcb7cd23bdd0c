/*
 * Lets the user view and edit an employee's assigned roles and actions before saving them. The
 * full list is kept in allAssignedRoles. Each change runs it through the current view filter into
 * the model's assignedRoles, which is what the dialog shows. Adding goes through a nested add
 * dialog. Removing matches selected entries by role key and scope. OK sends the whole unfiltered
 * list to the employee facade.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the AssignRoleListDialog
 */
public final class AssignRoleListController extends BaseDialogController<AssignRoleListModel> {
	private final AssignRoleListDialog dialog;
	/**
	 * The unfiltered source of truth: adds, removes and saves work on this list, never on the
	 * filtered assignedRoles.
	 */
	private List<EmployeeRoleDTO> allAssignedRoles;

	/**
	 * Creates the controller and its dialog
	 *
	 * @param parent the parent shell
	 * @param employee the employee whose roles are edited
	 * @param mode the view mode
	 */
	public AssignRoleListController(Shell parent, EmployeeDTO employee, ViewMode mode,
			RoleOrActionType defaultTypeInList) {
		super(new AssignRoleListModel(mode));
		getModel().editedEmployee.set(employee);
		getModel().useAPI.set(employee.canUseAPI());
		// Runs before the dialog exists. A load failure switches the model to VIEW mode, and the
		// dialog is then built in that mode.
		loadAssignedRoles();
		dialog = new AssignRoleListDialog(parent, this);

		initController();
		getModel().viewRolesOrActions.set(Arrays.asList(RoleOrActionType.values()));
		getModel().selectedViewRolesOrAction.set(RoleOrActionType.ALL);
		getModel().resetModelStatus();

		dialog.layout(true, true);
	}

	@Override
	protected Point getSizeHint() {
		return new Point(550, 500);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().selectedViewRolesOrAction.addListener(new IFieldListener<RoleOrActionType>() {
			@Override
			public void valueChanged(RoleOrActionType oldValue, RoleOrActionType newValue) {
				filterRoleOrActionType();
			}
		});
	}

	private void filterRoleOrActionType() {
		// Rebuilds the visible list from the full list each time, so switching the view never
		// loses entries that are hidden.
		List<EmployeeRoleDTO> filtered = allAssignedRoles.stream().filter(role -> isMatchingRoleType(role))
				.collect(Collectors.toList());

		getModel().assignedRoles.set(filtered);
	}

	/**
	 * ALL matches every entry. ACTIONS matches only ACTION roles, and ROLES matches only COMPOSITE
	 * roles. For example, a COMPOSITE role under ACTIONS is hidden. A null view selection matches
	 * nothing, so assignedRoles stays empty until a view is chosen.
	 */
	private boolean isMatchingRoleType(EmployeeRoleDTO role) {
		if (getModel().selectedViewRolesOrAction.get() == RoleOrActionType.ALL) {
			return true;
		}
		if (role.getRole().getType() == RoleType.ACTION
				&& getModel().selectedViewRolesOrAction.get() == RoleOrActionType.ACTIONS) {
			return true;
		}
		if (role.getRole().getType() == RoleType.COMPOSITE
				&& getModel().selectedViewRolesOrAction.get() == RoleOrActionType.ROLES) {
			return true;
		}
		return false;
	}

	private void loadAssignedRoles() {
		EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
		try {
			// Copied into a new ArrayList so that it can be sorted here and appended to later.
			allAssignedRoles = new ArrayList<>(
					employeeFacade.getRolesOfEmployee(getModel().editedEmployee.get().getEmployeeId()));
			// Sorted by display name, ignoring case, so "admin" comes before "Board".
			Collections.sort(allAssignedRoles, new Comparator<EmployeeRoleDTO>() {
				@Override
				public int compare(EmployeeRoleDTO o1, EmployeeRoleDTO o2) {
					String name1 = RoleDisplayHelper.getName(o1.getRole());
					String name2 = RoleDisplayHelper.getName(o2.getRole());

					return name1.compareToIgnoreCase(name2);
				}

			});
			filterRoleOrActionType();
		} catch (EJBException re) {
			allAssignedRoles = new ArrayList<>();
			// Without the loaded roles, OK would save this empty list and remove them all.
			getModel().setViewMode(ViewMode.VIEW);
			SystemExceptionHandler.getSingleton().handle(re);
		}
		FacadeFactory.releaseFacade(employeeFacade);
	}

	@Override
	public AssignRoleListDialog getDialog() {
		return dialog;
	}

	public void ok() {
		saveAssignedRoles();
		close();
	}

	private void saveAssignedRoles() {
		EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
		try {
			// Sends the full list, hidden entries included, together with the API flag. The facade
			// is released in finally, even when the call fails.
			employeeFacade.updateRolesOfEmployee(getModel().editedEmployee.get().getEmployeeId(), allAssignedRoles,
					getModel().useAPI.get());
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(employeeFacade);
		}
	}

	/**
	 * Open assign role add dialog
	 *
	 * @return true, if the selection was a success
	 */
	public boolean openAddRoleDialog(RoleOrActionType type) {

		// The add dialog receives the currently shown assignedRoles, that is, the filtered list,
		// not allAssignedRoles.
		AssignRoleAddController controller = new AssignRoleAddController(dialog.getShell(),
				getModel().editedEmployee.get(), type, getModel().assignedRoles.get());
		controller.open();

		if (!controller.wasCancelled()) {

			Collection<RoleDTO> selectedRoles = controller.getSelectedRoles();
			addAssignedRoles(selectedRoles, controller.getScope());
			// Switches the view to the added type, so the new entries are visible after the filter
			// runs again.
			getModel().selectedViewRolesOrAction.set(type);
		}

		return !controller.wasCancelled();
	}


	/**
	 * Each selected role becomes one entry for the edited employee, all with the same scope. For
	 * example, two roles with scope S give two entries.
	 */
	private void addAssignedRoles(Collection<RoleDTO> selectedRoles, Scope scope) {
		List<EmployeeRoleDTO> addedRoles = selectedRoles.stream()
				.map(role -> new EmployeeRoleDTO(getModel().editedEmployee.get().getEmployeeId(), new RoleTO(role), scope))
				.collect(Collectors.toList());
		allAssignedRoles.addAll(addedRoles);
		// Uses EmployeeRoleDTO's natural ordering, not the name comparator used on load.
		Collections.sort(allAssignedRoles);
		filterRoleOrActionType();
		getModel().setModelStatus(ModelStatus.CHANGED);
	}

	/**
	 * Keeps each entry whose pair of role key and scope matches no selected entry. Objects.equals
	 * lets two null scopes match. For example, removing role R with scope A keeps R with scope B,
	 * but drops every R with scope A.
	 */
	public void removeAssignedRole() {
		Collection<EmployeeRoleDTO> selectedAssignedRole = getModel().selectedAssignedRoles.get();

		List<EmployeeRoleDTO> result = new ArrayList<>();
		for (EmployeeRoleDTO assignedRole : allAssignedRoles) {
			boolean isFound = false;
			for (EmployeeRoleDTO removedRole : selectedAssignedRole) {
				if (removedRole.getRole().getKey().equals(assignedRole.getRole().getKey())
						&& Objects.equals(removedRole.getScope(), assignedRole.getScope())) {
					isFound = true;
				}
			}

			if (!isFound) {
				result.add(assignedRole);
			}
		}

		allAssignedRoles = result;
		filterRoleOrActionType();
		getModel().setModelStatus(ModelStatus.CHANGED);
	}
}
