/*
 * EJB around-invoke interceptor that records the caller name, installs a security checker for the
 * session context while the call runs, and rejects the call if its parameters reference scopes
 * outside the current sandbox. The previous checker is put back afterwards, whether the call
 * succeeds or throws.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.annotation.Resource;
import javax.ejb.EJBAccessException;
import javax.ejb.SessionContext;
import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Interceptor that checks the scopes of EJB call parameters against the current sandbox.
 */
public class SandboxInterceptor {
	private final static Logger log = LoggerFactory.getLogger(SandboxInterceptor.class);

	@Resource
	private SessionContext ctx;

	/**
	 * Installs the checker for the current session context and returns the previous one
	 */
	private ISecurityChecker setSecurityChecker() {
		// Returning the prior checker is what lets checkAccess restore it in its finally block.
		ISecurityChecker oldChecker = SecurityUtil.getSecurityChecker();
		SecurityUtil.setSecurityChecker(SecurityChecker.getInstance(ctx));
		return oldChecker;
	}

	/**
	 * The calls to EJB are supervised for security restrictions set
	 */
	@AroundInvoke
	public Object checkAccess(InvocationContext invocation) throws Exception {
		beforeCheck(invocation);
		ISecurityChecker oldChecker = setSecurityChecker();
		try {
			checkSandbox(invocation);
			return invocation.proceed();
		} finally {
			// Restoring in finally keeps a failed sandbox check or a throwing target method from
			// leaving this session's checker installed.
			SecurityUtil.setSecurityChecker(oldChecker);
		}
	}

	/**
	 * Override this method to put logic before the call
	 */
	protected void beforeCheck(InvocationContext invocation) {
		invocation.getContextData().put("username", ctx.getCallerPrincipal().getName());
	}

	private void checkSandbox(InvocationContext invocation) {
		Scope sandbox = SecurityUtil.getSandbox();
		// With no sandbox set, calls are unrestricted and parameters are not inspected.
		if (sandbox == null)
			return;

		ScopeList scopes = new ScopeList();
		for (Object parameter : invocation.getParameters()) {
			addScopeParameter(scopes, parameter);
		}

		// Every scope gathered from the parameters must lie within the sandbox, otherwise the call
		// is refused before the target method runs.
		if (!scopes.containedIn(sandbox))
			throw new EJBAccessException("Illegal parameters");
	}

	protected void addScopeParameter(ScopeList scopes, Object parameter) {
		// The first matching type wins, so the order of these checks matters; Iterables are walked
		// recursively, so a list of lists of keys is flattened, and parameters of any other type
		// add nothing.
		if (parameter instanceof Scope)
			scopes.add((Scope) parameter);
		else if (parameter instanceof FederatedIntegerKey)
			scopes.add(ScopeProvider.getGlobal().getCenter((FederatedIntegerKey) parameter));
		else if (parameter instanceof ScopeKey)
			scopes.add(ScopeProvider.getGlobal().getScope((ScopeKey) parameter));
		else if (parameter instanceof Scoped)
			scopes.add(((Scoped) parameter).getScope());
		else if (parameter instanceof ScopeList)
			scopes.add((ScopeList) parameter);
		else if (parameter instanceof Iterable<?>) {
			for (Object item : (Iterable<?>) parameter)
				addScopeParameter(scopes, item);
		}
	}
}
