/*
 * Carries an employee's sign-in access token as a client credential, stored as given.
 */
package dk.talnotia.eclub.util.appframework.server;

/**
 * An employee's credential in the form of an access token from the enterprise sign-in.
 */
public class EmployeeTokenCredential implements ClientCredential {

	private final String token;

	public EmployeeTokenCredential(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
