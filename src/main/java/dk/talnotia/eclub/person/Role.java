/*
 * Declares a stored role: its plain attributes, its place in the implied-role graph, and its
 * detached DTO and TO views. Implied roles are changed with addImpliedRole and dropImpliedRole,
 * and update writes those changes through to the database.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.Scope;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * A role or a single action: the local view of a ROLES row. A composite role implies other roles
 * and may require its editor to hold a master role.
 */
public interface Role extends KeyedEntity<Integer> {

	String getRoleName();

	void setRoleName(String name) throws DuplicateNameException;

	RoleType getType();

	Integer getSystemId();

	void setSystemId(Integer systemId);

	/**
	 * @return the scope the role is defined in
	 */
	Scope getScope();

	/**
	 * Sets the scope that getScope returns.
	 */
	void setRoleScope(Scope scope);

	String getDescription();

	void setDescription(String description);

	boolean isBlocked();

	void setBlocked(boolean isBlocked);

	RoleConfigType getConfigType();

	void setConfigType(RoleConfigType configType);

	/**
	 * @return the role an editor of this role must hold, or null
	 */
	Role getMasterRole();

	void setMasterRole(Role masterRole);

	/**
	 * The roles this one implies, which is the opposite direction from getAllImplyingRoles.
	 */
	Collection<? extends Role> getImpliedRoles();

	/**
	 * @return the roles that imply this one, directly or through other roles
	 */
	Collection<? extends Role> getAllImplyingRoles();

	void addImpliedRole(Role role) throws DuplicateNameException;

	/**
	 * As with adding, the change reaches the database through update.
	 */
	void dropImpliedRole(Role role) throws EJBException, RemoteException, ObjectNotFoundException;

	/**
	 * Writes changes of the implied roles through to the database.
	 */
	void update();

	/**
	 * The full view; getIdAndNameInRoleDTO gives a reduced one.
	 */
	RoleDTO getRoleDTO();

	/**
	 * @return a role DTO holding only the key and name
	 */
	RoleDTO getIdAndNameInRoleDTO();

	RoleTO getRoleTO();

	/**
	 * @return true if a journal entry refers to the role
	 */
	boolean hasJournalEntryLink();

	/**
	 * @return true for the system's own roles
	 */
	boolean isDorvirenRole();
}
