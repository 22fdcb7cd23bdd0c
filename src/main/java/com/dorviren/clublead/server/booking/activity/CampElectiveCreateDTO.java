package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO to hold all the details for the creation of a {@link CampElective CampElective}s.
 */
public class CampElectiveCreateDTO extends BaseActivityCreateDTO implements Serializable {

	/**
	 * Fixed serial version for the serialized form. Changing it makes previously written streams
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 2009268319959831954L;

	/**
	 * This class extends BaseActivityCreateDTO directly rather than BaseGeneralActivityCreateDTO.
	 * Settings sharing names with that class are separate fields here, with their own accessors,
	 * equals and hashCode.
	 */
	private boolean overrideResourceGroup;
	/**
	 * Starts absent, and the setter rejects null, so through these methods the field always holds
	 * an Optional. To clear it, pass Optional.absent(). The date setters of the general activity
	 * DTO differ: they accept a raw nullable value and wrap it themselves.
	 */
	private Optional<Integer> resourceGroupKey = Optional.absent();
	private ResourceGroupSelectionType resourceGroupSelection;

	private boolean overrideDurationList;
	private DurationList durationList;

	private boolean overrideStaffConfig;
	/**
	 * Primitive counts default to 0, so an unset count cannot be told from an explicit 0. Neither
	 * setter checks the range or that minimumStaffs does not exceed maximumStaffs.
	 */
	private int minimumStaffs;
	private int maximumStaffs;
	private Integer staffGroupKey;

	private boolean overrideMaximumParticipants;
	private Integer maximumParticipants;

	private Boolean allowNameColourOverride;
	private boolean allowOverlappingBookings;

	private boolean overrideParticipationConfigs;
	/**
	 * Held independently of overrideParticipationConfigs. Setting the key does not set the flag,
	 * and clearing the flag keeps the key.
	 */
	private Integer accessGroupKey;

	private boolean overrideEnergyConsumptionKcalPerHour;
	private Integer energyConsumptionKcalPerHour;

	/**
	 * Stored raw and wrapped on read. A null key reads as absent, and two null keys are equal in
	 * equals.
	 */
	private AgeGroupKey ageGroupKey;
	private boolean overrideAgeGroupKey;

	private boolean allowMultipleCamps;

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with a resource group different from the programs default.
	 */
	public boolean getOverrideResourceGroup() {
		return overrideResourceGroup;
	}

	/**
	 * @param overrideResourceGroup
	 *            <tt>true</tt> if activities belonging to this preset should be created with a resource group different from the programs default.
	 */
	public void setOverrideResourceGroup(boolean overrideResourceGroup) {
		this.overrideResourceGroup = overrideResourceGroup;
	}

	/**
	 * @return an optional containing the resource group key to use for activity. Overrides what is defined by the program.
	 */
	public Optional<Integer> getResourceGroupKey() {
		return resourceGroupKey;
	}

	/**
	 * @param resourceGroupKey
	 *            optional containing the new resource group key to use for activity.
	 */
	public void setResourceGroupKey(Optional<Integer> resourceGroupKey) {
		// Throws NullPointerException before the assignment, so a null argument leaves the
		// previous key in place.
		Preconditions.checkNotNull(resourceGroupKey);

		this.resourceGroupKey = resourceGroupKey;
	}

	/**
	 * @return the selection type for resources. Overrides what is defined by the program.
	 */
	public ResourceGroupSelectionType getResourceGroupSelection() {
		return resourceGroupSelection;
	}

	/**
	 * @param resourceGroupSelection
	 *            new selection type for resources.
	 */
	public void setResourceGroupSelection(ResourceGroupSelectionType resourceGroupSelection) {
		this.resourceGroupSelection = resourceGroupSelection;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with a different duration list then the programs default.
	 */
	public boolean getOverrideDurationList() {
		return overrideDurationList;
	}

	/**
	 * @param overrideDurationList
	 *            <tt>true</tt> if activities belonging to this preset should be created with a different duration list then the programs default.
	 */
	public void setOverrideDurationList(boolean overrideDurationList) {
		this.overrideDurationList = overrideDurationList;
	}

	/**
	 * @return the duration list to use for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no duration list.
	 */
	public DurationList getDurationList() {
		return durationList;
	}

	/**
	 * @param durationList
	 *            new duration list to use for activity. Can be <tt>null</tt> to indicate no duration list.
	 */
	public void setDurationList(DurationList durationList) {
		this.durationList = durationList;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with a different staff duration then the programs default.
	 */
	public boolean getOverrideStaffConfig() {
		return overrideStaffConfig;
	}

	/**
	 * @param overrideStaffConfig
	 *            <tt>true</tt> if activities belonging to this preset should be created with a different staff duration then the programs default.
	 */
	public void setOverrideStaffConfig(boolean overrideStaffConfig) {
		this.overrideStaffConfig = overrideStaffConfig;
	}

	/**
	 * @return the number of minimum staffs to use for activity. Overrides what is defined by the program.
	 */
	public int getMinimumStaffs() {
		return minimumStaffs;
	}

	/**
	 * @param minimumStaffs
	 *            new number of minimum staffs to use for activity.
	 */
	public void setMinimumStaffs(int minimumStaffs) {
		this.minimumStaffs = minimumStaffs;
	}

	/**
	 * @return the number of maximum staffs to use for activity. Overrides what is defined by the program.
	 */
	public int getMaximumStaffs() {
		return maximumStaffs;
	}

	/**
	 * @param maximumStaffs
	 *            new number of maximum staffs to use for activity.
	 */
	public void setMaximumStaffs(int maximumStaffs) {
		this.maximumStaffs = maximumStaffs;
	}

	/**
	 * @return the key of the staff group to use for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no staff group.
	 */
	public Integer getStaffGroupKey() {
		return staffGroupKey;
	}

	/**
	 * @param staffGroupKey
	 *            new the key of the staff group to use for activity. Can be <tt>null</tt> to indicate no staff group.
	 */
	public void setStaffGroupKey(Integer staffGroupKey) {
		this.staffGroupKey = staffGroupKey;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using a different maximum participants than the programs default.
	 */
	public boolean getOverrideMaximumParticipants() {
		return overrideMaximumParticipants;
	}

	/**
	 * @param overrideMaximumParticipants
	 *            <tt>true</tt> if activities belonging to this preset should be created using a different maximum participants than the programs default.
	 */
	public void setOverrideMaximumParticipants(boolean overrideMaximumParticipants) {
		this.overrideMaximumParticipants = overrideMaximumParticipants;
	}

	/**
	 * @return the maximum participants to use for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no maximum.
	 */
	public Integer getMaximumParticipants() {
		return maximumParticipants;
	}

	/**
	 * @param maximumParticipants
	 *            new maximum participants to use for activity. Can be <tt>null</tt> to indicate no maximum.
	 */
	public void setMaximumParticipants(Integer maximumParticipants) {
		this.maximumParticipants = maximumParticipants;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with allow name colour override.
	 */
	public Boolean getAllowNameColourOverride() {
		return allowNameColourOverride;
	}

	/**
	 * @param allowNameColourOverride
	 *            <tt>true</tt> if activities belonging to this preset should be created with allow name colour override.
	 */
	public void setAllowNameColourOverride(Boolean allowNameColourOverride) {
		this.allowNameColourOverride = allowNameColourOverride;
	}

	/**
	 * @return <tt>true</tt> if members should be allowed to book this activity for their own children, even if the child has other overlapping bookings that also allows overlaps.
	 */
	public boolean isOverlappingBookingsAllowed() {
		return allowOverlappingBookings;
	}

	/**
	 * @param allowOverlappingBookings
	 *            change whether members should be allowed to book this activity for their own children, even if the child has other overlapping bookings that also allows overlaps.
	 */
	public void setAllowOverlappingBookings(boolean allowOverlappingBookings) {
		this.allowOverlappingBookings = allowOverlappingBookings;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using the access groups defined by the checked-in program.
	 */
	public boolean getOverrideParticipationConfigs() {
		return overrideParticipationConfigs;
	}

	/**
	 * @param overrideBookingAccessGroups
	 *            <tt>true</tt> if activities belonging to this preset should be created using the access groups defined by the checked-in program.
	 */
	public void setOverrideParticipationConfigs(boolean overrideBookingAccessGroups) {
		this.overrideParticipationConfigs = overrideBookingAccessGroups;
	}

	/**
	 * @return the key of the booking access group to create the booking configuration with. Only used when {@link #getOverrideParticipationConfigs() override} is <tt>true</tt>
	 */
	public Integer getAccessGroupKey() {
		return accessGroupKey;
	}

	/**
	 * @param bookingAccessGroupKey
	 *            New key of the booking access group to create the booking configuration with. Only used when {@link #getOverrideParticipationConfigs() override} is <tt>true</tt>
	 */
	public void setAccessGroupKey(Integer bookingAccessGroupKey) {
		this.accessGroupKey = bookingAccessGroupKey;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using a different energy consumption in kcal per hour than the programs defaults.
	 */
	public boolean getOverrideEnergyConsumptionKcalPerHour() {
		return overrideEnergyConsumptionKcalPerHour;
	}

	/**
	 * @param overrideEnergyConsumptionKcalPerHour
	 *            <tt>true</tt> if activities belonging to this preset should be created using a different energy consumption in kcal per hour than the programs defaults.
	 */
	public void setOverrideEnergyConsumptionKcalPerHour(boolean overrideEnergyConsumptionKcalPerHour) {
		this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour;
	}

	/**
	 * @return the energy consumption in kcal per hour to use for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no energy consumption.
	 */
	public Integer getEnergyConsumptionKcalPerHour() {
		return energyConsumptionKcalPerHour;
	}

	/**
	 * @param energyConsumptionKcalPerHour
	 *            new energy consumption in kcal per hour to use for activity. Can be <tt>null</tt> to indicate no energy consumption.
	 */
	public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour) {
		this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
	}

	public Optional<AgeGroupKey> getAgeGroupKey() {
		return Optional.fromNullable(ageGroupKey);
	}

	public void setAgeGroupKey(@Nullable AgeGroupKey ageGroupKey){
		this.ageGroupKey = ageGroupKey;
	}

	public boolean isOverrideAgeGroupKey() {
		return overrideAgeGroupKey;
	}

	public void setOverrideAgeGroupKey(boolean overrideAgeGroupKey) {
		this.overrideAgeGroupKey = overrideAgeGroupKey;
	}

	/**
	 * Named isAllowMultipleCamps here but getAllowMultipleCamps in the general activity DTO. Code
	 * reading both types cannot rely on one accessor name.
	 */
	public boolean isAllowMultipleCamps() {
		return this.allowMultipleCamps;
	}

	public void setAllowMultipleCamps(boolean allowMultipleCamps) {
		this.allowMultipleCamps = allowMultipleCamps;
	}

	/**
	 * Must list super.hashCode() and the same fields that equals compares. A field added to only
	 * one of the two methods breaks the contract that equal objects hash alike.
	 */
	@Override
	public int hashCode() {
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
			accessGroupKey,
			overrideEnergyConsumptionKcalPerHour,
			energyConsumptionKcalPerHour,
			ageGroupKey,
			overrideAgeGroupKey,
			allowMultipleCamps);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof accepts subclasses. A subclass that adds fields is compared only on these and
		// the base fields unless it overrides equals.
		if (object instanceof CampElectiveCreateDTO) {
			if (!super.equals(object)) {
				return false;
			}

			final CampElectiveCreateDTO that = (CampElectiveCreateDTO) object;

			// Objects.equals boxes the int and boolean fields. resourceGroupKey compares by
			// Optional content, so absent equals absent.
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
				&& Objects.equals(accessGroupKey, that.accessGroupKey)
				&& Objects.equals(overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour)
				&& Objects.equals(energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour)
				&& Objects.equals(ageGroupKey, that.ageGroupKey)
				&& Objects.equals(overrideAgeGroupKey, that.overrideAgeGroupKey)
				&& Objects.equals(allowMultipleCamps, that.allowMultipleCamps);
		}
		// Also reached for null, since instanceof is false for null.
		return false;
	}
}
