/*
 * Serializable, immutable-by-construction record that describes one module. It holds the module's
 * id, two class names, the ids of the modules it depends on, and the archive ids it needs.
 * Equality, hashing and the string form cover all five fields, so two descriptors built from the
 * same values count as the same element in a Set.
 */
package com.dorviren.module;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ModuleDescriptor implements Serializable {

	private static final long serialVersionUID = -7326185634692698114L;
	private final ModuleId id;
	private final String className;
	private final String implClassName;
	private final Set<ModuleId> dependencies;
	private final Set<ArchiveId> archives;

	public ModuleDescriptor(
			final ModuleId id,
			final String className,
			final String implClassName,
			final Set<ModuleId> dependencies,
			final Set<ArchiveId> archives) {
		// Each of the five arguments is checked here, so every field is non-null afterwards and
		// equals and hashCode can call methods on them directly.
		if (id == null) {
			throw new NullPointerException();
		}
		if (className == null) {
			throw new NullPointerException();
		}
		if (implClassName == null) {
			throw new NullPointerException();
		}
		if (dependencies == null) {
			throw new NullPointerException();
		}
		if (archives == null) {
			throw new NullPointerException();
		}
		this.id = id;
		this.className = className;
		this.implClassName = implClassName;
		// The constructor copies the given sets into new HashSets, so later changes to the
		// caller's sets do not affect this descriptor. Duplicates are already merged by the source
		// sets.
		this.dependencies = new HashSet<>(dependencies);
		this.archives = new HashSet<>(archives);
	}

	public ModuleId getId() {
		return id;
	}

	public String getClassName() {
		return className;
	}

	public String getImplClassName() {
		return implClassName;
	}

	/**
	 * Returns the set this descriptor holds, not another copy.
	 */
	public Set<ModuleId> getDependencies() {
		return dependencies;
	}

	public Set<ArchiveId> getArchives() {
		return archives;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ModuleDescriptor)) {
			return false;
		}
		final ModuleDescriptor other = (ModuleDescriptor) obj;
		// Sets are compared by content, so two descriptors whose dependency sets hold the same ids
		// in a different order are still equal.
		return id.equals(other.id)
				&& className.equals(other.className)
				&& implClassName.equals(other.implClassName)
				&& dependencies.equals(other.dependencies)
				&& archives.equals(other.archives);
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields in a fixed order, which keeps the hash code consistent with
		// equals.
		return Arrays.hashCode(new Object[] { id, className, implClassName, dependencies, archives });
	}

	@Override
	public String toString() {
		return "ModuleDescriptor{" +
				"id=" + id +
				", className=" + className +
				", implClassName=" + implClassName +
				", dependencies=" + dependencies +
				", archives=" + archives +
				'}';
	}
}
