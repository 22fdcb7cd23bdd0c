/*
 * Declares the local EJB view for issuing and revoking an employee's sign-in token.
 */
package com.dorviren.clublead.server.person.tokens;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.security.Password;

import javax.ejb.Local;

/**
 * Access tokens that let an employee sign in without the password.
 */
@Local
public interface EmployeeAccessTokenService
{
	/**
	 * @return the employee's valid token, a new one when there is none
	 */
	Password ensureNewAccessToken(EmployeeKey employeeKey);

	/**
	 * Removes the employee's stored token that matches the given plain token.
	 */
	void deleteAccessToken(EmployeeKey employeeKey, Password token);
}
