/*
 * Holds the values of a course programme update on top of the base activity update fields, as a
 * mutable bean filled through setters. Most settings come in groups led by a boolean override
 * flag: resource group, duration list, staff configuration, maximum participants, participation
 * configs and energy consumption. The class only stores each flag beside its values and never
 * reads one to decide the other. Besides these groups it holds course type, level, schedule type,
 * lesson count, age group and planning values. Equality first defers to the superclass and then
 * compares this class's fields, and the hash likewise folds in the superclass hash.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * There is no constructor, so a new instance starts from field defaults: false for flags, 0 for
 * ints, null for wrapper and object fields, and an absent resource group key.
 */
public class CourseProgramUpdateDTO extends BaseActivityUpdateDTO
{

	private boolean overrideResourceGroup;
	/**
	 * Starts absent rather than null, and its setter refuses null, so getResourceGroupKey never
	 * returns null; absent is how an unset key is expressed.
	 */
	private Optional<Integer> resourceGroupKey = Optional.absent();
	private ResourceGroupSelectionType resourceGroupSelection;

	private boolean overrideDurationList;
	/**
	 * There is no default, so getDurationList returns null until a list is set.
	 */
	private DurationList durationList;

	private boolean overrideStaffConfig;
	/**
	 * These are primitive ints, so an unset minimum or maximum reads as 0 rather than null, unlike
	 * the Integer fields around them.
	 */
	private int minimumStaffs;
	private int maximumStaffs;
	private Integer staffGroupKey;

	private boolean overrideMaximumParticipants;
	/**
	 * This may be null, which is distinct from a limit of 0.
	 */
	private Integer maximumParticipants;
	/**
	 * A Boolean rather than a boolean, so besides true and false it can be null when no value was
	 * given.
	 */
	private Boolean allowNameColourOverride;

	private boolean overrideParticipationConfigs;
	private Integer maximumVIPParticipants;
	private Integer vipAccessGroupKey;
	private Integer accessGroupKey;
	/**
	 * There are three separate flags, one per channel, each defaulting to false and stored
	 * independently.
	 */
	private boolean privilegeAtShowupClient;
	private boolean privilegeAtShowupKiosk;
	private boolean privilegeAtShowupWeb;

	private boolean overrideEnergyConsumptionKcalPerHour;
	private Integer energyConsumptionKcalPerHour;

	private Integer lessons;

	/**
	 * Held as a plain nullable reference; the getter wraps it in an Optional and the setter
	 * accepts null to clear it.
	 */
	private AgeGroupKey ageGroupKey;
	private boolean overrideAgeGroupId;

	/**
	 * courseTypeId and scheduleTypeId are primitive ints defaulting to 0, whereas courseLevelId is
	 * an Integer and may be null.
	 */
	private int courseTypeId;
	private Integer courseLevelId;
	private int scheduleTypeId;
	private Boolean requiresPlanning;
	private boolean ageRestrictionOnBookings;


	public boolean getOverrideResourceGroup()
	{
		return overrideResourceGroup;
	}

	public void setOverrideResourceGroup(final boolean overrideResourceGroup)
	{
		this.overrideResourceGroup = overrideResourceGroup;
	}

	public Optional<Integer> getResourceGroupKey()
	{
		return resourceGroupKey;
	}

	public void setResourceGroupKey(final Optional<Integer> resourceGroupKey)
	{
		// Throws NullPointerException on null, which keeps the absent-instead-of-null rule set by
		// the field initialiser.
		Preconditions.checkNotNull(resourceGroupKey);
		this.resourceGroupKey = resourceGroupKey;
	}

	public ResourceGroupSelectionType getResourceGroupSelection()
	{
		return resourceGroupSelection;
	}

	public void setResourceGroupSelection(final ResourceGroupSelectionType resourceGroupSelection)
	{
		this.resourceGroupSelection = resourceGroupSelection;
	}

	public boolean getOverrideDurationList()
	{
		return overrideDurationList;
	}

	public void setOverrideDurationList(final boolean overrideDurationList)
	{
		this.overrideDurationList = overrideDurationList;
	}

	public DurationList getDurationList()
	{
		return durationList;
	}

	public void setDurationList(final DurationList durationList)
	{
		this.durationList = durationList;
	}

	public boolean getOverrideStaffConfig()
	{
		return overrideStaffConfig;
	}

	public void setOverrideStaffConfig(final boolean overrideStaffConfig)
	{
		this.overrideStaffConfig = overrideStaffConfig;
	}

	public int getMinimumStaffs()
	{
		return minimumStaffs;
	}

	public void setMinimumStaffs(final int minimumStaffs)
	{
		this.minimumStaffs = minimumStaffs;
	}

	public int getMaximumStaffs()
	{
		return maximumStaffs;
	}

	public void setMaximumStaffs(final int maximumStaffs)
	{
		this.maximumStaffs = maximumStaffs;
	}

	public Integer getStaffGroupKey()
	{
		return staffGroupKey;
	}

	public void setStaffGroupKey(final Integer staffGroupKey)
	{
		this.staffGroupKey = staffGroupKey;
	}

	public boolean getOverrideMaximumParticipants()
	{
		return overrideMaximumParticipants;
	}

	public void setOverrideMaximumParticipants(final boolean overrideMaximumParticipants)
	{
		this.overrideMaximumParticipants = overrideMaximumParticipants;
	}

	public Integer getMaximumParticipants()
	{
		return maximumParticipants;
	}

	public void setMaximumParticipants(final Integer maximumParticipants)
	{
		this.maximumParticipants = maximumParticipants;
	}

	public Boolean getAllowNameColourOverride()
	{
		return allowNameColourOverride;
	}

	public void setAllowNameColourOverride(final Boolean allowNameColourOverride)
	{
		this.allowNameColourOverride = allowNameColourOverride;
	}

	public boolean getOverrideParticipationConfigs()
	{
		return overrideParticipationConfigs;
	}

	/**
	 * The parameter name differs from the field, but the value is stored into
	 * overrideParticipationConfigs and read back by getOverrideParticipationConfigs.
	 */
	public void setOverrideParticipationConfigs(final boolean overrideBookingAccessGroups)
	{
		overrideParticipationConfigs = overrideBookingAccessGroups;
	}

	public Integer getMaximumVIPParticipants()
	{
		return maximumVIPParticipants;
	}

	public void setMaximumVIPParticipants(final Integer maximumVIPParticipants)
	{
		this.maximumVIPParticipants = maximumVIPParticipants;
	}

	public Integer getVIPAccessGroupKey()
	{
		return vipAccessGroupKey;
	}

	public void setVIPAccessGroupKey(final Integer vipAccessGroupKey)
	{
		this.vipAccessGroupKey = vipAccessGroupKey;
	}

	public Integer getAccessGroupKey()
	{
		return accessGroupKey;
	}

	public void setAccessGroupKey(final Integer accessGroupKey)
	{
		this.accessGroupKey = accessGroupKey;
	}

	public boolean getPrivilegeAtShowupClient()
	{
		return privilegeAtShowupClient;
	}

	public void setPrivilegeAtShowupClient(final boolean privilegeAtShowupClient)
	{
		this.privilegeAtShowupClient = privilegeAtShowupClient;
	}

	public boolean getPrivilegeAtShowupKiosk()
	{
		return privilegeAtShowupKiosk;
	}

	public void setPrivilegeAtShowupKiosk(final boolean privilegeAtShowupKiosk)
	{
		this.privilegeAtShowupKiosk = privilegeAtShowupKiosk;
	}

	public boolean getPrivilegeAtShowupWeb()
	{
		return privilegeAtShowupWeb;
	}

	public void setPrivilegeAtShowupWeb(final boolean privilegeAtShowupWeb)
	{
		this.privilegeAtShowupWeb = privilegeAtShowupWeb;
	}

	public boolean getOverrideEnergyConsumptionKcalPerHour()
	{
		return overrideEnergyConsumptionKcalPerHour;
	}

	public void setOverrideEnergyConsumptionKcalPerHour(final boolean overrideEnergyConsumptionKcalPerHour)
	{
		this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour;
	}

	public Integer getEnergyConsumptionKcalPerHour()
	{
		return energyConsumptionKcalPerHour;
	}

	public void setEnergyConsumptionKcalPerHour(final Integer energyConsumptionKcalPerHour)
	{
		this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
	}

	public Integer getLessons()
	{
		return lessons;
	}

	public void setLessons(final Integer lessons)
	{
		this.lessons = lessons;
	}

	public Optional<AgeGroupKey> getAgeGroupKey()
	{
		// Optional.fromNullable maps a null field to Optional.absent(), so callers get an absent
		// value rather than null when the key was never set or was set to null.
		return Optional.fromNullable(ageGroupKey);
	}

	/**
	 * Null is allowed here and clears the stored key.
	 */
	public void setAgeGroupKey(@Nullable final AgeGroupKey ageGroupId)
	{
		ageGroupKey = ageGroupId;
	}

	public boolean isOverrideAgeGroupId()
	{
		return overrideAgeGroupId;
	}

	public void setOverrideAgeGroupId(final boolean overrideAgeGroupId)
	{
		this.overrideAgeGroupId = overrideAgeGroupId;
	}

	public int getCourseTypeId()
	{
		return courseTypeId;
	}

	public void setCourseTypeId(final int courseTypeId)
	{
		this.courseTypeId = courseTypeId;
	}

	public Integer getCourseLevelId()
	{
		return courseLevelId;
	}

	public void setCourseLevelId(final Integer courseLevelId)
	{
		this.courseLevelId = courseLevelId;
	}

	public int getScheduleTypeId()
	{
		return scheduleTypeId;
	}

	public void setScheduleTypeId(final int scheduleTypeId)
	{
		this.scheduleTypeId = scheduleTypeId;
	}

	public Boolean getRequiresPlanning()
	{
		return requiresPlanning;
	}

	public void setRequiresPlanning(final Boolean requiresPlanning)
	{
		this.requiresPlanning = requiresPlanning;
	}

	public boolean isAgeRestrictionOnBookings()
	{
		return ageRestrictionOnBookings;
	}

	public void setAgeRestrictionOnBookings(final boolean ageRestrictionOnBookings)
	{
		this.ageRestrictionOnBookings = ageRestrictionOnBookings;
	}

	@Override
	public int hashCode()
	{
		// Objects.hash boxes each value into an array and combines them with a 31-based rolling
		// hash, starting from super.hashCode() so base-class state also affects the result.
		return Objects.hash(super.hashCode(), overrideResourceGroup, resourceGroupKey, resourceGroupSelection, overrideDurationList, durationList, overrideStaffConfig,
			minimumStaffs, maximumStaffs, staffGroupKey, overrideMaximumParticipants, maximumParticipants, allowNameColourOverride, overrideParticipationConfigs, maximumVIPParticipants,
			vipAccessGroupKey, accessGroupKey, privilegeAtShowupClient, privilegeAtShowupKiosk, privilegeAtShowupWeb, overrideEnergyConsumptionKcalPerHour,
			energyConsumptionKcalPerHour, lessons, ageGroupKey, overrideAgeGroupId, courseTypeId, courseLevelId, scheduleTypeId, ageRestrictionOnBookings);
	}

	@Override
	public boolean equals(final Object object)
	{
		// A null argument fails instanceof and falls through to return false; an instance of a
		// subclass passes this test.
		if (object instanceof CourseProgramUpdateDTO)
		{
			// The superclass comparison runs first, so any difference in base activity fields ends
			// the check before this class's fields are looked at.
			if ( ! super.equals(object))
			{
				return false;
			}
			final CourseProgramUpdateDTO that = (CourseProgramUpdateDTO) object;
			// Objects.equals on the primitive fields autoboxes both sides and behaves like ==, on
			// the Optional field compares contents so two absent keys match, and the && chain
			// stops at the first field that differs.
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
				&& Objects.equals(overrideParticipationConfigs, that.overrideParticipationConfigs)
				&& Objects.equals(maximumVIPParticipants, that.maximumVIPParticipants)
				&& Objects.equals(vipAccessGroupKey, that.vipAccessGroupKey)
				&& Objects.equals(accessGroupKey, that.accessGroupKey)
				&& Objects.equals(privilegeAtShowupClient, that.privilegeAtShowupClient)
				&& Objects.equals(privilegeAtShowupKiosk, that.privilegeAtShowupKiosk)
				&& Objects.equals(privilegeAtShowupWeb, that.privilegeAtShowupWeb)
				&& Objects.equals(overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour)
				&& Objects.equals(energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour)
				&& Objects.equals(lessons, that.lessons)
				&& Objects.equals(ageGroupKey, that.ageGroupKey)
				&& Objects.equals(overrideAgeGroupId, that.overrideAgeGroupId)
				&& Objects.equals(courseTypeId, that.courseTypeId)
				&& Objects.equals(courseLevelId, that.courseLevelId)
				&& Objects.equals(scheduleTypeId, that.scheduleTypeId)
				&& Objects.equals(requiresPlanning, that.requiresPlanning)
				&& Objects.equals(ageRestrictionOnBookings, that.ageRestrictionOnBookings);
		}
		// Reached for null or for any object that is not a CourseProgramUpdateDTO.
		return false;
	}

}
