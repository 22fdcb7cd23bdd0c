/*
 * Holds the three parts of a terminal message key in final fields set once by the constructor.
 */
package dk.talnotia.eclub.devices.drivers.adyen.terminalapi;

import dk.talnotia.eclub.security.Password;

/**
 * The key that secures the messages between the client and a local Adyen terminal: its identifier,
 * passphrase and version, as set up on the terminal.
 */
public final class AdyenSecurityKey {

	private final String keyIdentifier;
	private final Password passphrase;
	/**
	 * Integer rather than int, so a key without a version can be held as null.
	 */
	private final Integer keyVersion;

	public AdyenSecurityKey(String keyIdentifier, Password passphrase, Integer keyVersion) {
		this.keyIdentifier = keyIdentifier;
		this.passphrase = passphrase;
		this.keyVersion = keyVersion;
	}
}
