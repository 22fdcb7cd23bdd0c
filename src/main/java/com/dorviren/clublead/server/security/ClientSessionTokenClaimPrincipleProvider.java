/*
 * Principal provider decorator that passes the principal name and role checks to the wrapped
 * provider unchanged, and can read a client session id from a claim on the current WildFly Elytron
 * security identity.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.PrincipleProvider;
import dk.talnotia.eclub.base.SecurityRole;

import org.wildfly.security.auth.server.SecurityDomain;
import org.wildfly.security.auth.server.SecurityIdentity;
import org.wildfly.security.authz.Attributes;

/**
 * Wraps a <code>{@link PrincipleProvider}</code> and reads session info from the current security identity's claims.
 */
public class ClientSessionTokenClaimPrincipleProvider implements PrincipleProvider {
	/**
	 * Attribute name under which the client session id is looked up in the identity's claims.
	 */
	private static final String CLIENT_SESSION_CLAIM = "https://dorviren.com/client-session";
	private final PrincipleProvider wrappedChecker;

	/**
	 * Construct a {@link ClientSessionTokenClaimPrincipleProvider} from the given {@link PrincipleProvider}.
	 * 
	 * @param wrappedChecker
	 *          the wrapped {@link PrincipleProvider}
	 */
	public ClientSessionTokenClaimPrincipleProvider(final PrincipleProvider wrappedChecker) {
		this.wrappedChecker = wrappedChecker;
	}

	@Override
	public String getPrincipalName() {
		return wrappedChecker.getPrincipalName();
	}

	/**
	 * Walks from the current security domain to its current identity and then to the identity's
	 * attributes, returning null as soon as any of them is missing; otherwise returns the first
	 * value stored under the session claim.
	 */
	private String getClientSessionId() {
		final SecurityDomain currentDomain = SecurityDomain.getCurrent();
		if (null != currentDomain) {
			SecurityIdentity identity = currentDomain.getCurrentSecurityIdentity();
			if (identity != null) {
				Attributes claims = identity.getAttributes();
				if (claims != null) {
					return claims.getFirst(CLIENT_SESSION_CLAIM);
				}
			}
		}
		return null;
	}

	/**
	 * Convenience method to check if the caller is in the given role.
	 * 
	 * @param role
	 *          the role
	 * 
	 * @return true if the caller is in the role false otherwise
	 */
	@Override
	public boolean isCallerInRole(final SecurityRole role) {
		return wrappedChecker.isCallerInRole(role);
	}
}
