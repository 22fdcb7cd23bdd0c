/*
 * Stand-in for the token part of the WildFly HTTP client that the client's token login uses, which
 * no published wildfly-http-client holds: supplies the token that goes with each HTTP request.
 */
package org.wildfly.httpclient.token;

/**
 * Supplies the client token sent as a cookie with every request of the WildFly HTTP client.
 */
public interface ClientTokenCookieHandler {

	/**
	 * The current token, reloaded first when it has expired.
	 */
	String getToken();

	/**
	 * Fetches a new token.
	 *
	 * @throws UnableToRetrieveTokenException if no token could be fetched
	 */
	void reloadToken() throws UnableToRetrieveTokenException;
}
