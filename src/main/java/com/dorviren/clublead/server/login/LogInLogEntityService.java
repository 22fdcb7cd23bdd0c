package com.dorviren.clublead.server.login;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Records logins and logouts of employees per client instance.
 */
@Local
public interface LogInLogEntityService {

    /** Opens a login of the employee on the caller's client instance. */
    LogInLog create(FederatedIntegerKey employeeKey);

    /** @throws ObjectNotFoundException when no login is open on the client instance */
    LogInLog findActiveByClientInstance(int clientInstanceId) throws ObjectNotFoundException;
}
