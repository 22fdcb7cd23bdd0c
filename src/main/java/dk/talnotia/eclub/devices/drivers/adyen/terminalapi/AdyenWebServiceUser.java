/*
 * Holds a login name and a Password for the local terminal API in final fields set once by the
 * constructor, with no setters.
 */
package dk.talnotia.eclub.devices.drivers.adyen.terminalapi;

import dk.talnotia.eclub.security.Password;

/**
 * The Adyen web service user that the local terminal API signs in with.
 */
public final class AdyenWebServiceUser {

	private final String username;
	private final Password password;

	public AdyenWebServiceUser(String username, Password password) {
		this.username = username;
		this.password = password;
	}
}
