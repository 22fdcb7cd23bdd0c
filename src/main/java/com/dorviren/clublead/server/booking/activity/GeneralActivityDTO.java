/*
 * Represents a stored general activity node identified by an immutable int key, with resource,
 * staff and participation configuration lists, a course configuration and an availability flag.
 * Its central operation, override, merges this node with an overriding node into a new instance
 * under this node's key. Per-field override flags, null checks or presence checks decide when the
 * overriding value wins; otherwise this node's value is used, and some fields come from this node
 * regardless. The remaining methods scan the configuration lists to report whether resources or
 * staff are needed, to look up configurations by key and to collect access group ids.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GeneralActivityDTO extends BaseGeneralActivityCreateDTO implements IBaseActivityDTO<GeneralActivityDTO> {

    private static final long serialVersionUID = 1L;

    /**
     * Set once in the constructor and never changed; it takes part in equals and hashCode and is
     * the key given to the result of override.
     */
    private final int key;
    private List<ActivityResourceConfigurationDTO> activityResourceConfigurations;
    private List<ActivityStaffConfigurationDTO> activityStaffConfigurations;
    private List<ParticipationConfigurationDTO> participationConfigurations;
    private CourseConfigurationDTO courseConfiguration;
    /**
     * Not included in equals, hashCode or toString, and override does not set it on the result, so
     * a resolved node starts with false.
     */
    private boolean available;

    public GeneralActivityDTO(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * @return the key of the activity definition (the top node) this node belongs to
     */
    public int getRootKey() {
        // A null top node id means this node is itself the top node. For example, top node id 7
        // with key 12 gives 7, and a null top node id with key 12 gives 12.
        return getTopNodeID() != null ? getTopNodeID() : key;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(final boolean available) {
        this.available = available;
    }

    @Override
    public GeneralActivityDTO override(GeneralActivityDTO overriding) {
        // The result carries this node's key, not the overriding node's: base.override(child) has
        // base's key.
        GeneralActivityDTO resolved = new GeneralActivityDTO(key);
        setFields(resolved, overriding);
        resolved.setOverrideCreationAccessGroup(overriding.getOverrideCreationAccessGroup());
        // Each flag and value pair follows one rule. The flag is copied from the overriding node,
        // and the value comes from that node only when the flag is true. For example, if the
        // overriding flag is false and the overriding key is 5 while this node has 3, the result
        // gets 3 with the flag false.
        resolved.setCreationAccessGroupKey(overriding.getOverrideCreationAccessGroup() ? overriding.getCreationAccessGroupKey() : getCreationAccessGroupKey());
        resolved.setOverrideDurationList(overriding.getOverrideDurationList());
        resolved.setDurationList(overriding.getOverrideDurationList() ? overriding.getDurationList() : getDurationList());
        resolved.setOverrideMaximumParticipants(overriding.getOverrideMaximumParticipants());
        resolved.setMaximumParticipants(overriding.getOverrideMaximumParticipants() ? overriding.getMaximumParticipants() : getMaximumParticipants());
        resolved.setOverrideMaximumWaitingListParticipants(overriding.getOverrideMaximumWaitingListParticipants());
        resolved.setMaximumWaitingListParticipants(overriding.getOverrideMaximumWaitingListParticipants() ? overriding.getMaximumWaitingListParticipants()
                : getMaximumWaitingListParticipants());
        // Boolean settings without a flag treat null on the overriding node as not set. Any
        // non-null value wins, including false: if the overriding value is false and this node has
        // true, the result is false.
        resolved.setRequiresPlanning(overriding.getRequiresPlanning() == null ? getRequiresPlanning() : overriding.getRequiresPlanning());
        resolved.setAllowNameColourOverride(overriding.getAllowNameColourOverride() == null ? getAllowNameColourOverride() : overriding.getAllowNameColourOverride());
        // The streaming id setting comes only from this node; the overriding node's value is
        // ignored.
        resolved.setEnableStreamingId(getEnableStreamingId());
        resolved.setAllowRecurringBookings(overriding.getAllowRecurringBookings() == null ? getAllowRecurringBookings() : overriding.getAllowRecurringBookings());
        resolved.setOverrideMaximumSubStaffUsages(overriding.getOverrideMaximumSubStaffUsages());
        resolved.setMaximumSubStaffUsages(overriding.getOverrideMaximumSubStaffUsages() ? overriding.getMaximumSubStaffUsages() : getMaximumSubStaffUsages());
        resolved.setOverrideSubStaffUsageInterval(overriding.getOverrideSubStaffUsageInterval());
        resolved.setSubStaffUsageInterval(overriding.getOverrideSubStaffUsageInterval() ? overriding.getSubStaffUsageInterval() : getSubStaffUsageInterval());

        // Configuration lists are replaced as a whole when the overriding activity has them
        resolved.setActivityResourceConfigurations(overriding.getActivityResourceConfigurations() == null ? getActivityResourceConfigurations() : overriding.getActivityResourceConfigurations());
        // Only null falls back to this node's list, so an empty but non-null list on the
        // overriding node still replaces it.
        resolved.setActivityStaffConfigurations(overriding.getActivityStaffConfigurations() == null ? getActivityStaffConfigurations() : overriding.getActivityStaffConfigurations());
        // The getter returns a fresh copy for participation configurations, so the result gets new
        // list instances here. The resource and staff lists above are shared with their source
        // node.
        resolved.setParticipationConfigurations(overriding.getParticipationConfigurations() == null ? getParticipationConfigurations() : overriding.getParticipationConfigurations());

        resolved.setOverrideEnergyConsumptionKcalPerHour(overriding.getOverrideEnergyConsumptionKcalPerHour());
        resolved.setEnergyConsumptionKcalPerHour(overriding.getOverrideEnergyConsumptionKcalPerHour() ? overriding.getEnergyConsumptionKcalPerHour() : getEnergyConsumptionKcalPerHour());
        resolved.setOverrideExternalId(overriding.getOverrideExternalId());
        resolved.setExternalId(overriding.getOverrideExternalId() ? overriding.getExternalId() : getExternalId());
        
        // Course configuration is always taken from this activity
        resolved.setCourseConfiguration(getCourseConfiguration());
        
        // When the overriding flag is set, its age group wins even if absent, which leaves the
        // result null. Otherwise this node's value is used, which may also be null.
        resolved.setAgeGroupKey(overriding.isOverrideAgeGroupKey() ? overriding.getAgeGroupKey().orNull() : getAgeGroupKey().orNull());
        resolved.setOverrideAgeGroupKey(overriding.isOverrideAgeGroupKey());
        

        // Combines both nodes with a logical OR. The result is true when either node is true, and
        // false only when both are false.
        resolved.setHeadcountManualAdjustment(overriding.isHeadcountManualAdjustment() ? overriding.isHeadcountManualAdjustment() : isHeadcountManualAdjustment());

        // Each date independently takes the overriding node's value when present and otherwise
        // this node's, which may be absent and become null.
        resolved.setAvailableFromDate(overriding.getAvailableFromDate().isPresent() ? overriding.getAvailableFromDate().orNull() : getAvailableFromDate().orNull());
        resolved.setAvailableToDate(overriding.getAvailableToDate().isPresent() ? overriding.getAvailableToDate().orNull() : getAvailableToDate().orNull());
        // Overlapping bookings, age restriction and multiple camps come only from this node.
        resolved.setAllowOverlappingBookings(getOverlappingBookingsAllowed());
        resolved.setAgeRestrictionOnBookings(getAgeRestrictionOnBookings());
        resolved.setAllowMultipleCamps(getAllowMultipleCamps());
        
        resolved.setDocumentationSettingKey(overriding.isOverrideDocumentationSettingKey() ? overriding.getDocumentationSettingKey() : getDocumentationSettingKey());
        resolved.setOverrideDocumentationSettingKey(isOverrideDocumentationSettingKey());
        
        // Set-up and dismantling settings and the custom attribute configs and values are all
        // copied from this node, so the overriding node cannot change them.
        resolved.setSetUpActivityKey(getSetUpActivityKey());
        resolved.setSetUpIsMandatory(getSetUpIsMandatory());
        resolved.setDismantlingActivityKey(getDismantlingActivityKey());
        resolved.setDismantlingIsMandatory(getDismantlingIsMandatory());

        resolved.setCustomAttributeConfigs(getCustomAttributeConfigs());
        resolved.setCustomAttributes(getCustomAttributes());
        
        return resolved;
    }

    /**
     * A null or empty list means no resource is required. Otherwise it returns true at the first
     * configuration whose selection type is mandatory. Each configuration must have a non-null
     * selection type, or the call throws.
     */
    public boolean isResourceRequired() {
        if (activityResourceConfigurations == null) {
            return false;
        }
        for (ActivityResourceConfigurationDTO activityResourceConfiguration : activityResourceConfigurations) {
            ResourceGroupSelectionType resourceGroupSelection = activityResourceConfiguration.getResourceGroupSelection();
            if (resourceGroupSelection.isMandatory()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any staff configuration needs at least one staff member. For example,
     * minimums of 0 and 2 give true, and a null or empty list gives false.
     */
    public boolean isStaffRequired() {
        if (activityStaffConfigurations == null) {
            return false;
        }
        for (ActivityStaffConfigurationDTO activityStaffConfiguration : activityStaffConfigurations) {
            if (activityStaffConfiguration.getMinimumStaffs() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int compareTo(GeneralActivityDTO o) {
        // Only compare on name.
        return getName().compareTo(o.getName());
    }

    public List<ActivityResourceConfigurationDTO> getActivityResourceConfigurations() {
        return activityResourceConfigurations;
    }

    /**
     * A linear scan that returns the first configuration with a matching key, or null when none
     * matches. The list must not be null, since iterating a null list throws NullPointerException.
     */
    public ActivityResourceConfigurationDTO getActivityResourceConfiguration(int key) {
        for (ActivityResourceConfigurationDTO conf : activityResourceConfigurations) {
            if (conf.getKey() == key) {
                return conf;
            }
        }
        return null;
    }

    public void setActivityResourceConfigurations(List<ActivityResourceConfigurationDTO> activityResourceConfigurations) {
        this.activityResourceConfigurations = activityResourceConfigurations;
    }

    public List<ActivityStaffConfigurationDTO> getActivityStaffConfigurations() {
        return activityStaffConfigurations;
    }

    public void setActivityStaffConfigurations(List<ActivityStaffConfigurationDTO> activityStaffConfigurations) {
        this.activityStaffConfigurations = activityStaffConfigurations;
    }

    public List<ParticipationConfigurationDTO> getParticipationConfigurations() {
        // Callers get a copy, so changing the returned list does not change the stored one; the
        // elements themselves are still shared.
        return participationConfigurations == null ? null : new ArrayList<>(participationConfigurations);
    }

    public void setParticipationConfigurations(List<ParticipationConfigurationDTO> participationConfigurations) {
        this.participationConfigurations = participationConfigurations;
    }

    /**
     * Checks if any of the resource configurations have a resource group configured (no matter
     * if mandatory, optional or none)
     */
    public boolean hasAtLeastOneResourceGroupConfig() {
        // Only the presence of a group key counts here; the selection type is not examined.
        if (activityResourceConfigurations == null || activityResourceConfigurations.isEmpty()) {
            return false;
        }
        for (ActivityResourceConfigurationDTO activityResourceConfigurationDTO : activityResourceConfigurations) {
            if (activityResourceConfigurationDTO.getResourceGroupKey().isPresent()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasResourceGroupConfig(BookingResourceGroupConfiguration groupConfig) {
        // Matches on the root key of the given configuration's resource group. A group whose root
        // key is 4 matches a resource configuration with group key 4, and configurations without a
        // group key are skipped. The list must not be null.
        for (ActivityResourceConfigurationDTO activityResourceConfig : getActivityResourceConfigurations()) {
            if (activityResourceConfig.getResourceGroupKey().isPresent() &&
                    groupConfig.getResourceGroup().getRootKey() == activityResourceConfig.getResourceGroupKey().get()) {
                return true;
            }
        }
        return false;
    }

    public ParticipationConfigurationDTO getParticipationConfigurationWithId(int id) {
        // Reads the field directly rather than the copying getter. Like the resource lookup, it
        // returns the first key match or null, and it needs a non-null list.
        for (ParticipationConfigurationDTO conf : participationConfigurations) {
            if (conf.getKey() == id) {
                return conf;
            }
        }
        return null;
    }

    /**
     * Returns a list of all access group ids on participations for this activity
     */
    public List<Integer> getAccessGroupIds() {
        // Null access group keys are skipped and duplicates are kept: keys 3, null and 3 give the
        // list [3, 3]. No configurations give an empty list, never null.
        List<Integer> groups = new ArrayList<>();
        if (getParticipationConfigurations() != null) {
            for (ParticipationConfigurationDTO participationConfig : getParticipationConfigurations()) {
                Integer accessGroupId = participationConfig.getAccessGroupKey();
                if (accessGroupId != null) {
                    groups.add(accessGroupId);
                }
            }
        }
        return groups;
    }

    public ActivityResourceConfigurationDTO getFirstActivityResourceConfiguration() {
        // Returns null for a null or empty list, so callers do not need their own size check.
        return activityResourceConfigurations != null && !activityResourceConfigurations.isEmpty() ? activityResourceConfigurations.get(0) : null;
    }

    public ParticipationConfigurationDTO getFirstParticipationConfigurationIgnoringVIP() {
        if (participationConfigurations == null || participationConfigurations.isEmpty()) {
            return null;
        }
        // With two or more entries, index 0 is skipped and the entry at index 1 is returned; a
        // single entry is returned as is. For example, [a, b, c] gives b and [a] gives a.
        return (participationConfigurations.size() > 1) ? participationConfigurations.get(1) : participationConfigurations.get(0);
    }

    /**
     * @return true if first activity resource configuration not specifying any resource group
     */
    public boolean hasNoneActivityResourceConfiguration() {
        // A missing first configuration, from a null or empty list, counts as having no resource
        // group. Only the first entry is checked; later entries are ignored.
        ActivityResourceConfigurationDTO firstActivityResourceConfiguration = getFirstActivityResourceConfiguration();
        if (firstActivityResourceConfiguration == null) {
            return true;
        }
        return !firstActivityResourceConfiguration.getResourceGroupKey().isPresent();
    }

    public CourseConfigurationDTO getCourseConfiguration() {
        return courseConfiguration;
    }

    public void setCourseConfiguration(CourseConfigurationDTO courseConfiguration) {
        this.courseConfiguration = courseConfiguration;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The key is mixed in right after the superclass hash, matching the key comparison in
        // equals; available is left out of both.
        result = prime * result + key;
        result = prime * result + ((activityResourceConfigurations == null) ? 0 : activityResourceConfigurations.hashCode());
        result = prime * result + ((activityStaffConfigurations == null) ? 0 : activityStaffConfigurations.hashCode());
        result = prime * result + ((participationConfigurations == null) ? 0 : participationConfigurations.hashCode());
        result = prime * result + ((courseConfiguration == null) ? 0 : courseConfiguration.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;
        GeneralActivityDTO other = (GeneralActivityDTO) obj;
        // Two nodes with identical settings but different keys are never equal.
        if (key != other.key) return false;
        if (!Objects.equals(activityResourceConfigurations, other.activityResourceConfigurations)) return false;
        if (!Objects.equals(activityStaffConfigurations, other.activityStaffConfigurations)) return false;
        if (!Objects.equals(participationConfigurations, other.participationConfigurations)) return false;
        if (!Objects.equals(courseConfiguration, other.courseConfiguration)) return false;
        return true;
    }

    public ActivityKey getActivityKey() {
        return ActivityKey.from(getKey());
    }

    @Override
    public String toString() {
        // Prints only the key and name, unlike the full field listing of the create DTO.
        return "GeneralActivityDTO[" + getKey() + ", " + getName() + "]";
    }
}
