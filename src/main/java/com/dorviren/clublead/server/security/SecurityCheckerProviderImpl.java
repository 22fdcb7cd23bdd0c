package com.dorviren.clublead.server.security;

/**
 * Security checker provider. It'll return a {@link ISecurityChecker} once
 * relevant security data is set.
 */
public class SecurityCheckerProviderImpl implements SecurityCheckerProvider {

	@Override
	public ISecurityChecker getSecurityChecker() {
	
		// Returns the checker bound to the calling thread, or null if none was set on it.
		return SecurityUtil.get();
	}

}
