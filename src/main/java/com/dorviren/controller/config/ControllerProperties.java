/*
 * Immutable value holding the five settings that identify a controller installation: version, JNDI
 * URL, customer ID, client ID and installation ID. The constructor rejects any null, and
 * withVersion and withClientId return copies with one field replaced, so a change always creates a
 * new object. Equality compares all five fields, while the hash and toString leave out the
 * installation ID.
 */
package com.dorviren.controller.config;

import com.dorviren.controller.util.Preconditions;
import com.dorviren.controller.util.Strings;
import com.dorviren.module.ApplicationVersion;

import java.util.Objects;

public final class ControllerProperties {
	private final ApplicationVersion version;
	private final String jndiURL;
	private final String customerId;
	private final String clientId;
	private final String installationId;

	public ControllerProperties(ApplicationVersion version, String jndiURL, String customerId, String clientId, String installationId) {
		Preconditions.checkNotNull(version);
		Preconditions.checkNotNull(jndiURL);
		Preconditions.checkNotNull(customerId);
		Preconditions.checkNotNull(clientId);
		Preconditions.checkNotNull(installationId);
		this.version = version;
		this.jndiURL = jndiURL;
		this.customerId = customerId;
		this.clientId = clientId;
		this.installationId = installationId;
	}

	public ApplicationVersion getVersion() {
		return version;
	}

	public String getJNDIURL() {
		return jndiURL;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getClientId() {
		return clientId;
	}

	public String getInstallationId() {
		return installationId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ControllerProperties)) {
			return false;
		}
		ControllerProperties other = (ControllerProperties) obj;
		return Objects.equals(version, other.version) && 
				Objects.equals(jndiURL, other.jndiURL) && 
				Objects.equals(customerId, other.customerId) && 
				Objects.equals(clientId, other.clientId) &&
				Objects.equals(installationId, other.installationId);
	}

	@Override
	public int hashCode() {
		// Leaving out installationId still keeps equal objects with equal hashes, since they agree
		// on the four hashed fields; objects differing only by installation ID simply share a
		// hash.
		return Objects.hash(version, jndiURL, customerId, clientId);
	}

	@Override
	public String toString() {
		return Strings.toStringHelper(this)
				.add("version", version)
				.add("jndiURL", jndiURL)
				.add("customerId", customerId)
				.add("clientId", clientId)
				.toString();
	}

	public ControllerProperties withVersion(ApplicationVersion version) {
		return new ControllerProperties(version, jndiURL, customerId, clientId, installationId);
	}

	public ControllerProperties withClientId(String clientId) {
		// The parameter shadows the field, so the new client ID is passed while the other four
		// values come from this object.
		return new ControllerProperties(version, jndiURL, customerId, clientId, installationId);
	}
}
