/*
 * Holds the fields shared by availability period requests: scope, name, schedule, the blocked and
 * deleted flags and a list of overrides. Instances behave as value objects, equal only when their
 * class and all six fields match, with a hash code built from the same fields.
 */
package com.dorviren.clublead.server.configuration;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public abstract class AvailabilityPeriodCommonDTO implements Serializable {
	private final Scope scope;
	private final String name;
	private final Schedule schedule;
	private final boolean blocked;
	private final boolean deleted;
	private final List<AvailabilityOverrideDTO> availabilityOverrides;

	/**
	 * The overrides list is stored as passed, not copied, so later changes to the caller's list
	 * show through this object and its hash code.
	 */
	public AvailabilityPeriodCommonDTO(final Scope scope, final String name, final Schedule schedule, final boolean blocked, final boolean deleted, final List<AvailabilityOverrideDTO> availabilityOverrides) {
		this.scope = scope;
		this.name = name;
		this.schedule = schedule;
		this.blocked = blocked;
		this.deleted = deleted;
		this.availabilityOverrides = availabilityOverrides;
	}

	public final Scope getScope() {
		return scope;
	}

	public final String getName() {
		return name;
	}

	public final boolean getBlocked() {
		return blocked;
	}

	public final boolean getDeleted() {
		return deleted;
	}

	public final List<AvailabilityOverrideDTO> getAvailabilityOverrides() {
		return availabilityOverrides;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, scope, schedule, blocked, deleted, availabilityOverrides);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Comparing exact classes means an instance never equals an instance of another subclass
		// with identical values, which keeps equals symmetric across subclasses.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AvailabilityPeriodCommonDTO other = (AvailabilityPeriodCommonDTO) obj;
		return Objects.equals(name, other.name)
				&& Objects.equals(scope, other.scope)
				&& Objects.equals(schedule, other.schedule)
				&& Objects.equals(blocked, other.blocked)
				&& Objects.equals(deleted, other.deleted)
				&& Objects.equals(availabilityOverrides, other.availabilityOverrides);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("name", name)
				.add("scope", scope)
				.add("schedule", schedule)
				.add("blocked", blocked)
				.add("deleted", deleted)
				.add("availabilityOverrides", availabilityOverrides)
				.toString();
	}

	/**
	 * Unlike the other getters this one is not final, so a subclass may override it.
	 */
	public Schedule getSchedule() {
		return schedule;
	}
}
