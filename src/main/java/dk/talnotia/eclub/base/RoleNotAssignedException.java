/*
 * Client exception saying a role is not assigned to an employee. The employee key must not be
 * null, because getFormatted is called on it.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.util.ClientException;

public final class RoleNotAssignedException extends ClientException {

	public RoleNotAssignedException(RoleKey roleKey, EmployeeKey employeeKey) {
		super(String.format("Role %s not assigned to %s", roleKey, employeeKey.getFormatted()));
	}
}
