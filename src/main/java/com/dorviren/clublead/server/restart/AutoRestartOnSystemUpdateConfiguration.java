/*
 * Immutable value pairing a flag for automatic restart after a system update with the RestartDelay
 * strategy that sets how long to wait. Both fields take part in equals, hashCode and toString, so
 * two configurations match only when the flag and the delay agree.
 */
package com.dorviren.clublead.server.restart;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public final class AutoRestartOnSystemUpdateConfiguration implements Serializable {
	private final boolean enabled;
	private final RestartDelay restartDelay;

	public AutoRestartOnSystemUpdateConfiguration(boolean enabled, RestartDelay restartDelay) {
		this.enabled = enabled;
		this.restartDelay = restartDelay;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public RestartDelay getRestartDelay() {
		return restartDelay;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AutoRestartOnSystemUpdateConfiguration)) {
			return false;
		}

		final AutoRestartOnSystemUpdateConfiguration other = (AutoRestartOnSystemUpdateConfiguration) obj;
		// Objects.equals lets a null restartDelay compare equal to another null delay without
		// throwing.
		return this.enabled == other.enabled && Objects.equals(this.restartDelay, other.restartDelay);
	}

	@Override
	public int hashCode() {
		return Objects.hash(enabled, restartDelay);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("enabled", enabled).add("restartDelay", restartDelay).toString();
	}
}
