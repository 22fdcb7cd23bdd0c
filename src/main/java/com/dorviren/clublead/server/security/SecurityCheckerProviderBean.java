/*
 * Hands out the caller's security checker to beans that inject this provider. It builds the
 * checker from this bean's injected SessionContext on every request.
 */
package com.dorviren.clublead.server.security;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

/**
 * Security checker provider for beans that inject it: the checker of the caller of the current
 * call, taken from this bean's session context (the caller's principal is the same throughout a
 * local call chain), as the facade beans that build their own provider do.
 */
@Stateless
public class SecurityCheckerProviderBean implements SecurityCheckerProvider {

	/**
	 * The container injects this context, and it reflects the principal of the current call.
	 */
	@Resource
	private SessionContext ctx;

	@Override
	public ISecurityChecker getSecurityChecker() {
		return SecurityChecker.getInstance(this.ctx);
	}
}
