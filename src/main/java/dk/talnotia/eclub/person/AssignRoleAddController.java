/*
 * Drives a dialog for adding roles or actions to an employee. The constructor stores the employee
 * and the type in the model, sets the scope to the employee's center and builds the dialog. It
 * then loads the assignable roles or actions for that employee and scope, sorted by display name.
 * After the user chooses, isUsable rejects a repeat of an already assigned role, and
 * getSelectedRoles and getScope give the caller the result.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignRoleAddController extends BaseDialogController<AssignRoleAddModel> {
	private static final Logger log = LoggerFactory.getLogger(AssignRoleAddController.class);

	private final AssignRoleAddDialog dialog;
	private final Collection<EmployeeRoleDTO> assignedRoles;

	public AssignRoleAddController(Shell parentShell, EmployeeDTO employeeDTO, RoleOrActionType type,
			Collection<EmployeeRoleDTO> assignedRoles) {
		super(new AssignRoleAddModel());
		getModel().editedEmployee.set(employeeDTO);
		getModel().roleOrActionType.set(type);

		this.dialog = new AssignRoleAddDialog(parentShell, this);
		this.assignedRoles = assignedRoles;
		getModel().scope.set(ScopeProvider.getGlobal().getCenter(employeeDTO.getEmployeeId()));
		initController();

		// The fetch reads the employee and scope from the model, so it has to follow the lines
		// that set them.
		initSelectableRoles();
	}

	private void initSelectableRoles() {
		List<RoleDTO> selectableRoles;
		if (getModel().roleOrActionType.get() == RoleOrActionType.ACTIONS) {
			selectableRoles = getAssignableActions();
		} else {
			selectableRoles = getAssignableRoles();
		}

		//Sort by display name
		Collections.sort(selectableRoles, new Comparator<RoleDTO>() {
			@Override
			public int compare(RoleDTO o1, RoleDTO o2) {
				// Names are compared ignoring case, so "Admin" and "admin" compare equal. Because
				// Collections.sort is stable, such roles keep the order the facade returned.
				String name1 = RoleDisplayHelper.getName(o1);
				String name2 = RoleDisplayHelper.getName(o2);
				return name1.compareToIgnoreCase(name2);
			}
		});
		getModel().selectableRoles.set(selectableRoles);
	}

	private List<RoleDTO> getAssignableRoles() {
		EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
		List<RoleDTO> assignableRoles;
		try {
			assignableRoles = employeeFacade.getAssignableRoles(getModel().editedEmployee.get().getEmployeeId(), getModel().scope.get());
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			// On a facade failure the handler is invoked and null is returned, and the finally
			// block still releases the facade first.
			return null;
		} finally {
			FacadeFactory.releaseFacade(employeeFacade);
		}
		return assignableRoles;
	}

	private List<RoleDTO> getAssignableActions() {
		EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
		List<RoleDTO> assignableActions;
		try {
			assignableActions = employeeFacade.getAssignableActions(getModel().editedEmployee.get().getEmployeeId(), getModel().scope.get());
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			// Same handling as for roles: null after the handler, with the facade released.
			return null;
		} finally {
			FacadeFactory.releaseFacade(employeeFacade);
		}
		return assignableActions;
	}

	protected Point getSizeHint() {
		return new Point(750, 450);
	}

	@Override
	public AssignRoleAddDialog getDialog() {
		return dialog;
	}

	public void select() {
		close();
	}

	public boolean isUsable() {
		for (RoleDTO selectedRole : getModel().selectedRoles.get()) {
			for (EmployeeRoleDTO roleInList : assignedRoles) {
				// A selection is refused when the same role key is already assigned with a scope
				// whose contains check accepts the dialog's scope. For example, role key R
				// assigned at scope S blocks a new R only if S.contains(current scope) is true.
				if (roleInList.getRole().getKey().equals(selectedRole.getKey()) && roleInList.getScope().contains(getModel().scope.get())) {
					return false;
				}
			}
		}
		// Reached when no selected role collides, including an empty selection.
		return true;
	}

	public Collection<RoleDTO> getSelectedRoles() {
		return getModel().selectedRoles.get();
	}

	public Scope getScope() {
		return getModel().scope.get();
	}

	public void showDocumentation() {
		List<RoleDTO> roles = getModel().selectedRoles.get();
		// No selection means there is nothing to open.
		if (roles == null) {
			return;
		}

		for (RoleDTO role : roles) {
			String documentationUrl = role.getDocumentationUrl();
			// Roles without a documentation URL are skipped. Each remaining URL is passed to SWT's
			// Program.launch, once per role.
			if (documentationUrl != null) {
				Program.launch(documentationUrl);
			}
		}
	}
}
