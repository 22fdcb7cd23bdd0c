/*
 * Exposes one caller role check as a stateless bean, delegating to SecurityUtil's checker.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Security checks on the caller of the current call.
 */
@Stateless
public class SecurityCheckerServiceBean implements SecurityCheckerService {

	/** Refuses (throws) unless the caller has the action's role in the scope. */
	@Override
	public void isRoleInScoped(@NonNull Actions action, Scope scope) {
		// The method returns nothing, so success is the absence of an exception.
		SecurityUtil.getSecurityChecker().checkCallerInScopedRole(action, scope);
	}
}
