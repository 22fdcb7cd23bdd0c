/*
 * Carries, serializably, the key of the attend that an API registration created. The key is kept
 * exactly as given and may be null; toString shows it in brackets.
 */
package dk.talnotia.eclub.gl.api;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * What registering a custom attend through the API gave: the attend it created.
 */
public final class AttendResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey attendKey;

	public AttendResult(FederatedIntegerKey attendKey) {
		this.attendKey = attendKey;
	}

	public FederatedIntegerKey getAttendKey() {
		return attendKey;
	}

	@Override
	public String toString() {
		return "AttendResult[" + attendKey + "]";
	}
}
