/*
 * Immutable name-and-version pair with null checks in the constructor. Equality and hashing use
 * both fields, so it works as a set or map key, as ModuleDescriptorsReader uses it in a HashSet.
 */
package com.dorviren.module;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Identifies a module archive (a jar) by name and version. Two archives with the same name but
 * different versions are distinct, and declaring both in one module set is a conflict.
 */
public final class ArchiveId implements Serializable {

	private static final long serialVersionUID = -6095518734520935316L;

	private final String name;
	private final String version;

	public ArchiveId(final String name, final String version) {
		if (name == null) {
			throw new NullPointerException();
		}
		if (version == null) {
			throw new NullPointerException();
		}
		this.name = name;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ArchiveId)) {
			return false;
		}
		final ArchiveId other = (ArchiveId) obj;
		return name.equals(other.name) && version.equals(other.version);
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode over both fields gives the same value as Objects.hash(name, version).
		return Arrays.hashCode(new Object[] { name, version });
	}

	@Override
	public String toString() {
		// Example: name core and version 1.2 print as core:1.2.
		return name + ":" + version;
	}
}
