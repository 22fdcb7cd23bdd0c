package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local interface for security checks.
 */
@Local
public interface SecurityCheckerService {
	/**
	 * checks whether the user is in a given role within a given scope.
	 */
	void isRoleInScoped(@NonNull Actions action, Scope scope);
}
