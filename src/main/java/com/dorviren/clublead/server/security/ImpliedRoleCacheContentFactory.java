/*
 * Builds the ImpliedRole cache entry for one role id. It finds every implication row for that role
 * and turns each into an ImpliedRole that carries the implied role's fields and the implication's
 * own scope selection. The result is one level deep, and the recursive expansion is done by the
 * employee role loader.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.person.IImpliedRoleEntity;
import dk.talnotia.eclub.person.ImpliedRole;
import dk.talnotia.eclub.person.ImpliedRoleUtil;
import dk.talnotia.eclub.person.Role;

import java.util.HashSet;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "ImpliedRole" cache (ImpliedRoleCache): the roles a role directly implies, each with the
 * scope selection stored on the implication; an empty set when it implies none. Roles implied in
 * turn are not followed (the callers expand them through the cache themselves).
 */
public final class ImpliedRoleCacheContentFactory implements CacheContentFactory<Integer, Set<ImpliedRole>> {

	@Override
	public Set<ImpliedRole> lookup(Integer roleId) throws CacheLoadingException {
		Set<ImpliedRole> impliedRoles = new HashSet<>();
		try {
			// A role with no implication rows produces an empty set, not null.
			for (IImpliedRoleEntity implication : ImpliedRoleUtil.getLocalHome().findByRoleId(roleId)) {
				Role implied = implication.getImpliedRole();
				// The scope selection comes from the implication row, not from the implied role,
				// so one role can be implied in different scopes by different roles.
				impliedRoles.add(new ImpliedRole(implied.getPrimaryKey(), implied.getSystemId(), implied.getRoleName(),
						implication.getScopeSelection(), implied.getType(), implied.getConfigType()));
			}
		} catch (ObjectNotFoundException e) {
			// A finder failure becomes a CacheLoadingException, so the cache sees one failure
			// type.
			throw new CacheLoadingException(e);
		}
		return impliedRoles;
	}
}
