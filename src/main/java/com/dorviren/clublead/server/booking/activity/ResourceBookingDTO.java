/*
 * Adds a fixed integer key to the resource booking settings and implements override from
 * IBaseActivityDTO. override builds a new object from a base object (this) and an overriding one.
 * The key comes from the overriding object. Within each group of settings, that group's override
 * flag decides whether the value comes from the overriding object or from this. Equality adds the
 * key to the inherited comparison, and ordering is by name alone.
 */
package com.dorviren.clublead.server.booking.activity;

public class ResourceBookingDTO extends ResourceBookingCreateDTO implements
        IBaseActivityDTO<ResourceBookingDTO> {
    private static final long serialVersionUID = 1L;

    /**
     * Final and set only through the constructor, so an object's key cannot change after it is
     * built.
     */
    private final int key;

    public ResourceBookingDTO(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public ResourceBookingDTO override(ResourceBookingDTO overriding) {
        // The result carries the overriding object's key, not this object's, and both inputs are
        // left unchanged.
        ResourceBookingDTO result = new ResourceBookingDTO(overriding.getKey());

        setFields(result, overriding);

        // The flag itself is copied from overriding, so the result records which source was used.
        // For example, with overriding's flag false, this object's list L1 and overriding's list
        // L2, the result has flag false and list L1.
        result.setOverrideDurationList(overriding.getOverrideDurationList());
        result.setDurationList(overriding.getOverrideDurationList() ? overriding.getDurationList()
                : getDurationList());
        result.setOverrideMaximumParticipants(overriding.getOverrideMaximumParticipants());
        result.setMaximumParticipants(
                overriding.getOverrideMaximumParticipants() ? overriding.getMaximumParticipants()
                        : this.getMaximumParticipants());
        // A null in overriding means no value, so this object's value is used; an explicit FALSE
        // from overriding does replace a TRUE here.
        result.setAllowRecurringBookings(
                overriding.getAllowRecurringBookings() != null ? overriding.getAllowRecurringBookings()
                        : this.getAllowRecurringBookings()
        );

        // These four values come from this object whatever flags the overriding object carries.
        result.setSetUpActivityKey(this.getSetUpActivityKey());
        result.setSetUpIsMandatory(this.getSetUpIsMandatory());
        result.setDismantlingActivityKey(this.getDismantlingActivityKey());
        result.setDismantlingIsMandatory(this.getDismantlingIsMandatory());

        result.setOverrideResourceConfiguration(overriding.getOverrideResourceConfiguration());
        // A single flag picks the source for both resource values below.
        result.setResourceGroupKey(overriding.getOverrideResourceConfiguration()
                ? overriding.getResourceGroupKey() : this.getResourceGroupKey());
        result.setResourceAvailabilityActivityKey(overriding.getOverrideResourceConfiguration()
                ? overriding.getResourceAvailabilityActivityKey()
                : this.getResourceAvailabilityActivityKey());

        result.setOverrideStaffGroup(overriding.isOverrideStaffGroup());
        result.setStaffGroupKey(overriding.isOverrideStaffGroup()
                ? overriding.getStaffGroupKey()
                : this.getStaffGroupKey());

        result.setOverrideParticipationConfiguration(
                overriding.getOverrideParticipationConfiguration());
        // The access group and the three privilege flags switch together on one flag. For example,
        // a flag of true copies all four values from overriding, including privileges left at
        // their default of false.
        result.setAccessGroupKey(
                overriding.getOverrideParticipationConfiguration() ? overriding.getAccessGroupKey()
                        : this.getAccessGroupKey());
        result.setPrivilegeAtShowupClient(
                overriding.getOverrideParticipationConfiguration()
                        ? overriding.getPrivilegeAtShowupClient()
                        : this.getPrivilegeAtShowupClient());
        result.setPrivilegeAtShowupKiosk(
                overriding.getOverrideParticipationConfiguration()
                        ? overriding.getPrivilegeAtShowupKiosk()
                        : this.getPrivilegeAtShowupKiosk());
        result.setPrivilegeAtShowupWeb(
                overriding.getOverrideParticipationConfiguration()
                        ? overriding.getPrivilegeAtShowupWeb()
                        : this.getPrivilegeAtShowupWeb());

        return result;
    }

    /**
     * Adds only the key check to the inherited comparison, so two objects with identical settings
     * but different keys are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        ResourceBookingDTO other = (ResourceBookingDTO) obj;
        if (key != other.key)
            return false;

        return true;
    }

    /**
     * Orders by the value of getName only, so two objects with different keys and the same name
     * compare as 0 even though equals reports them unequal.
     */
    @Override
    public int compareTo(ResourceBookingDTO o) {
        return this.getName().compareTo(o.getName());
    }
}
