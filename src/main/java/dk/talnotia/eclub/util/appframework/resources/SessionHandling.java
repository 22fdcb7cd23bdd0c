/*
 * Activates a session for the employee with the given credential and may signal failure with
 * InvalidLoginException.
 */
package dk.talnotia.eclub.util.appframework.resources;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.appframework.server.ClientCredential;

public interface SessionHandling {
    boolean setActivateSessionForEmployee(EmployeeKey employeeKey, ClientCredential credential) throws InvalidLoginException;
}
