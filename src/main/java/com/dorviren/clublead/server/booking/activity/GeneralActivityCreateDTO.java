/*
 * Carries the input for creating a general activity: the fields inherited from
 * BaseGeneralActivityCreateDTO plus lists of resource, staff and participation configurations and
 * a single course configuration. Each member is set and read through plain accessors that store
 * and return the given reference. Equality and hashing build on the superclass results and then
 * add these four members, with null treated as equal to null. toString prints the inherited fields
 * through their getters, followed by the four members.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class GeneralActivityCreateDTO extends BaseGeneralActivityCreateDTO implements Serializable {

    /**
     * The fixed value keeps the serialized form stable; changing it makes Java serialization
     * reject previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = -313175410457734635L;

    /**
     * Lists are stored by reference, not copied, so later changes to a caller's list show up here
     * and also change hashCode and equals results.
     */
    private List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations;
    private List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations;
    private List<ParticipationConfigurationCreateDTO> participationConfigurations;
    /**
     * May be null; a null course configuration contributes 0 to the hash and equals only another
     * null.
     */
    private CourseConfigurationCreateDTO courseConfiguration;

    public List<ActivityResourceConfigurationCreateDTO> getActivityResourceConfigurations() {
        return activityResourceConfigurations;
    }

    public void setActivityResourceConfigurations(List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations) {
        this.activityResourceConfigurations = activityResourceConfigurations;
    }

    public List<ActivityStaffConfigurationCreateDTO> getActivityStaffConfigurations() {
        return activityStaffConfigurations;
    }

    public void setActivityStaffConfigurations(List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations) {
        this.activityStaffConfigurations = activityStaffConfigurations;
    }

    public List<ParticipationConfigurationCreateDTO> getParticipationConfigurations() {
        return participationConfigurations;
    }

    public void setParticipationConfigurations(List<ParticipationConfigurationCreateDTO> participationConfigurations) {
        this.participationConfigurations = participationConfigurations;
    }

    public CourseConfigurationCreateDTO getCourseConfiguration() {
        return courseConfiguration;
    }

    public void setCourseConfiguration(CourseConfigurationCreateDTO courseConfiguration) {
        this.courseConfiguration = courseConfiguration;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starting from the superclass hash ties the result to the inherited fields, which matches
        // equals checking super.equals first. Each step multiplies by 31, so member order matters:
        // with superclass hash h and all four members null, the result is h times 31 to the fourth
        // power.
        int result = super.hashCode();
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
        // Requiring the exact same runtime class means an instance of a subclass never equals this
        // one, which keeps equals symmetric.
        if (getClass() != obj.getClass()) return false;
        GeneralActivityCreateDTO other = (GeneralActivityCreateDTO) obj;
        // Objects.equals makes two null lists equal and a null list unequal to an empty one,
        // matching the 0 that hashCode uses for null.
        if (!Objects.equals(activityResourceConfigurations, other.activityResourceConfigurations)) return false;
        if (!Objects.equals(activityStaffConfigurations, other.activityStaffConfigurations)) return false;
        if (!Objects.equals(participationConfigurations, other.participationConfigurations)) return false;
        if (!Objects.equals(courseConfiguration, other.courseConfiguration)) return false;
        return true;
    }

    @Override
    public String toString() {
        // The labels overrideMaximumChildBookings and maximumChildBookings print the values of
        // getOverrideMaximumSubStaffUsages and getMaximumSubStaffUsages, so log output uses
        // different names than the accessors. The list members print through their own toString.
        return "[GeneralActivityCreateDTO: topNodeID=" + getTopNodeID() + " scope=" + getScope() + " name=" + getName() + " state=" + getState() + " activityType="
                + getActivityType() + " overrideActivityGroup=" + getOverrideActivityGroup() + " activityGroupKey=" + getActivityGroupKey() + " overrideColourGroup="
                + getOverrideColourGroup() + " colourGroupKey=" + getColourGroupKey() + " overrideDescription=" + getOverrideDescription() + " description=" + getDescription()
                + " overrideDescriptionDocument=" + getOverrideDescriptionDocument() + " descriptionDocument=" + getDescriptionDocument() + " overrideTimeConfig=" + getOverrideTimeConfig()
                + " timeConfigId=" + getTimeConfigId() + " overrideCreationAccessGroup=" + getOverrideCreationAccessGroup() + " creationAccessGroupKey=" + getCreationAccessGroupKey()
                + " overrideDurationList=" + getOverrideDurationList() + " durationList=" + getDurationList() + " overrideMaximumParticipants=" + getOverrideMaximumParticipants()
                + " maximumParticipants=" + getMaximumParticipants() + " overrideMaximumWaitingListParticipants=" + getOverrideMaximumWaitingListParticipants() + " maximumWaitingListParticipants="
                + getMaximumWaitingListParticipants() + " requiresPlanning=" + getRequiresPlanning() + " allowNameColourOverride=" + getAllowNameColourOverride() + " allowRecurringBookings="
                + getAllowRecurringBookings() + " overrideMaximumChildBookings=" + getOverrideMaximumSubStaffUsages() + " maximumChildBookings=" + getMaximumSubStaffUsages() + " activityResourceConfigurations="
                + activityResourceConfigurations + " activityStaffConfigurations=" + activityStaffConfigurations + " participationConfigurations=" + participationConfigurations + " courseConfiguration="
                + courseConfiguration + "]";
    }

}
