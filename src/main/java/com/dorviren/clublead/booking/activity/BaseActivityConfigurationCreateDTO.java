/*
 * Abstract, serializable base holding a name and an exclusive flag, with value equality over both.
 */
package com.dorviren.clublead.booking.activity;

import java.io.Serializable;
import java.util.Objects;

/**
 * What all configurations of an activity (participation, staff, resources) have: a name and whether the
 * configuration is exclusive.
 */
public abstract class BaseActivityConfigurationCreateDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final boolean exclusive;

	protected BaseActivityConfigurationCreateDTO(final String name, final boolean exclusive) {
		this.name = name;
		this.exclusive = exclusive;
	}

	public String getName() {
		return name;
	}

	public boolean getExclusive() {
		return exclusive;
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts a null name, matching the Objects.equals used in equals.
		return Objects.hash(name, exclusive);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Because getClass must match exactly, instances of two different subclasses are never
		// equal. Fields a subclass adds are ignored unless that subclass overrides equals.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		BaseActivityConfigurationCreateDTO other = (BaseActivityConfigurationCreateDTO) obj;
		return exclusive == other.exclusive && Objects.equals(name, other.name);
	}
}
