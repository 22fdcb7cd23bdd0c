/*
 * Identifies a registered client by its own id and the int of its center, and both take part in
 * equality and hashing. The center can be read as a raw int, as a CenterKey, or as the CenterInfo
 * that the global ScopeProvider holds, which is fetched again on every call.
 */
package dk.talnotia.eclub.util.client;

import java.io.Serializable;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * A reference to a registered client: its id and the center it belongs to.
 */
public final class ClientRef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int id;
	private final int center;

	public ClientRef(int id, int center) {
		this.id = id;
		this.center = center;
	}

	public ClientRef(int id, CenterKey center) {
		// Only the center's int is stored, so getCenterKey rebuilds the key with CenterKey.of.
		this(id, center.toInt());
	}

	public int getId() {
		return id;
	}

	public int getCenter() {
		return center;
	}

	public CenterKey getCenterKey() {
		return CenterKey.of(center);
	}

	public CenterInfo getCenterInfo() {
		return ScopeProvider.getGlobal().getCenter(center);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ClientRef)) {
			return false;
		}
		ClientRef other = (ClientRef) obj;
		return id == other.id && center == other.center;
	}

	@Override
	public int hashCode() {
		// For client 5 of center 1 this gives 31 * 5 + 1 = 156.
		return 31 * id + center;
	}

	/**
	 * @return the client's login name, e.g. "1cli5" for client 5 of center 1: the name a started client calls the
	 *         server under (ServerControl) and that the server's security checker reads back
	 */
	@Override
	public String toString() {
		return new FederatedIntegerKey(center, id).toLoginName(LoginNameType.CLIENT);
	}
}
