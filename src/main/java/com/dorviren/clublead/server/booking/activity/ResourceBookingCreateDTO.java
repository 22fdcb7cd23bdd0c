/*
 * Holds the settings for creating a resource booking activity, on top of the fields kept by
 * BaseActivityCreateDTO, as properties read and written through getter and setter pairs. Several
 * settings come as a boolean override flag paired with one or more values: the duration list,
 * maximum participants, resource configuration, staff group and participation configuration.
 * ResourceBookingDTO.override reads each flag to decide whether the paired values come from the
 * overriding object or stay as the base object's. The resource group key is held as a Guava
 * Optional that starts absent and cannot be set to null. Equality compares the inherited state,
 * the exact runtime class and every field declared here.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;
import java.util.Objects;

public class ResourceBookingCreateDTO extends BaseActivityCreateDTO implements Serializable {
    /**
     * When true, ResourceBookingDTO.override takes durationList from the overriding object; when
     * false the base object's list is kept.
     */
    private boolean overrideDurationList;
    private DurationList durationList;
    private boolean overrideMaximumParticipants;
    /**
     * Boxed, so it can be null; override copies a null as it is whenever
     * overrideMaximumParticipants selects the overriding object.
     */
    private Integer maximumParticipants;
    /**
     * This setting has no override flag and uses null to mean no value: in override a null here
     * falls back to the base object's value, while TRUE or FALSE replaces it.
     */
    private Boolean allowRecurringBookings;
    /**
     * The set-up and dismantling keys and their mandatory flags have no override flag, and
     * override copies all four from the base object.
     */
    private ActivityKey setUpActivityKey;
    private Boolean setUpIsMandatory;
    private ActivityKey dismantlingActivityKey;
    private Boolean dismantlingIsMandatory;

    /**
     * One flag covers both resourceGroupKey and resourceAvailabilityActivityKey in override, so
     * the two always come from the same source.
     */
    private boolean overrideResourceConfiguration;
    /**
     * Starts absent rather than null, so a new object returns absent for this key.
     */
    private Optional<Integer> resourceGroupKey = Optional.absent();
    private Integer resourceAvailabilityActivityKey;
    private boolean overrideStaffGroup;
    private Integer staffGroupKey;

    /**
     * One flag covers accessGroupKey and the three privilegeAtShowup flags together in override.
     */
    private boolean overrideParticipationConfiguration;
    private Integer accessGroupKey;
    /**
     * Primitive flags default to false, so an object that never had them set carries false, and
     * override copies that false when the participation flag selects it.
     */
    private boolean privilegeAtShowupClient;
    private boolean privilegeAtShowupKiosk;
    private boolean privilegeAtShowupWeb;

    public boolean getOverrideDurationList() {
        return overrideDurationList;
    }

    public void setOverrideDurationList(boolean value) {
        overrideDurationList = value;
    }

    public DurationList getDurationList() {
        return durationList;
    }

    public void setDurationList(DurationList durationList) {
        this.durationList = durationList;
    }

    public boolean getOverrideMaximumParticipants() {
        return overrideMaximumParticipants;
    }

    public void setOverrideMaximumParticipants(boolean value) {
        overrideMaximumParticipants = value;
    }

    public Integer getMaximumParticipants() {
        return maximumParticipants;
    }

    public void setMaximumParticipants(Integer maximumParticipants) {
        this.maximumParticipants = maximumParticipants;
    }

    public Boolean getAllowRecurringBookings() {
        return allowRecurringBookings;
    }

    public void setAllowRecurringBookings(Boolean allowRecurringBookings) {
        this.allowRecurringBookings = allowRecurringBookings;
    }

    public boolean getOverrideResourceConfiguration() {
        return overrideResourceConfiguration;
    }

    public void setOverrideResourceConfiguration(boolean value) {
        overrideResourceConfiguration = value;
    }

    public Optional<Integer> getResourceGroupKey() {
        return resourceGroupKey;
    }

    public void setResourceGroupKey(Optional<Integer> resourceGroupKey) {
        // Guava's checkNotNull throws NullPointerException for null, so callers clear the key with
        // Optional.absent() and not with null.
        Preconditions.checkNotNull(resourceGroupKey);
        this.resourceGroupKey = resourceGroupKey;
    }

    public Integer getResourceAvailabilityActivityKey() {
        return resourceAvailabilityActivityKey;
    }

    public void setResourceAvailabilityActivityKey(Integer resourceAvailabilityActivityKey) {
        this.resourceAvailabilityActivityKey = resourceAvailabilityActivityKey;
    }

    public boolean getOverrideParticipationConfiguration() {
        return overrideParticipationConfiguration;
    }

    public void setOverrideParticipationConfiguration(boolean value) {
        overrideParticipationConfiguration = value;
    }

    public Integer getAccessGroupKey() {
        return accessGroupKey;
    }

    public void setAccessGroupKey(Integer accessGroupKey) {
        this.accessGroupKey = accessGroupKey;
    }

    public boolean getPrivilegeAtShowupClient() {
        return privilegeAtShowupClient;
    }

    public void setPrivilegeAtShowupClient(boolean value) {
        privilegeAtShowupClient = value;
    }

    public boolean getPrivilegeAtShowupKiosk() {
        return privilegeAtShowupKiosk;
    }

    public void setPrivilegeAtShowupKiosk(boolean value) {
        privilegeAtShowupKiosk = value;
    }

    public boolean getPrivilegeAtShowupWeb() {
        return privilegeAtShowupWeb;
    }

    public void setPrivilegeAtShowupWeb(boolean value) {
        privilegeAtShowupWeb = value;
    }

    /**
     * This getter is named with "is", unlike the other flag getters, and
     * ResourceBookingDTO.override calls it by this name.
     */
    public boolean isOverrideStaffGroup() {
        return overrideStaffGroup;
    }

    public void setOverrideStaffGroup(boolean overrideStaffGroup) {
        this.overrideStaffGroup = overrideStaffGroup;
    }

    public Integer getStaffGroupKey() {
        return staffGroupKey;
    }

    public void setStaffGroupKey(Integer staffGroupKey) {
        this.staffGroupKey = staffGroupKey;
    }

    public ActivityKey getSetUpActivityKey() {
        return setUpActivityKey;
    }

    public void setSetUpActivityKey(ActivityKey setUpActivityKey) {
        this.setUpActivityKey = setUpActivityKey;
    }

    public Boolean getSetUpIsMandatory() {
        return setUpIsMandatory;
    }

    public void setSetUpIsMandatory(Boolean setUpIsMandatory) {
        this.setUpIsMandatory = setUpIsMandatory;
    }

    public ActivityKey getDismantlingActivityKey() {
        return dismantlingActivityKey;
    }

    public void setDismantlingActivityKey(ActivityKey dismantlingActivityKey) {
        this.dismantlingActivityKey = dismantlingActivityKey;
    }

    public Boolean getDismantlingIsMandatory() {
        return dismantlingIsMandatory;
    }

    public void setDismantlingIsMandatory(Boolean dismantlingIsMandatory) {
        this.dismantlingIsMandatory = dismantlingIsMandatory;
    }

    /**
     * Two objects are equal only when the inherited state matches, both have the same runtime
     * class and every field declared here matches. Nullable fields go through Objects.equals, so
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Delegating first brings the fields declared in BaseActivityCreateDTO into the
        // comparison.
        if (!super.equals(obj))
            return false;
        // Because the classes must match exactly, a ResourceBookingCreateDTO never equals a
        // ResourceBookingDTO, even when every shared field holds the same value.
        if (getClass() != obj.getClass())
            return false;
        // The cast is safe at this point because the class check just above has passed.
        ResourceBookingCreateDTO other = (ResourceBookingCreateDTO) obj;
        if (overrideDurationList != other.overrideDurationList)
            return false;
        if (!Objects.equals(durationList, other.durationList))
            return false;
        if (overrideMaximumParticipants != other.overrideMaximumParticipants)
            return false;
        if (!Objects.equals(maximumParticipants, other.maximumParticipants))
            return false;
        if (!Objects.equals(allowRecurringBookings, other.allowRecurringBookings))
            return false;
        if (overrideResourceConfiguration != other.overrideResourceConfiguration)
            return false;
        // Optional values compare by their contents, so two absent keys are equal and so are two
        // keys holding the same Integer.
        if (!Objects.equals(resourceGroupKey, other.resourceGroupKey))
            return false;
        if(overrideStaffGroup != other.overrideStaffGroup)
            return false;
        if(!Objects.equals(staffGroupKey, other.staffGroupKey))
            return false;
        if (!Objects.equals(resourceAvailabilityActivityKey, other.resourceAvailabilityActivityKey))
            return false;
        if (overrideParticipationConfiguration != other.overrideParticipationConfiguration)
            return false;
        if (!Objects.equals(accessGroupKey, other.accessGroupKey))
            return false;
        // Objects.equals boxes these primitive flags, which gives the same result as a plain !=
        // comparison.
        if (!Objects.equals(privilegeAtShowupClient, other.privilegeAtShowupClient))
            return false;
        if (!Objects.equals(privilegeAtShowupKiosk, other.privilegeAtShowupKiosk))
            return false;
        if (!Objects.equals(privilegeAtShowupWeb, other.privilegeAtShowupWeb))
            return false;
        if (!Objects.equals(setUpActivityKey, other.setUpActivityKey))
            return false;
        if (!Objects.equals(setUpIsMandatory, other.setUpIsMandatory))
            return false;
        if (!Objects.equals(dismantlingActivityKey, other.dismantlingActivityKey))
            return false;
        if (!Objects.equals(dismantlingIsMandatory, other.dismantlingIsMandatory))
            return false;
        return true;
    }
}
