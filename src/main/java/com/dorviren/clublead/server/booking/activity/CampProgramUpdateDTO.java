/*
 * Carries the values for updating a camp program activity on top of what BaseActivityUpdateDTO
 * holds. Most settings come as a boolean override flag declared next to the value or values it
 * governs: resource group, duration list, staff config, maximum participants, participation
 * configs, energy consumption and age group. The class stores flags and values independently and
 * never checks one against the other, so a value can be set while its flag is false. The only
 * guards are the non-null check on the resource group key and the Optional wrapping of the age
 * group key on read. equals and hashCode cover all 22 fields plus the superclass result.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class CampProgramUpdateDTO extends BaseActivityUpdateDTO {
    private static final long serialVersionUID = -8827017917620793120L;

    /**
     * Override flag declared with resourceGroupKey and resourceGroupSelection; it defaults to
     * false and is stored independently of them.
     */
    private boolean overrideResourceGroup;
    /**
     * Starts as Optional.absent() rather than null, and setResourceGroupKey rejects null, so
     * getResourceGroupKey never returns null on an object built through these methods.
     */
    private Optional<Integer> resourceGroupKey = Optional.absent();
    /**
     * No default is assigned, so this stays null until setResourceGroupSelection is called.
     */
    private ResourceGroupSelectionType resourceGroupSelection;

    /**
     * Override flag for durationList, which stays null until it is set.
     */
    private boolean overrideDurationList;
    private DurationList durationList;

    /**
     * Override flag declared with minimumStaffs, maximumStaffs and staffGroupKey. The two counts
     * are primitives and read as 0 when never set, while staffGroupKey reads as null.
     */
    private boolean overrideStaffConfig;
    private int minimumStaffs;
    private int maximumStaffs;
    private Integer staffGroupKey;

    /**
     * Override flag for maximumParticipants, a boxed Integer that stays null until it is set.
     */
    private boolean overrideMaximumParticipants;
    private Integer maximumParticipants;

    /**
     * Boxed Boolean, so it has a third state, null, that the primitive allowOverlappingBookings
     * below cannot have; the getter returns that null unchanged.
     */
    private Boolean allowNameColourOverride;
    private boolean allowOverlappingBookings;

    /**
     * Override flag declared with maximumVIPParticipants, vipAccessGroupKey and accessGroupKey,
     * all boxed Integers that default to null.
     */
    private boolean overrideParticipationConfigs;
    private Integer maximumVIPParticipants;
    private Integer vipAccessGroupKey;
    private Integer accessGroupKey;

    /**
     * Override flag for energyConsumptionKcalPerHour, which stays null until it is set.
     */
    private boolean overrideEnergyConsumptionKcalPerHour;
    private Integer energyConsumptionKcalPerHour;

    /**
     * Held as a plain nullable reference; only getAgeGroupKey wraps it, so null is how "no age
     * group" is stored.
     */
    private AgeGroupKey ageGroupKey;
    /**
     * Override flag for ageGroupKey.
     */
    private boolean overrideAgeGroupId;
    private boolean ageRestrictionOnBookings;

    /**
     * See {@link CampProgramDTO#getOverrideResourceGroup()}.
     */
    public boolean getOverrideResourceGroup() {
        return overrideResourceGroup;
    }

    public void setOverrideResourceGroup(boolean overrideResourceGroup) {
        this.overrideResourceGroup = overrideResourceGroup;
    }

    /**
     * See {@link CampProgramDTO#getResourceGroupKey()}.
     */
    public Optional<Integer> getResourceGroupKey() {
        return resourceGroupKey;
    }

    public void setResourceGroupKey(Optional<Integer> resourceGroupKey) {
        // Throws NullPointerException on null, which keeps the field non-null. To clear the key,
        // callers pass Optional.absent() instead of null.
        Preconditions.checkNotNull(resourceGroupKey);
        this.resourceGroupKey = resourceGroupKey;
    }

    /**
     * See {@link CampProgramDTO#getResourceGroupSelection()}.
     */
    public ResourceGroupSelectionType getResourceGroupSelection() {
        return resourceGroupSelection;
    }

    public void setResourceGroupSelection(ResourceGroupSelectionType resourceGroupSelection) {
        this.resourceGroupSelection = resourceGroupSelection;
    }

    /**
     * See {@link CampProgramDTO#getOverrideDurationList()}.
     */
    public boolean getOverrideDurationList() {
        return overrideDurationList;
    }

    public void setOverrideDurationList(boolean overrideDurationList) {
        this.overrideDurationList = overrideDurationList;
    }

    /**
     * See {@link CampProgramDTO#getDurationList()}.
     */
    public DurationList getDurationList() {
        return durationList;
    }

    public void setDurationList(DurationList durationList) {
        this.durationList = durationList;
    }

    /**
     * See {@link CampProgramDTO#getOverrideStaffConfig()}.
     */
    public boolean getOverrideStaffConfig() {
        return overrideStaffConfig;
    }

    public void setOverrideStaffConfig(boolean overrideStaffConfig) {
        this.overrideStaffConfig = overrideStaffConfig;
    }

    /**
     * See {@link CampProgramDTO#getMinimumStaffs()}.
     */
    public int getMinimumStaffs() {
        return minimumStaffs;
    }

    public void setMinimumStaffs(int minimumStaffs) {
        this.minimumStaffs = minimumStaffs;
    }

    /**
     * See {@link CampProgramDTO#getMaximumStaffs(int)}.
     */
    public int getMaximumStaffs() {
        return maximumStaffs;
    }

    public void setMaximumStaffs(int maximumStaffs) {
        this.maximumStaffs = maximumStaffs;
    }

    /**
     * See {@link CampProgramDTO#getStaffGroupKey()}.
     */
    public Integer getStaffGroupKey() {
        return staffGroupKey;
    }

    public void setStaffGroupKey(Integer staffGroupKey) {
        this.staffGroupKey = staffGroupKey;
    }

    /**
     * See {@link CampProgramDTO#getOverrideMaximumParticipants()}.
     */
    public boolean getOverrideMaximumParticipants() {
        return overrideMaximumParticipants;
    }

    public void setOverrideMaximumParticipants(boolean overrideMaximumParticipants) {
        this.overrideMaximumParticipants = overrideMaximumParticipants;
    }

    /**
     * See {@link CampProgramDTO#getMaximumParticipants()}.
     */
    public Integer getMaximumParticipants() {
        return maximumParticipants;
    }

    public void setMaximumParticipants(Integer maximumParticipants) {
        this.maximumParticipants = maximumParticipants;
    }

    /**
     * See {@link CampProgramDTO#isNameColourOverrideAllowed()}.
     */
    public Boolean getAllowNameColourOverride() {
        return allowNameColourOverride;
    }

    public void setAllowNameColourOverride(Boolean allowNameColourOverride) {
        this.allowNameColourOverride = allowNameColourOverride;
    }

    /**
     * See {@link CampProgramDTO#isOverlappingBookingsAllowed()}.
     */
    public boolean isOverlappingBookingsAllowed() {
        return allowOverlappingBookings;
    }

    public void setAllowOverlappingBookings(boolean allowOverlappingBookings) {
        this.allowOverlappingBookings = allowOverlappingBookings;
    }

    /**
     * See {@link CampProgramDTO#getOverrideParticipationConfigs()}.
     */
    public boolean getOverrideParticipationConfigs() {
        return overrideParticipationConfigs;
    }

    public void setOverrideParticipationConfigs(boolean overrideBookingAccessGroups) {
        this.overrideParticipationConfigs = overrideBookingAccessGroups;
    }

    /**
     * @see CampProgramDTO#getMaximumVIPParticipants()
     */
    public Integer getMaximumVIPParticipants() {
        return maximumVIPParticipants;
    }

    /**
     * @see CampProgramDTO#setMaximumVIPParticipants(Integer maximumVIPParticipants)
     */
    public void setMaximumVIPParticipants(Integer maximumVIPParticipants) {
        this.maximumVIPParticipants = maximumVIPParticipants;
    }

    /**
     * See {@link CampProgramDTO#getVIPAccessGroupKey()}.
     */
    public Integer getVIPAccessGroupKey() {
        return vipAccessGroupKey;
    }

    public void setVIPAccessGroupKey(Integer vipAccessGroupKey) {
        this.vipAccessGroupKey = vipAccessGroupKey;
    }

    /**
     * See {@link CampProgramDTO#getAccessGroupKey()}.
     */
    public Integer getAccessGroupKey() {
        return accessGroupKey;
    }

    /**
     * See {@link CampProgramDTO#setAccessGroupKey(Integer)}.
     */
    public void setAccessGroupKey(Integer accessGroupKey) {
        this.accessGroupKey = accessGroupKey;
    }

    /**
     * See {@link CampProgramDTO#getOverrideEnergyConsumptionKcalPerHour()}.
     */
    public boolean getOverrideEnergyConsumptionKcalPerHour() {
        return overrideEnergyConsumptionKcalPerHour;
    }

    public void setOverrideEnergyConsumptionKcalPerHour(boolean overrideEnergyConsumptionKcalPerHour) {
        this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour;
    }

    /**
     * See {@link CampProgramDTO#getEnergyConsumptionKcalPerHour()}.
     */
    public Integer getEnergyConsumptionKcalPerHour() {
        return energyConsumptionKcalPerHour;
    }

    public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour) {
        this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
    }

    public Optional<AgeGroupKey> getAgeGroupKey() {
        // Optional.fromNullable turns a stored null into absent, so callers always get an Optional
        // even though the setter takes a raw nullable value. This is the reverse of the resource
        // group key, where the Optional itself is stored.
        return Optional.fromNullable(ageGroupKey);
    }

    public void setAgeGroupKey(@Nullable AgeGroupKey ageGroupId) {
        // Passing null clears the age group; getAgeGroupKey then returns absent.
        this.ageGroupKey = ageGroupId;
    }

    public boolean isOverrideAgeGroupId() {
        return overrideAgeGroupId;
    }

    public void setOverrideAgeGroupId(boolean overrideAgeGroupId) {
        this.overrideAgeGroupId = overrideAgeGroupId;
    }

    public boolean isAgeRestrictionOnBookings() {
        return ageRestrictionOnBookings;
    }

    public void setAgeRestrictionOnBookings(boolean ageRestrictionOnBookings) {
        this.ageRestrictionOnBookings = ageRestrictionOnBookings;
    }

    @Override
    public int hashCode() {
        // Mixes in super.hashCode so inherited state counts too. The field list must match the one
        // in equals, or equal objects could hash differently.
        return Objects.hash(super.hashCode(), overrideResourceGroup, resourceGroupKey, resourceGroupSelection,
                overrideDurationList, durationList, overrideStaffConfig, minimumStaffs, maximumStaffs, staffGroupKey,
                overrideMaximumParticipants, maximumParticipants, allowNameColourOverride, allowOverlappingBookings,
                overrideParticipationConfigs, maximumVIPParticipants, vipAccessGroupKey, accessGroupKey,
                overrideEnergyConsumptionKcalPerHour, energyConsumptionKcalPerHour, ageGroupKey, overrideAgeGroupId,
                ageRestrictionOnBookings);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so a null argument falls through to the final return
        // false; subclasses pass this test.
        if (object instanceof CampProgramUpdateDTO) {
            // Inherited state is compared first, so objects with equal fields here but different
            // base values are unequal.
            if (!super.equals(object)) {
                return false;
            }
            CampProgramUpdateDTO that = (CampProgramUpdateDTO) object;
            // Objects.equals autoboxes the primitive flags and counts, which gives the same result
            // as ==, and treats two null boxed values or keys as equal.
            return Objects.equals(overrideResourceGroup, that.overrideResourceGroup)
                    && Objects.equals(resourceGroupKey, that.resourceGroupKey)
                    && Objects.equals(resourceGroupSelection, that.resourceGroupSelection)
                    && Objects.equals(overrideDurationList, that.overrideDurationList)
                    && Objects.equals(durationList, that.durationList) && Objects.equals(overrideStaffConfig, that.overrideStaffConfig)
                    && Objects.equals(minimumStaffs, that.minimumStaffs) && Objects.equals(maximumStaffs, that.maximumStaffs)
                    && Objects.equals(staffGroupKey, that.staffGroupKey)
                    && Objects.equals(overrideMaximumParticipants, that.overrideMaximumParticipants)
                    && Objects.equals(maximumParticipants, that.maximumParticipants) && Objects.equals(allowNameColourOverride, that.allowNameColourOverride)
                    && Objects.equals(allowOverlappingBookings, that.allowOverlappingBookings)
                    && Objects.equals(overrideParticipationConfigs, that.overrideParticipationConfigs)
                    && Objects.equals(maximumVIPParticipants, that.maximumVIPParticipants)
                    && Objects.equals(vipAccessGroupKey, that.vipAccessGroupKey) && Objects.equals(accessGroupKey, that.accessGroupKey)
                    && Objects.equals(overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour)
                    && Objects.equals(energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour) && Objects.equals(ageGroupKey, that.ageGroupKey)
                    && Objects.equals(overrideAgeGroupId, that.overrideAgeGroupId) && Objects.equals(ageRestrictionOnBookings, that.ageRestrictionOnBookings);
        }
        // Reached for null and for any object that is not a CampProgramUpdateDTO.
        return false;
    }
}
