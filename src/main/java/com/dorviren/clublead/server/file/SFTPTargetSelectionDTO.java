/*
 * Minimal serializable pair of an SFTP target key and its display name, exposed through Nameable
 * so it can be offered in selection lists. Both values must be non-null. Two instances are equal
 * only when key and name both match.
 */
package com.dorviren.clublead.server.file;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Nameable;

import java.io.Serializable;
import java.util.Objects;

public final class SFTPTargetSelectionDTO implements Serializable, Nameable {
	private static final long serialVersionUID = 1L;

	private final SFTPTargetKey key;
	private final String name;

	/**
	 * Null for either argument throws NullPointerException; an empty name passes.
	 */
	public SFTPTargetSelectionDTO(SFTPTargetKey key, String name) {
		this.key = checkNotNull(key);
		this.name = checkNotNull(name);
	}

	public SFTPTargetKey getKey() {
		return key;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, name);
	}

	@Override
	public boolean equals(Object object) {
		// Name is compared as well as key, so the same target under a changed name counts as a
		// different value.
		if (object instanceof SFTPTargetSelectionDTO) {
			SFTPTargetSelectionDTO that = (SFTPTargetSelectionDTO) object;
			return
			Objects.equals(key, that.key) &&
			Objects.equals(name, that.name)
			;
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("key", key)
			.add("name", name)
			.toString();
	}
}
