package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the data for the employee role dialog into its model. First it loads the roles the
 * employee already holds, sorted. Then it loads the roles the current user may assign in the
 * chosen scope. The constructor stores the employee before creating the dialog and loading either
 * list, because scope resolution reads editedEmployee. The selectable list merges composite roles
 * with actions, keeps only assignable ones, gives them display names and sorts them. The dialog
 * calls setupSelectableRoles again whenever the scope selection changes.
 */
public final class EmployeeRoleController extends BaseDialogController<EmployeeRoleModel> {
	
	private static final Logger log = LoggerFactory.getLogger(EmployeeRoleController.class);
	
	private final EmployeeRoleDialog dialog;

	
	public EmployeeRoleController( Shell parent, EmployeeDTO employee ) {
		super( new EmployeeRoleModel() );
		getModel().editedEmployee.set(employee);
		dialog = new EmployeeRoleDialog( parent, this );
		initController();
		setupAssignedRoles();
		setupSelectableRoles();
	}

	public void setupAssignedRoles() {
		EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
		try {
			// The result is copied into an ArrayList so Collections.sort has a mutable list to
			// sort in natural order.
			List<EmployeeRoleDTO> roles = new ArrayList<EmployeeRoleDTO>(employeeFacade.getRolesOfEmployee(getModel().editedEmployee.get().getEmployeeId()));
			Collections.sort(roles);
			getModel().assignedRoles.set(roles);
		}catch( EJBException re ) {
			SystemExceptionHandler.getSingleton().handle( re );
		}
		FacadeFactory.releaseFacade( employeeFacade );
	}
	
	public void setupSelectableRoles() {
		Collection<RoleDTO> roles = getCompositeRoles();
		// The actions are added into the collection returned for composite roles, so both kinds
		// end up in one filtered, sorted list.
		roles.addAll(getActions());
		List<RoleDTO> filteredRoles = getFilteredRoles(roles);
		Collections.sort(filteredRoles);
		getModel().selectableRoles.set(filteredRoles);
	}
	
	private List<RoleDTO> getFilteredRoles(Collection<RoleDTO> roles) {
		List<RoleDTO> filteredRoles = new ArrayList<RoleDTO>();
		for (RoleDTO role : roles) {
			// getScopeForAssign is evaluated for each role, so it reflects the model's scope
			// selection at the time of this call.
			if(canAssignRoleInScope(role, getScopeForAssign())) {
				String name = RoleDisplayHelper.getName(role);
				// Each kept role's name is overwritten with its display name, so sorting and later
				// display see that name.
				role.setName(name);
				filteredRoles.add(role);
			}
		}
		return filteredRoles;
	}

	private Collection<RoleDTO> getActions() {
		RoleFacade roleFacade = FacadeFactory.getFacade(RoleFacade.class);
		try {
			return roleFacade.getActions();
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		} finally {
			FacadeFactory.releaseFacade(roleFacade);
		}
	}

	private Collection<RoleDTO> getCompositeRoles() {
		RoleFacade roleFacade = FacadeFactory.getFacade(RoleFacade.class);
		try {
			return roleFacade.getCompositeRoles(false, false, null, getScopeForAssign());
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		} finally {
			FacadeFactory.releaseFacade(roleFacade);
		}
    }
	
	/**
	 * The current user needs the assign action of the role's type within the scope. If the role
	 * names a required master role, the user must hold that as well, and &= makes both checks
	 * count. For example, holding the assign action without the master role gives false.
	 */
	public boolean canAssignRoleInScope(RoleDTO role, Scope assignRoleInScope) {
		boolean canAssign = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(role.getType().getAssignAction(), assignRoleInScope);
		if(role.getRequiredMasterRoleName() != null) {
			canAssign&=SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(role.getRequiredMasterRoleName(), assignRoleInScope);
		}
		return canAssign;
	}

    
    private Scope getScopeForAssign() {
		// With no selection the global scope is used. Otherwise the selection is resolved against
		// the global center found for the edited employee's id.
		if (getModel().scopeSelection.get() == null) {
			return ScopeProvider.getGlobal();
		} else {
			return getModel().scopeSelection.get().resolve(ScopeProvider.getGlobal().getCenter(getModel().editedEmployee.get().getEmployeeId()));
		}
	}

	@Override
	protected Point getSizeHint() {
		return new Point(750, 600);
	}
    
	@Override
	public EmployeeRoleDialog getDialog() {
		return dialog;
	}

	/**
	 * OK only closes the dialog; this method saves nothing.
	 */
	public void ok() {
		close();
	}

}
