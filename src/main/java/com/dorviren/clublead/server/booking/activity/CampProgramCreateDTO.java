/*
 * Holds the settings for creating a camp program on top of the base activity fields. Each optional
 * area of configuration pairs a boolean override flag with one or more values.
 * CampProgramDTO.override reads each flag to choose between an overriding program's values and the
 * base program's values. resourceGroupKey is kept non-null through an absent default and a
 * null-checked setter. ageGroupKey is stored nullable and exposed wrapped in an Optional. equals
 * and hashCode fold in the superclass result and all 22 fields declared here.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class CampProgramCreateDTO extends BaseActivityCreateDTO implements Serializable {

	/**
	 * Fixed stream identifier; changing it makes instances serialized under the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -7576158616977213162L;

	/**
	 * When true on the overriding DTO, override() takes both resourceGroupKey and
	 * resourceGroupSelection from it instead of from the base.
	 */
	private boolean overrideResourceGroup;
	/**
	 * Starts as absent rather than null, and the setter rejects null, so the getter yields an
	 * Optional unless a value is injected some other way.
	 */
	private Optional<Integer> resourceGroupKey = Optional.absent();
	private ResourceGroupSelectionType resourceGroupSelection;

	/**
	 * Governs durationList alone in override().
	 */
	private boolean overrideDurationList;
	private DurationList durationList;

	/**
	 * One flag governs minimumStaffs, maximumStaffs and staffGroupKey together, so they are
	 * overridden as a unit.
	 */
	private boolean overrideStaffConfig;
	/**
	 * Unset primitives stay at 0, so a DTO that never called these setters still compares and
	 * hashes by the value 0.
	 */
	private int minimumStaffs;
	private int maximumStaffs;
	private Integer staffGroupKey;

	/**
	 * Governs maximumParticipants only; allowNameColourOverride beside it has no flag of its own.
	 */
	private boolean overrideMaximumParticipants;
	private Integer maximumParticipants;
	/**
	 * Three-valued: null means "not given", and override() then falls back to the base's value
	 * instead of consulting a flag.
	 */
	private Boolean allowNameColourOverride;

	/**
	 * Has no override flag; override() always keeps the base program's value.
	 */
	private boolean allowOverlappingBookings;

	/**
	 * One flag governs maximumVIPParticipants, vipAccessGroupKey and accessGroupKey together.
	 */
	private boolean overrideParticipationConfigs;
	private Integer maximumVIPParticipants;
	private Integer vipAccessGroupKey;
	private Integer accessGroupKey;

	private boolean overrideEnergyConsumptionKcalPerHour;
	private Integer energyConsumptionKcalPerHour;

	/**
	 * Stored nullable and only handed out wrapped; overrideAgeGroupId selects its source in
	 * override(), while ageRestrictionOnBookings is always taken from the overriding DTO.
	 */
	private AgeGroupKey ageGroupKey;
	private boolean overrideAgeGroupId;
	private boolean ageRestrictionOnBookings;

	public boolean getOverrideResourceGroup() {
		return overrideResourceGroup;
	}

	public void setOverrideResourceGroup(final boolean overrideResourceGroup) {
		this.overrideResourceGroup = overrideResourceGroup;
	}

	public Optional<Integer> getResourceGroupKey() {
		return resourceGroupKey;
	}

	public void setResourceGroupKey(final Optional<Integer> resourceGroupKey) {
		// Throws NullPointerException on null, so callers that mean "no resource group" must pass
		// Optional.absent().
		Preconditions.checkNotNull(resourceGroupKey);
		this.resourceGroupKey = resourceGroupKey;
	}

	public ResourceGroupSelectionType getResourceGroupSelection() {
		return resourceGroupSelection;
	}

	public void setResourceGroupSelection(final ResourceGroupSelectionType resourceGroupSelection) {
		this.resourceGroupSelection = resourceGroupSelection;
	}

	public boolean getOverrideDurationList() {
		return overrideDurationList;
	}

	public void setOverrideDurationList(final boolean overrideDurationList) {
		this.overrideDurationList = overrideDurationList;
	}

	public DurationList getDurationList() {
		return durationList;
	}

	public void setDurationList(final DurationList durationList) {
		this.durationList = durationList;
	}

	public boolean getOverrideStaffConfig() {
		return overrideStaffConfig;
	}

	public void setOverrideStaffConfig(final boolean overrideStaffConfig) {
		this.overrideStaffConfig = overrideStaffConfig;
	}

	public int getMinimumStaffs() {
		return minimumStaffs;
	}

	public void setMinimumStaffs(final int minimumStaffs) {
		this.minimumStaffs = minimumStaffs;
	}

	public int getMaximumStaffs() {
		return maximumStaffs;
	}

	public void setMaximumStaffs(final int maximumStaffs) {
		this.maximumStaffs = maximumStaffs;
	}

	public Integer getStaffGroupKey() {
		return staffGroupKey;
	}

	public void setStaffGroupKey(final Integer staffGroupKey) {
		this.staffGroupKey = staffGroupKey;
	}

	public boolean getOverrideMaximumParticipants() {
		return overrideMaximumParticipants;
	}

	public void setOverrideMaximumParticipants(final boolean overrideMaximumParticipants) {
		this.overrideMaximumParticipants = overrideMaximumParticipants;
	}

	public Integer getMaximumParticipants() {
		return maximumParticipants;
	}

	public void setMaximumParticipants(final Integer maximumParticipants) {
		this.maximumParticipants = maximumParticipants;
	}

	public Boolean getAllowNameColourOverride() {
		return allowNameColourOverride;
	}

	public void setAllowNameColourOverride(final Boolean allowNameColourOverride) {
		this.allowNameColourOverride = allowNameColourOverride;
	}

	public boolean isOverlappingBookingsAllowed() {
		return allowOverlappingBookings;
	}

	public void setAllowOverlappingBookings(final boolean allowOverlappingBookings) {
		this.allowOverlappingBookings = allowOverlappingBookings;
	}

	public boolean getOverrideParticipationConfigs() {
		return overrideParticipationConfigs;
	}

	public void setOverrideParticipationConfigs(final boolean overrideBookingAccessGroups) {
		this.overrideParticipationConfigs = overrideBookingAccessGroups;
	}

	public Integer getMaximumVIPParticipants() {
		return maximumVIPParticipants;
	}

	public void setMaximumVIPParticipants(final Integer maximumVIPParticipants) {
		this.maximumVIPParticipants = maximumVIPParticipants;
	}

	public Integer getVIPAccessGroupKey() {
		return vipAccessGroupKey;
	}

	public void setVIPAccessGroupKey(final Integer vipAccessGroupKey) {
		this.vipAccessGroupKey = vipAccessGroupKey;
	}

	public Integer getAccessGroupKey() {
		return accessGroupKey;
	}

	public void setAccessGroupKey(final Integer accessGroupKey) {
		this.accessGroupKey = accessGroupKey;
	}

	public boolean getOverrideEnergyConsumptionKcalPerHour() {
		return overrideEnergyConsumptionKcalPerHour;
	}

	public void setOverrideEnergyConsumptionKcalPerHour(final boolean overrideEnergyConsumptionKcalPerHour) {
		this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour;
	}

	public Integer getEnergyConsumptionKcalPerHour() {
		return energyConsumptionKcalPerHour;
	}

	public void setEnergyConsumptionKcalPerHour(final Integer energyConsumptionKcalPerHour) {
		this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
	}

	/**
	 * Wraps the field in a new Optional on each call, giving absent when the key is null.
	 */
	public Optional<AgeGroupKey> getAgeGroupKey() {
		return Optional.fromNullable(ageGroupKey);
	}

	/**
	 * Null is accepted here and clears the key.
	 */
	public void setAgeGroupKey(final @Nullable AgeGroupKey ageGroupKey) {
		this.ageGroupKey = ageGroupKey;
	}

	public boolean isOverrideAgeGroupId() {
		return overrideAgeGroupId;
	}

	public void setOverrideAgeGroupId(final boolean overrideAgeGroupId) {
		this.overrideAgeGroupId = overrideAgeGroupId;
	}

	public boolean isAgeRestrictionOnBookings() {
		return ageRestrictionOnBookings;
	}

	public void setAgeRestrictionOnBookings(final boolean ageRestrictionOnBookings) {
		this.ageRestrictionOnBookings = ageRestrictionOnBookings;
	}

	/**
	 * Nests the superclass string under "super" and labels ageGroupKey as "ageGroupId".
	 */
	@Override
	public String toString() {
		//@formatter:off
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("overrideResourceGroup", overrideResourceGroup)
				.add("resourceGroupKey", resourceGroupKey)
				.add("overrideDurationList", overrideDurationList)
				.add("durationList", durationList)
				.add("overrideStaffConfig", overrideStaffConfig)
				.add("minimumStaffs", minimumStaffs)
				.add("maximumStaffs", maximumStaffs)
				.add("staffGroupKey", staffGroupKey)
				
				.add("overrideMaximumParticipants", overrideMaximumParticipants)
				.add("maximumParticipants", maximumParticipants)
				.add("allowNameColourOverride", allowNameColourOverride)
				
				.add("allowOverlappingBookings", allowOverlappingBookings)
				
				.add("overrideParticipationConfigs", overrideParticipationConfigs)
				.add("maximumVIPParticipants", maximumVIPParticipants)
				.add("vipAccessGroupKey", vipAccessGroupKey)
				.add("accessGroupKey", accessGroupKey)
				
				.add("overrideEnergyConsumptionKcalPerHour", overrideEnergyConsumptionKcalPerHour)
				.add("energyConsumptionKcalPerHour", energyConsumptionKcalPerHour)
				
				.add("ageGroupId", ageGroupKey)
				.add("overrideAgeGroupId", overrideAgeGroupId)
				.add("ageRestrictionOnBookings", ageRestrictionOnBookings)
				
				.toString();
		//@formatter:on
	}

	/**
	 * Starts from super.hashCode() so instances that differ only in base fields usually hash
	 * differently. Objects.hash boxes the primitives, and any field added to equals must also be
	 * added here to keep equal objects hashing alike.
	 */
	@Override
	public int hashCode() {
		//@formatter:off
		return Objects.hash(
				super.hashCode(),
		
				overrideResourceGroup,
				resourceGroupKey,
				resourceGroupSelection,

				overrideDurationList,
				durationList,

				overrideStaffConfig,
				minimumStaffs,
				maximumStaffs,
				staffGroupKey,

				overrideMaximumParticipants,
				maximumParticipants,
				allowNameColourOverride,

				allowOverlappingBookings,

				overrideParticipationConfigs,
				maximumVIPParticipants,
				vipAccessGroupKey,
				accessGroupKey,

				overrideEnergyConsumptionKcalPerHour,
				energyConsumptionKcalPerHour,
						
				ageGroupKey,
				overrideAgeGroupId,
				ageRestrictionOnBookings
		);
		//@formatter:on
	}

	@Override
	public boolean equals(final Object object) {

		// instanceof also accepts subclasses such as CampProgramDTO; a null argument fails this
		// test and falls to the final false.
		if (object instanceof CampProgramCreateDTO) {
			// Base-class fields are compared first, so the local comparisons run only when they
			// already match.
			if (!super.equals(object)) {
				return false;
			}

			// The comparisons that follow apply Objects.equals to primitives too; they autobox and
			// compare by value, and the && chain stops at the first mismatch.
			final CampProgramCreateDTO that = (CampProgramCreateDTO) object;

			//@formatter:off
			return Objects.equals(overrideResourceGroup, that.overrideResourceGroup)
					&& Objects.equals(resourceGroupKey, that.resourceGroupKey)
					&& Objects.equals(resourceGroupSelection, that.resourceGroupSelection)
					
					&& Objects.equals(overrideDurationList, that.overrideDurationList)
					&& Objects.equals(durationList, that.durationList)

					&& Objects.equals(overrideStaffConfig, that.overrideStaffConfig)
					&& Objects.equals(minimumStaffs, that.minimumStaffs)
					&& Objects.equals(maximumStaffs, that.maximumStaffs)
					&& Objects.equals(staffGroupKey, that.staffGroupKey)
					
					&& Objects.equals(overrideMaximumParticipants, that.overrideMaximumParticipants)
		
					&& Objects.equals(maximumParticipants, that.maximumParticipants)
					&& Objects.equals(allowNameColourOverride, that.allowNameColourOverride)
					
					&& Objects.equals(allowOverlappingBookings, that.allowOverlappingBookings)

					&& Objects.equals(overrideParticipationConfigs, that.overrideParticipationConfigs)
					&& Objects.equals(maximumVIPParticipants, that.maximumVIPParticipants)
					&& Objects.equals(vipAccessGroupKey, that.vipAccessGroupKey)
					&& Objects.equals(accessGroupKey, that.accessGroupKey)
					
					&& Objects.equals(overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour)
					&& Objects.equals(energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour)

					&& Objects.equals(ageGroupKey, that.ageGroupKey)
					&& Objects.equals(overrideAgeGroupId, that.overrideAgeGroupId)
					&& Objects.equals(ageRestrictionOnBookings, that.ageRestrictionOnBookings);
			//@formatter:on
		} else {
			// Reached for null and for any object that is not a CampProgramCreateDTO.
			return false;
		}

	}

}
