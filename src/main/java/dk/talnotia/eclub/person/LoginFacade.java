package dk.talnotia.eclub.person;

import com.dorviren.clublead.activedirectory.UnableToConnectToADException;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.security.Confidential;

import javax.ejb.Remote;
import javax.security.auth.login.LoginException;

/**
 * Remote EJB interface for employee login, password checks, counting failed attempts and logging
 * logouts. Because it is remote, arguments and results cross the container boundary by value.
 * Returned DTOs such as LoginInformationDTO must therefore stay serializable, and a change the
 * client makes to a returned object never reaches the server. Blocking, expiry, unknown user names
 * and too many attempts are reported only through checked exceptions, so callers must handle each
 * of them and cannot rely on the boolean or void result alone. The password argument of
 * validateEmployeeByUserNamePassword is marked Confidential. The two getRoles overloads differ
 * only in whether the center details are filled in.
 */
@Remote
public interface LoginFacade {

	/**
	 * Validates the login and password provided.
	 * 
	 * @param pk the PK of the employment to validate, or null to validate internal login.
	 * @param password The password to validate.
	 * @return a value indicating whether there password is correct or not.
	 * @throws EmploymentBlockedException if the employment is blocked.
	 * @throws PasswordExpiredException if the password is expired.
	 * 
	 */
    boolean validateEmployeeByUserNamePassword(
		FederatedIntegerKey pk, 
		@Confidential String password
	) throws
		EmploymentBlockedException,
		PasswordExpiredException, UnableToConnectToADException;
	
	/**
	 * Retrieves the LoginInformationDTO instance for the given user name.
	 * The specified key must refer to an Employment object by the Federated
	 * Integer key class.
	 * 
	 * @param pk the sub key of the employment of the person to the center of this
	 * 
	 * @return an LoginInformationDTO instance for the given employment.
	 */
	LoginInformationDTO getRoles(
		FederatedIntegerKey pk
	);
	
	/**
	 * Retrieves the LoginInformationDTO instance, filling the detail info if required.
	 * Parameters filled in this case are the center the person works.
	 * 
	 * @param pk the key of the employment we need LoginInformationDTO for.
	 * @param details whether to fill in the details or not.
	 * 
	 * @return LoginInformationDTO instance filled in with the center information.
	 */
	LoginInformationDTO getRoles(
		FederatedIntegerKey pk,
		boolean details
	);
	
	/**
	 * Records a successful login.
	 * When an employee successfully logs in, we reset his/hers number
	 * of failed login attempts.
	 * 
	 * Additionally, we should update the information about password expiration date,
	 * as it approaches, and the employee changes the password to something else.
	 * 
	 * @param key the key of the employment that we logged in to a center with.
	 */
	void recordSuccessfulLogin(
			FederatedIntegerKey key
	);
	
	/**
	 * Note that this DOES NOT reset the last active time.
	 */
	void flushLogin();
	
	/**
	 * Reset the number of attempted logins.
	 */
	void resetAttemptedLogins(
		String name
	) throws NoSuchUsernameException;
	
	/**
	 * Increments the attempted number of times to login to the system.
	 * 
	 * If the number of repeated logins exceeds what is set in the maxLoginAttempts 
	 * parameter, then the overall login will be blocked.
	 * 
	 * @param name name of the employee that does not have access to the system.
	 * @param password current password of the employee.
	 * 
	 * @throws NoSuchUsernameException
	 */
	void incrementAttemptedLogins(
		String name, String password
	) throws NoSuchUsernameException, LoginAttemptsExceededException;
	
	/**
	 * Blocks the customer access to the web.
	 * Will throw an exception if the login name is not registered
	 * for a customer.
	 */
	void blockCustomerWebAccess(
		String name
	) throws NoSuchUsernameException;
	
	/**
	 * Returns the currently logged in employment.
	 */
	FederatedIntegerKey getLoggedInEmployeeKey();
	
    /**
     * When this is called with the reason normal, and
     * no other logout has been "pushed" we do a full logout
     * (without reason).
     * 
     * If some other logout is pushed we have to fake the logout
     * reason, such that the "original" logout reason will be remained.
     * 
     * There are some cases where we need to pop the logouts, if they
     * haven't been already by the login facade.
     */
    void logLogOut();
    /*
     * Logs the logout information in the database
     */
    void logLogOut(int reason);
    
    /**
     * @throws UnauthorizedUsageException if the current employee has username but no credential.
     * @return current system version
     */
    Version validateEmployeeCredential();
    /**
     * 
     * @param key
     * @return 0 if the person is not found or the employee is not assigned to the person. 
     * @throws LoginException
     */
    int checkRepeatedLoginAttemptsFor(EmployeeKey key)throws LoginException;

    void logoutEmployeeFromOtherClientInCenter(dk.talnotia.eclub.util.client.ClientInstanceRef clientInstanceRef);
}
