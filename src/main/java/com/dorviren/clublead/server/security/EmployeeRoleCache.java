/*
 * Singleton over the shared EmployeeRole cache, mapping each employee key to that employee's roles
 * keyed by name. Lookups return the cached map or parts of it, and hasRoleInScope resolves a
 * role's scopes and tests a requested scope against them, directly or through all of its child
 * centers. Flush calls drop one entry or all.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Collection;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The EmployeeRoleCache has a Cache holding a HashMap of roles for each employee
 */
public class EmployeeRoleCache implements IEmployeeRoleCache {
	private static final Logger log = LoggerFactory.getLogger(EmployeeRoleCache.class);
	/**
	 * Created eagerly, so the cache binding is looked up once when the class initialises.
	 */
	private static final EmployeeRoleCache INSTANCE = new EmployeeRoleCache();

	private final Cache<FederatedIntegerKey, HashMap<String, ScopedRole>> cache;

	private EmployeeRoleCache() {
		cache = CacheBinder.lookup("EmployeeRole");
	}

	public static final EmployeeRoleCache getInstance() {
		return INSTANCE;
	}

	@Override
	public void flushAll() {
		cache.flush();
	}

	@Override
	public void flush(FederatedIntegerKey employeeKey) {
		cache.flush(employeeKey);
	}

	@Override
	public Collection<ScopedRole> getScopedRoles(FederatedIntegerKey employeeKey) {
		return cache.get(employeeKey).values();
	}

	@Override
	public HashMap<String, ScopedRole> getAllRoles(FederatedIntegerKey employeeKey) {
		return cache.get(employeeKey);
	}

	@Override
	public ScopeList getScopesForRole(FederatedIntegerKey employeeKey, String role) {
		HashMap<String, ScopedRole> scopes = cache.get(employeeKey);
		// Null is returned both when the employee has no cached map and when the map lacks the
		// role, so callers cannot tell these cases apart.
		if (scopes != null && scopes.containsKey(role))
			return scopes.get(role).getScopes();

		return null;
	}

	@Override
	public ScopeList getScopesForRole(FederatedIntegerKey employeeKey, Actions action) {
		// Actions are matched by their external name, so the map keys must be those names.
		return getScopesForRole(employeeKey, action.getExternalName());
	}

	@Override
	public boolean hasRoleInScope(FederatedIntegerKey employeeKey, final Actions role, final int centerId) {
		// The center id is resolved through the global scope provider before the name-based check
		// runs.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		return hasRoleInScope(employeeKey, role.getExternalName(), center);
	}

	@Override
	public boolean hasRoleInScope(FederatedIntegerKey employeeKey, final Actions role, final Scope scope) {
		return hasRoleInScope(employeeKey, role.getExternalName(), scope);
	}

	@Override
	public boolean hasRoleInScope(FederatedIntegerKey employeeKey, final String role, final Scope scope) {
		ScopeList scopes = getScopesForRole(employeeKey, role);
		log.debug("Employee {} has role {} in scopes {}", employeeKey.toLoginName(LoginNameType.EMPLOYEE), role, scopes);

		// No scopes for the role, or a null scope, always means false.
		if (scopes == null || scope == null)
			return false;

		if (scopes.contains(scope)) {
			return true;
		}
		// For a scope not valid for the SYSTEM tree, the role counts only when every child center
		// of that scope is among the employee's scopes; a SYSTEM-tree scope needs a direct match.
		if (!scope.isValidFor(TreeType.SYSTEM)) {
			// check if the roles contains all child centers of the scope - transitive relationship
			return scopes.containsAll(scope.getAllChildCenters());
		}
		return false;
	}
}
