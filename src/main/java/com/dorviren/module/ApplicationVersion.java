/*
 * Immutable wrapper around a non-null version string, compared and hashed by that string; toString
 * returns the string unchanged.
 */
package com.dorviren.module;

import java.io.Serializable;

/**
 * The version of the controller application as a whole; it names the module descriptor file of
 * that version. Compared as exact text, so "1.0" and "1.0.0" differ.
 */
public final class ApplicationVersion implements Serializable {

	private static final long serialVersionUID = 2931560443179322917L;

	private final String version;

	public ApplicationVersion(final String version) {
		// Null is refused here, so equals and hashCode never need a null check.
		if (version == null) {
			throw new NullPointerException();
		}
		this.version = version;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ApplicationVersion)) {
			return false;
		}
		return version.equals(((ApplicationVersion) obj).version);
	}

	@Override
	public int hashCode() {
		return version.hashCode();
	}

	@Override
	public String toString() {
		return version;
	}
}
