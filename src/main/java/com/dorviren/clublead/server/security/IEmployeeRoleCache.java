/*
 * Contract for per-employee role caching: flush one entry or all, read an employee's roles by
 * name, look up the scopes granted for a role, and test whether a role covers a scope. Overloads
 * accept either role names or Actions, and either a scope or a center id.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.HashMap;

public interface IEmployeeRoleCache {

	void flushAll();

	void flush(FederatedIntegerKey employeeKey);

	Collection<ScopedRole> getScopedRoles(FederatedIntegerKey employeeKey);

	HashMap<String, ScopedRole> getAllRoles(FederatedIntegerKey employeeKey);

	ScopeList getScopesForRole(FederatedIntegerKey employeeKey, String role);

	ScopeList getScopesForRole(FederatedIntegerKey employeeKey, Actions action);

	boolean hasRoleInScope(FederatedIntegerKey employeeKey, final Actions role, final Scope scope);

	boolean hasRoleInScope(FederatedIntegerKey employeeKey, final Actions role, final int centerId);

	boolean hasRoleInScope(FederatedIntegerKey employeeKey, final String role, final Scope scope);

}
