/*
 * Declares the local EJB contract for creating, finding and removing Role objects. Callers reach
 * it through container lookup, as RoleROUtil and RoleUtil do. Single-result finders signal a
 * missing role with ObjectNotFoundException. Both create methods may refuse a name with
 * DuplicateNameException.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface RoleEntityService {

	public abstract Role create(Actions actions) throws DuplicateNameException;

	/**
	 * Creates a role from explicit fields. systemID and sortOrder are boxed Integer parameters, so
	 * callers can pass null for them.
	 */
	public abstract Role create(Scope scopeKey, String name, boolean inheritable, RoleConfigType configurationType,
			Integer systemID, Integer sortOrder) throws DuplicateNameException;

	public abstract Role findByRoleName(String roleName) throws ObjectNotFoundException;

	public abstract Collection<? extends Role> findCompositeRolesByConfigType(String configType);

	/**
	 * Matches composite roles on a scope given as a name plus an int type, not as a Scope object.
	 */
	public abstract Collection<? extends Role> findCompositeRolesByScope(String scopeName, int scopeType);

	public abstract Role findRoleBySystemId(int systemId) throws ObjectNotFoundException;

	public abstract Role findActionBySystemId(int systemId) throws ObjectNotFoundException;

	public abstract Role findNotCustomizedBySystemId(int systemId) throws ObjectNotFoundException;

	public abstract Collection<? extends Role> findAllRoles();

	public abstract Collection<? extends Role> findAllActions();

	public abstract Role findByPrimaryKey(Integer cmpId) throws ObjectNotFoundException;

	public abstract Collection<? extends Role> findAll();

	public abstract void remove(Role role);

}
