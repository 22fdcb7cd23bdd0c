/*
 * Local EJB contract for creating, finding, rescoping and removing implied-role entities, where
 * one role id implies another.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.scope.ScopeSelection;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ImpliedRoleEntityService {

	/**
	 * Takes the implying role id, the implied role id and the scope, and declares
	 * DuplicateNameException.
	 */
	IImpliedRoleEntity create(Integer primaryKey_RoleId, Integer CmpImplied, ScopeSelection scopeSelection) throws DuplicateNameException;

	Collection<? extends IImpliedRoleEntity> findByImplied(int impliedRoleId);

	/**
	 * Single lookups by id pair or key declare ObjectNotFoundException, while the finders for
	 * several entities return collections.
	 */
	IImpliedRoleEntity findByRoleIdAndImplied(int roleId, int impliedRoleId) throws ObjectNotFoundException;

	Collection<? extends IImpliedRoleEntity> findByRoleId(int roleId);

	IImpliedRoleEntity findByPrimaryKey(ImpliedRoleKey key) throws ObjectNotFoundException;

	Collection<? extends IImpliedRoleEntity> findAll();

	void setScopeOverride(IImpliedRoleEntity impliedRole, ScopeSelection scopeSelection);

	void remove(IImpliedRoleEntity impliedRole);
}
