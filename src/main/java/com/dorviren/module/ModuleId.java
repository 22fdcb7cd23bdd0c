/*
 * Same shape as ArchiveId but a distinct type, so a module id never equals an archive id with the
 * same name and version.
 */
package com.dorviren.module;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Identifies a module by name and version. Module descriptors refer to the modules they depend on by
 * this id.
 */
public final class ModuleId implements Serializable {

	private static final long serialVersionUID = 4718563092271945113L;

	private final String name;
	private final String version;

	/**
	 * Both parts are required; a null fails with NullPointerException before any field is set.
	 */
	public ModuleId(final String name, final String version) {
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
		if (!(obj instanceof ModuleId)) {
			return false;
		}
		final ModuleId other = (ModuleId) obj;
		return name.equals(other.name) && version.equals(other.version);
	}

	@Override
	public int hashCode() {
		// Hashes name then version, consistent with equals.
		return Arrays.hashCode(new Object[] { name, version });
	}

	@Override
	public String toString() {
		return name + ":" + version;
	}
}
