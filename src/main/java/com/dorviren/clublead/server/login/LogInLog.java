/*
 * Lets callers read a login's employee and end the login without seeing the entity class.
 */
package com.dorviren.clublead.server.login;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * One employee's login on one client instance (entity); open until {@link #logOut()}.
 */
public interface LogInLog {

    FederatedIntegerKey getEmployeeKey();

    /** Ends the login now. */
    void logOut();
}
