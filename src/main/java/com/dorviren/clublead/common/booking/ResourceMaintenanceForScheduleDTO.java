/*
 * Carries, as one serializable value, everything a schedule needs about the set-up before a
 * resource booking and the dismantling after it. Each side has the same four values: its possible
 * durations, a mandatory flag, an activity key and a staff configuration. All fields are set only
 * by the constructor. The nullable durations and staff configurations come back as Optional, while
 * the activity keys are returned as plain nullable values, so callers of those two getters must
 * check for null themselves.
 */
package com.dorviren.clublead.common.booking;

import java.io.Serializable;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;

import dk.talnotia.eclub.time.DurationList;

/**
 * The maintenance around a booking of a resource: the set-up before it and the dismantling after it, each with
 * its activity, whether it is mandatory, its possible durations (absent when its activity is not active) and the
 * staff configuration of its staff booking.
 */
public final class ResourceMaintenanceForScheduleDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A null value here becomes an empty Optional in getSetupDurations; the dismantle durations
	 * follow the same rule.
	 */
	private final @Nullable DurationList setupDurations;
	/**
	 * The constructor does not check this flag against the other set-up fields, so a mandatory
	 * set-up with no durations or no activity is accepted as given.
	 */
	private final boolean setupMandatory;
	private final @Nullable ActivityKey setupActivityKey;
	private final @Nullable ActivityStaffConfigurationDTO setupStaffConfigurationDTO;
	private final @Nullable DurationList dismantleDurations;
	private final boolean dismantleMandatory;
	private final @Nullable ActivityKey dismantleActivityKey;
	private final @Nullable ActivityStaffConfigurationDTO dismantleStaffConfigurationDTO;

	/**
	 * The arguments come as four set-up values followed by four dismantle values in the same
	 * order. Swapping the two groups still compiles, because their types are the same.
	 */
	public ResourceMaintenanceForScheduleDTO(@Nullable final DurationList setupDurations, final boolean setupMandatory,
			@Nullable final ActivityKey setupActivityKey, @Nullable final ActivityStaffConfigurationDTO setupStaffConfigurationDTO,
			@Nullable final DurationList dismantleDurations, final boolean dismantleMandatory,
			@Nullable final ActivityKey dismantleActivityKey,
			@Nullable final ActivityStaffConfigurationDTO dismantleStaffConfigurationDTO) {
		this.setupDurations = setupDurations;
		this.setupMandatory = setupMandatory;
		this.setupActivityKey = setupActivityKey;
		this.setupStaffConfigurationDTO = setupStaffConfigurationDTO;
		this.dismantleDurations = dismantleDurations;
		this.dismantleMandatory = dismantleMandatory;
		this.dismantleActivityKey = dismantleActivityKey;
		this.dismantleStaffConfigurationDTO = dismantleStaffConfigurationDTO;
	}

	/**
	 * The Optional is built on each call, so the field stays a plain nullable reference; Optional
	 * itself is not Serializable.
	 */
	public Optional<DurationList> getSetupDurations() {
		return Optional.ofNullable(setupDurations);
	}

	public boolean isSetupMandatory() {
		return setupMandatory;
	}

	/**
	 * This returns the raw nullable value rather than an Optional, so null means the set-up has no
	 * activity.
	 */
	public @Nullable ActivityKey getSetupActivityKey() {
		return setupActivityKey;
	}

	public Optional<ActivityStaffConfigurationDTO> getSetupStaffConfigurationDTO() {
		return Optional.ofNullable(setupStaffConfigurationDTO);
	}

	public Optional<DurationList> getDismantleDurations() {
		return Optional.ofNullable(dismantleDurations);
	}

	public boolean isDismantleMandatory() {
		return dismantleMandatory;
	}

	/**
	 * Like the set-up key, this returns a raw nullable value, so null means the dismantling has no
	 * activity.
	 */
	public @Nullable ActivityKey getDismantleActivityKey() {
		return dismantleActivityKey;
	}

	public Optional<ActivityStaffConfigurationDTO> getDismantleStaffConfigurationDTO() {
		return Optional.ofNullable(dismantleStaffConfigurationDTO);
	}
}
