/*
 * Immutable serializable payload pairing a client with a driver name, for use as request data. It
 * only stores and returns both values.
 */
package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;

public final class DriverPropertyValuesClientRequestData implements Serializable {

	private final ClientRef client;
	private final String driver;

	public DriverPropertyValuesClientRequestData(ClientRef client, String driver) {

		this.client = client;
		this.driver = driver;
	}

	public ClientRef getClient() {

		return client;
	}

	public String getDriver() {

		return driver;
	}

}
