/*
 * Builds one employee's cache entry, mapping role name to ScopedRole. It reads the employee's held
 * roles inside a transaction and skips blocked ones. It then recursively adds each role and the
 * roles it implies. Implications are followed through ImpliedRoleCache, and each implied role is
 * placed in a scope derived from the implying role's scope. A shared visited set of role-and-scope
 * pairs stops the recursion.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeRole;
import dk.talnotia.eclub.person.EmployeeUtil;
import dk.talnotia.eclub.person.ImpliedRole;
import dk.talnotia.eclub.person.Role;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;

/**
 * Loads the "EmployeeRole" cache ({@link EmployeeRoleCache}): every role an employee holds, by role name, with the
 * scopes it is held in. These are the employee's roles that are not blocked, each in the scope it was given in, and
 * the roles they imply ({@link ImpliedRoleCache}, followed role by role) in the scope that the implication's scope
 * selection resolves to from there.
 */
public final class EmployeeRoleCacheContentFactory implements CacheContentFactory<FederatedIntegerKey, HashMap<String, ScopedRole>> {

	/**
	 * The employee's roles are read in a transaction (the caller's, else one of its own that changes nothing), so that
	 * the entities' lazy relations load also for callers that run without one (e.g. the report facade).
	 */
	@Override
	public HashMap<String, ScopedRole> lookup(FederatedIntegerKey employeeKey) throws CacheLoadingException {
		HashMap<String, ScopedRole> roles = new HashMap<>();
		// Each entry in this set is a roleId@scopeKey string. Seeing the same role in the same
		// scope a second time ends that branch, so cyclic implications terminate.
		Set<String> added = new HashSet<>();
		try {
			TransactionManager transactions = (TransactionManager) new InitialContext().lookup("java:/TransactionManager");
			// A transaction is started only when the caller has none. The caller's own transaction
			// is never begun or ended here.
			boolean own = transactions.getStatus() == Status.STATUS_NO_TRANSACTION;
			if (own) {
				transactions.begin();
			}
			try {
				for (EmployeeRole held : EmployeeUtil.getLocalHome().findByPrimaryKey(employeeKey).getCmrEmployeeRoles()) {
					Role role = held.getCmrRole();
					if (!role.isBlocked()) {
						add(roles, added, role.getPrimaryKey(), role.getRoleName(), held.getScope());
					}
				}
			} finally {
				if (own) {
					// The transaction started here is rolled back, not committed, because the
					// lookup writes nothing. This runs in finally, so the transaction also ends
					// when loading throws.
					transactions.rollback();
				}
			}
		} catch (ObjectNotFoundException | NamingException | NotSupportedException | SystemException e) {
			// A missing employee, a failed JNDI lookup or a transaction error all surface as one
			// CacheLoadingException.
			throw new CacheLoadingException(e);
		}
		return roles;
	}

	private static void add(HashMap<String, ScopedRole> roles, Set<String> added, int roleId, String roleName, Scope scope) {
		// Set.add returns false for a pair that is already present, for example "5@c3" reached
		// once directly and once through an implication, so it is added only once.
		if (!added.add(roleId + "@" + scope.getScopeKey())) {
			return;
		}
		ScopedRole known = roles.get(roleName);
		// Scopes accumulate under the role name. For example, a role held at center 1 and again at
		// center 2 becomes one ScopedRole with both scopes, which replaces the earlier entry.
		ScopeList scopes = known == null ? new ScopeList() : known.getScopes();
		scopes.add(scope);
		roles.put(roleName, new ScopedRole(roleId, roleName, scopes));
		for (ImpliedRole implied : ImpliedRoleCache.getInstance().getImpliedRoles(roleId)) {
			// A null scope selection keeps the implying role's scope. A selection that resolves to
			// null means the implied role is skipped in that scope.
			Scope impliedScope = implied.getScopeSelection() == null ? scope : implied.getScopeSelection().resolve(scope);
			if (impliedScope != null) {
				add(roles, added, implied.getId(), implied.getName(), impliedScope);
			}
		}
	}
}
