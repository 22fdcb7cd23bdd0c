/*
 * Password credential that stores the char array it is given, without copying it.
 */
package dk.talnotia.eclub.util.appframework.server;

public class ClientPasswordCredential implements ClientCredential {
	private char[] password;

	public ClientPasswordCredential(char[] password) {
		this.password = password;
	}

	public char[] getPassword() {
		return password;
	}

}
