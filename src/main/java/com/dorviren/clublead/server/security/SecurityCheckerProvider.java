package com.dorviren.clublead.server.security;

import javax.ejb.Local;

/**
 * A security checker provider, for use inside a local client (EJB).
 */
@Local
public interface SecurityCheckerProvider {
    /**
     * Returns a security checker instance.
     */
    ISecurityChecker getSecurityChecker();

}
