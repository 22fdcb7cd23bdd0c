package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * One employee's nomination to one role, optionally limited to a scope. The same employee can hold
 * the same role several times with different scopes.
 */
public interface EmployeeRole extends KeyedEntity<FederatedIntegerSubKey> {

	/*-------------------------------------------------------------------------
	 * CMP fields
	 *-----------------------------------------------------------------------*/

	public Integer getRoleId();

	/**
	 * Return an employeeRoleDTO
	 */
	public EmployeeRoleDTO getEmployeeRoleDTO();


	/**
	 * Get the scope for this employee role nomination, or null if no scope is set.
	 */
	public abstract Scope getScope();
	
	/*-------------------------------------------------------------------------
	 * CMR
	 *-----------------------------------------------------------------------*/

	/**
	 * Return the "foreign key" relation to a role.
	 */
	public abstract Role getCmrRole();

}
