package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.base.NamedType;

/**
 * A type-safe enumeration for status of the client.
 *
 */
public final class ClientStatus extends NamedType<ClientStatus> {

	/**
	 * Client Status for a stopped client.
	 */
	public static final ClientStatus STOPPED = new ClientStatus("stopped");

	/**
	 * Client Status for a running client.
	 */
	public static final ClientStatus RUNNING = new ClientStatus("running");

	/**
	 * Client Status for a client that is not responding.
	 */
	public static final ClientStatus UNREACHABLE = new ClientStatus("unreachable");

    private ClientStatus(String id) {
        // The resource key is "clientStatus." plus the id, e.g. "clientStatus.running". Renaming
        // an id also changes its lookup key.
        super(id, "clientStatus." + id);
    }

}
