/*
 * Bundles a permanent token with its center and the config used to reach the remote service, and
 * all three are required at construction. `equals` and `hashCode` use only center and token, so
 * keys that differ just in config are equal and share one map entry. `toString` likewise prints
 * only center and token.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key used for identifying a user, i.e. its token in Wellness Cloud
 *
 */
public class PermanentTokenKey implements Serializable {

	private final String permanentToken;
	private final CenterKey centerKey;
	/**
	 * Carried for callers to read but left out of `equals`, `hashCode` and `toString`.
	 */
	private final WellnessCloudConfig config;

	public PermanentTokenKey(String permanentToken, CenterKey centerKey, WellnessCloudConfig config) {
		// Each `checkNotNull` throws NullPointerException without a message when its argument is
		// null.
		this.permanentToken = Preconditions.checkNotNull(permanentToken);
		this.centerKey = Preconditions.checkNotNull(centerKey);
		this.config = Preconditions.checkNotNull(config);
	}

	public String getPermanentToken() {
		return permanentToken;
	}

	public WellnessCloudConfig getConfig() {
		return config;
	}

	public CenterKey getCenterKey() {
		return centerKey;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("centerKey", centerKey)
			.add("permanentToken", permanentToken)
			.toString();
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof PermanentTokenKey))
			return false;
		PermanentTokenKey castOther = (PermanentTokenKey) other;
		return new EqualsBuilder()
			.append(centerKey, castOther.centerKey)
			.append(permanentToken, castOther.permanentToken)
			.isEquals();
	}

	/**
	 * Hashes the same two fields that `equals` compares; a field added to one must be added to the
	 * other.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(centerKey)
			.append(permanentToken)
			.toHashCode();
	}
}
