/*
 * Describes one role assignment of an employee in a scope, for display and sorting. The second
 * constructor derives the employee key from the assignment's sub key, so for a stored assignment
 * the two keys agree. Sorting uses only names, so two different assignments with equal role and
 * scope names compare as 0.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

/**
 * One role held by one employee within a scope. A stored assignment has its own key (the
 * employee's key plus a sub id); a new one has only the employee's key.
 */
public class EmployeeRoleDTO implements Serializable, Comparable<EmployeeRoleDTO> {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey employeeKey;

	/**
	 * Null until the assignment is stored.
	 */
	private final FederatedIntegerSubKey employeeRoleKey;

	private final RoleTO role;

	private final Scope scope;

	public EmployeeRoleDTO(final FederatedIntegerKey employeeKey, final RoleTO role, final Scope scope) {
		this.employeeKey = employeeKey;
		this.employeeRoleKey = null;
		this.role = role;
		this.scope = scope;
	}

	public EmployeeRoleDTO(final FederatedIntegerSubKey employeeRoleKey, final RoleTO role, final Scope scope) {
		// The employee key is taken from the sub key, which holds the employee's key plus a sub
		// id.
		this.employeeKey = new FederatedIntegerKey(employeeRoleKey);
		this.employeeRoleKey = employeeRoleKey;
		this.role = role;
		this.scope = scope;
	}

	public RoleTO getRole() {
		return role;
	}

	public Scope getScope() {
		return scope;
	}

	/**
	 * Orders by role name, ignoring case, then by scope name.
	 */
	@Override
	public int compareTo(final EmployeeRoleDTO o) {
		// Null names sort as empty text, so an unnamed role comes before any named one. For
		// example, "admin" and "Admin" tie and fall through to the scope.
		final int result = nameOf(role.getName()).compareToIgnoreCase(nameOf(o.role.getName()));
		if (result != 0) {
			return result;
		}
		// A missing scope is treated like a scope with no name.
		return nameOf(scope == null ? null : scope.getName()).compareToIgnoreCase(nameOf(o.scope == null ? null : o.scope.getName()));
	}

	private static String nameOf(final String name) {
		return name == null ? "" : name;
	}

	@Override
	public String toString() {
		return "[EmployeeRoleDTO: employee=" + employeeKey + " key=" + employeeRoleKey + " role=" + role + " scope=" + scope + "]";
	}
}
