/*
 * Immutable value that pairs an update status with an application version, as returned by an
 * update check. Both parts are required, and equality, hashing and the string form are built from
 * both.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.descriptor.ApplicationVersion;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Result of application update check.
 */
public final class ApplicationUpdateResult {

	private final ApplicationUpdateStatus status;
	private final ApplicationVersion version;

	public ApplicationUpdateResult(
			final ApplicationUpdateStatus status,
			final ApplicationVersion version) {
		// Null status or version fails here with NullPointerException, so later equals and
		// hashCode calls never dereference null.
		this.status = Objects.requireNonNull(status);
		this.version = Objects.requireNonNull(version);
	}

	public ApplicationUpdateStatus getStatus() {
		return status;
	}

	public ApplicationVersion getVersion() {
		return version;
	}

	@Override
	public boolean equals(@Nullable final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ApplicationUpdateResult)) {
			return false;
		}
		final ApplicationUpdateResult other = (ApplicationUpdateResult) obj;
		// A null argument never gets here, because instanceof is false for null and the method
		// returns false.
		return status.equals(other.status)
				&& version.equals(other.version);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal results give equal hash codes.
		return Objects.hash(status, version);
	}

	@Override
	public String toString() {
		return "ApplicationUpdateResult{" +
				"status=" + status +
				", version=" + version +
				'}';
	}

}
