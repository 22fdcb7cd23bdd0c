package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local service for role nominations. An employee and role id can match several nominations, one
 * per scope.
 */
@Local
public interface EmployeeRoleEntityService {

	/*-------------------------------------------------------------------------
	 * Create methods
	 *-----------------------------------------------------------------------*/

	/**
	 * Set the DORVIREN role for a given employee.
	 */
	public EmployeeRole createDorvirenRoleForEmployee(final FederatedIntegerKey employeeKey);

	/**
	 * Create an employee nomination to a scoped role.
	 */
	public EmployeeRole createScopedRole(final Employee employee, final Role role, final Scope scope);


	/*-------------------------------------------------------------------------
	 * Finder methods
	 *-----------------------------------------------------------------------*/

	/**
	 * Find employee roles by their employee key and role id.
	 */
	public Collection<? extends EmployeeRole> findByEmployeeAndRoleId(final int employeeCenter, final int employeeId, final int roleId);

	/**
	 * Find employee roles by their role id.
	 */
	public Collection<? extends EmployeeRole> findByRoleId(int roleId);

	/**
	 * Throws ObjectNotFoundException when no nomination has this key.
	 */
	public EmployeeRole findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException;

	/**
	 * Finds all {@link EmployeeRole}s.
	 * 
	 * @return All employee roles.
	 */
	public Collection<? extends EmployeeRole> findAll();

	/**
	 * Remove the given employee nomination.
	 */
	public void remove(EmployeeRole employeeRole);
}
