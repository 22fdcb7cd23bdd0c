/*
 * Holds the settings for updating a resource booking activity, on top of the fields kept by
 * BaseActivityUpdateDTO, as properties read and written through getter and setter pairs. It
 * declares the same fields as ResourceBookingCreateDTO with the same types, but extends a
 * different base class, so the two classes share no field code. Adding or changing a field in one
 * therefore needs the same change in the other, including its line in equals. Several settings
 * pair a boolean override flag with one or more values, and the resource group key is a Guava
 * Optional that starts absent and rejects null.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.util.Objects;

public class ResourceBookingUpdateDTO extends BaseActivityUpdateDTO {
    /**
     * Paired with durationList, following the same flag-and-value layout as the create form.
     */
    private boolean overrideDurationList;
    private DurationList durationList;
    private boolean overrideMaximumParticipants;
    /**
     * Boxed, so null is kept apart from any number, and equals treats two nulls as equal.
     */
    private Integer maximumParticipants;
    /**
     * Boxed, so this setting can be TRUE, FALSE or null; null is a distinct value for equals.
     */
    private Boolean allowRecurringBookings;
    /**
     * The set-up and dismantling keys and their mandatory flags have no override flag of their own
     * in this class.
     */
    private ActivityKey setUpActivityKey;
    private Boolean setUpIsMandatory;
    private ActivityKey dismantlingActivityKey;
    private Boolean dismantlingIsMandatory;
    /**
     * One flag paired with both resourceGroupKey and resourceAvailabilityActivityKey.
     */
    private boolean overrideResourceConfiguration;
    /**
     * Starts absent rather than null, so a freshly built update returns absent until a key is set.
     */
    private Optional<Integer> resourceGroupKey = Optional.absent();
    private Integer resourceAvailabilityActivityKey;
    /**
     * One flag paired with accessGroupKey and the three privilegeAtShowup flags that follow it.
     */
    private boolean overrideParticipationConfiguration;
    private Integer accessGroupKey;
    /**
     * Primitive flags default to false, so an update that never sets them still compares as false
     * in equals.
     */
    private boolean privilegeAtShowupClient;
    private boolean privilegeAtShowupKiosk;
    private boolean privilegeAtShowupWeb;
    /**
     * Declared last here but compared before resourceAvailabilityActivityKey in equals; the order
     * of checks only affects which mismatch ends the comparison first.
     */
    private boolean overrideStaffGroup;
    private Integer staffGroupKey;

    public boolean getOverrideDurationList() {
        return overrideDurationList;
    }

    public void setOverrideDurationList(boolean overrideDurationList) {
        this.overrideDurationList = overrideDurationList;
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

    public void setOverrideMaximumParticipants(boolean overrideMaximumParticipants) {
        this.overrideMaximumParticipants = overrideMaximumParticipants;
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

    public void setOverrideResourceConfiguration(boolean overrideResourceConfiguration) {
        this.overrideResourceConfiguration = overrideResourceConfiguration;
    }

    public Optional<Integer> getResourceGroupKey() {
        return resourceGroupKey;
    }

    public void setResourceGroupKey(Optional<Integer> resourceGroupKey) {
        // Guava's checkNotNull throws NullPointerException for null; pass Optional.absent() to
        // clear the key.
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

    public void setOverrideParticipationConfiguration(boolean overrideParticipationConfiguration) {
        this.overrideParticipationConfiguration = overrideParticipationConfiguration;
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

    public void setPrivilegeAtShowupClient(boolean privilegeAtShowupClient) {
        this.privilegeAtShowupClient = privilegeAtShowupClient;
    }

    public boolean getPrivilegeAtShowupKiosk() {
        return privilegeAtShowupKiosk;
    }

    public void setPrivilegeAtShowupKiosk(boolean privilegeAtShowupKiosk) {
        this.privilegeAtShowupKiosk = privilegeAtShowupKiosk;
    }

    public boolean getPrivilegeAtShowupWeb() {
        return privilegeAtShowupWeb;
    }

    public void setPrivilegeAtShowupWeb(boolean privilegeAtShowupWeb) {
        this.privilegeAtShowupWeb = privilegeAtShowupWeb;
    }

    /**
     * Uses an "is" prefix while the other flag getters in this class use "get", matching the
     * naming in ResourceBookingCreateDTO.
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
     * class and every field declared here matches; nullable fields go through Objects.equals, so
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Delegating first brings the fields held by BaseActivityUpdateDTO into the comparison
        // before the local ones.
        if (!super.equals(obj))
            return false;
        // An exact class match is required, so a subclass instance is never equal to a plain
        // ResourceBookingUpdateDTO with the same values.
        if (getClass() != obj.getClass())
            return false;
        // The cast is safe at this point because the class check just above has passed.
        ResourceBookingUpdateDTO other = (ResourceBookingUpdateDTO) obj;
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
