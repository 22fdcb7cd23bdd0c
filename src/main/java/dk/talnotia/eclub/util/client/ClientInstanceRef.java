/*
 * Describes one running client instance by an int id, the ClientRef of its client, its start-up
 * ClientInfo and whether its certificate had expired, plus an optional ClientId and session id.
 * Identity rests on the int id alone: equals and hashCode ignore every other field, so two
 * references with the same id but different sessions are equal. The center is not stored; it is
 * looked up through the ClientRef each time it is asked for.
 */
package dk.talnotia.eclub.util.client;

import java.io.Serializable;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * A reference to one running instance of a client: the instance id, the client, what the client told about
 * itself at start, and the session it runs in.
 */
public final class ClientInstanceRef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int id;
	private final ClientRef client;
	private final ClientInfo info;
	private final boolean clientCertificateExpired;
	private final ClientId clientId;
	private final String sessionId;

	public ClientInstanceRef(int id, ClientRef client, ClientInfo info, boolean clientCertificateExpired) {
		// Leaves the client identity and the session id null.
		this(id, client, info, clientCertificateExpired, null, null);
	}

	/**
	 * @param clientId the identity of the client, null when not known
	 * @param sessionId the session the instance runs in, null when not known
	 */
	public ClientInstanceRef(int id, ClientRef client, ClientInfo info, boolean clientCertificateExpired,
			ClientId clientId, String sessionId) {
		this.id = id;
		this.client = client;
		this.info = info;
		this.clientCertificateExpired = clientCertificateExpired;
		this.clientId = clientId;
		this.sessionId = sessionId;
	}

	public int getId() {
		return id;
	}

	public ClientRef getClient() {
		return client;
	}

	public ClientInfo getInfo() {
		return info;
	}

	public ClientId getClientId() {
		return clientId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public boolean isClientCertificateExpired() {
		return clientCertificateExpired;
	}

	/**
	 * @return the center of the client
	 */
	public CenterInfo getCenter() {
		return client.getCenterInfo();
	}

	public CenterInfo getCenterInfo() {
		return client.getCenterInfo();
	}

	public String toPrettyString() {
		// For example, instance 7 of client 5 in center 1 with session s1 reads "instance 7 of
		// 1cli5, session s1, ClientInfo[...]"; the session and info parts are dropped when null.
		return "instance " + id + " of " + client + (sessionId == null ? "" : ", session " + sessionId)
				+ (info == null ? "" : ", " + info);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ClientInstanceRef && ((ClientInstanceRef) obj).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		return toPrettyString();
	}
}
