/*
 * Holds the settings a client sends to create a course program, as a mutable bean on top of the
 * fields of BaseActivityCreateDTO. Most values come paired with a boolean override flag.
 * CourseProgramDTO.override uses that flag to choose, group by group, between an overriding
 * program's value and a base program's value. Two Boolean fields have no flag and use null to mean
 * "not set", and ageRestrictionOnBookings has neither. toString, hashCode and equals all cover the
 * same fields and also call the superclass, so a new field has to be added to all three.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Every inherited field takes part in this class's identity and text form, because equals,
 * hashCode and toString each begin with the superclass version.
 */
public class CourseProgramCreateDTO extends BaseActivityCreateDTO implements Serializable
{
	/**
	 * This flag governs both resourceGroupKey and resourceGroupSelection: in
	 * CourseProgramDTO.override both values come from the same side, chosen by the overriding
	 * program's flag.
	 */
	private boolean					overrideResourceGroup;

	/**
	 * Starts as absent rather than null, and the setter rejects null, so getResourceGroupKey never
	 * returns null.
	 */
	private Optional<Integer>		resourceGroupKey			= Optional.absent();

	private ResourceGroupSelectionType resourceGroupSelection;

	private boolean					overrideDurationList;

	private DurationList			durationList;

	/**
	 * One flag covers minimumStaffs, maximumStaffs and staffGroupKey together, so an override
	 * replaces all three or none of them.
	 */
	private boolean					overrideStaffConfig;

	/**
	 * These are primitives that default to 0, and nothing in this class checks that the minimum is
	 * not above the maximum.
	 */
	private int						minimumStaffs;

	private int						maximumStaffs;

	private Integer					staffGroupKey;

	private boolean					overrideMaximumParticipants;

	private Integer					maximumParticipants;

	/**
	 * The Boolean is three-state on purpose: null means no value, so in an override a null here
	 * falls back to the base program's value.
	 */
	private Boolean					allowNameColourOverride;

	/**
	 * This single flag switches six values at once during an override: maximumVIPParticipants,
	 * vipAccessGroupKey, accessGroupKey and the three privilegeAtShowup flags.
	 */
	private boolean					overrideParticipationConfigs;

	private Integer					maximumVIPParticipants;

	private Integer					vipAccessGroupKey;

	private Integer					accessGroupKey;

	private boolean					privilegeAtShowupClient;

	private boolean					privilegeAtShowupKiosk;

	private boolean					privilegeAtShowupWeb;

	private boolean					overrideEnergyConsumptionKcalPerHour;

	private Integer					energyConsumptionKcalPerHour;

	private int						lessons;

	/**
	 * Stored as a nullable reference but only exposed as an Optional. The matching flag is
	 * overrideAgeGroupId.
	 */
	private AgeGroupKey				ageGroupKey;

	private boolean					overrideAgeGroupId;

	private int						courseTypeId;

	private BookingProgramLevelKey	courseLevelKey;

	private int						scheduleTypeId;

	/**
	 * Nullable like allowNameColourOverride, and it uses the same rule: null in an overriding
	 * program means the base value is kept.
	 */
	private Boolean					requiresPlanning;
	
	/**
	 * Has no override flag, so CourseProgramDTO.override always takes the overriding program's
	 * value, even when that value is the default false.
	 */
	private boolean					ageRestrictionOnBookings;

	public boolean getOverrideResourceGroup()
	{
		return overrideResourceGroup;
	}

	public void setOverrideResourceGroup(boolean overrideResourceGroup)
	{
		this.overrideResourceGroup = overrideResourceGroup;
	}
	
	public Optional<Integer> getResourceGroupKey()
	{
		return resourceGroupKey;
	}

	/**
	 * A null argument throws NullPointerException here. To clear the key, pass Optional.absent().
	 */
	public void setResourceGroupKey(Optional<Integer> resourceGroupKey)
	{
		Preconditions.checkNotNull(resourceGroupKey);
		
		this.resourceGroupKey = resourceGroupKey;
	}

	public ResourceGroupSelectionType getResourceGroupSelection() {
		return resourceGroupSelection;
	}

	public void setResourceGroupSelection(ResourceGroupSelectionType resourceGroupSelection) {
		this.resourceGroupSelection = resourceGroupSelection;
	}

	public boolean getOverrideDurationList()
	{
		return overrideDurationList;
	}

	public void setOverrideDurationList(boolean overrideDurationList)
	{
		this.overrideDurationList = overrideDurationList;
	}

	public DurationList getDurationList()
	{
		return durationList;
	}

	public void setDurationList(DurationList durationList)
	{
		this.durationList = durationList;
	}

	public boolean getOverrideStaffConfig()
	{
		return overrideStaffConfig;
	}

	public void setOverrideStaffConfig(boolean overrideStaffConfig)
	{
		this.overrideStaffConfig = overrideStaffConfig;
	}

	public int getMinimumStaffs()
	{
		return minimumStaffs;
	}

	public void setMinimumStaffs(int minimumStaffs)
	{
		this.minimumStaffs = minimumStaffs;
	}

	public int getMaximumStaffs()
	{
		return maximumStaffs;
	}

	public void setMaximumStaffs(int maximumStaffs)
	{
		this.maximumStaffs = maximumStaffs;
	}

	public Integer getStaffGroupKey()
	{
		return staffGroupKey;
	}

	public void setStaffGroupKey(Integer staffGroupKey)
	{
		this.staffGroupKey = staffGroupKey;
	}

	public boolean getOverrideMaximumParticipants()
	{
		return overrideMaximumParticipants;
	}

	public void setOverrideMaximumParticipants(boolean overrideMaximumParticipants)
	{
		this.overrideMaximumParticipants = overrideMaximumParticipants;
	}

	public Integer getMaximumParticipants()
	{
		return maximumParticipants;
	}

	public void setMaximumParticipants(Integer maximumParticipants)
	{
		this.maximumParticipants = maximumParticipants;
	}

	public Boolean getAllowNameColourOverride()
	{
		return allowNameColourOverride;
	}

	public void setAllowNameColourOverride(Boolean allowNameColourOverride)
	{
		this.allowNameColourOverride = allowNameColourOverride;
	}

	public boolean getOverrideParticipationConfigs()
	{
		return overrideParticipationConfigs;
	}

	/**
	 * The argument is stored in overrideParticipationConfigs, the flag that controls all six
	 * participation values in an override.
	 */
	public void setOverrideParticipationConfigs(boolean overrideBookingAccessGroups)
	{
		this.overrideParticipationConfigs = overrideBookingAccessGroups;
	}

	public Integer getMaximumVIPParticipants()
	{
		return maximumVIPParticipants;
	}

	public void setMaximumVIPParticipants(Integer maximumVIPParticipants)
	{
		this.maximumVIPParticipants = maximumVIPParticipants;
	}

	public Integer getVIPAccessGroupKey()
	{
		return vipAccessGroupKey;
	}

	public void setVIPAccessGroupKey(Integer vipAccessGroupKey)
	{
		this.vipAccessGroupKey = vipAccessGroupKey;
	}

	public Integer getAccessGroupKey()
	{
		return accessGroupKey;
	}

	public void setAccessGroupKey(Integer accessGroupKey)
	{
		this.accessGroupKey = accessGroupKey;
	}

	public boolean getPrivilegeAtShowupClient()
	{
		return privilegeAtShowupClient;
	}

	public void setPrivilegeAtShowupClient(boolean privilegeAtShowupClient)
	{
		this.privilegeAtShowupClient = privilegeAtShowupClient;
	}

	public boolean getPrivilegeAtShowupKiosk()
	{
		return privilegeAtShowupKiosk;
	}

	public void setPrivilegeAtShowupKiosk(boolean privilegeAtShowupKiosk)
	{
		this.privilegeAtShowupKiosk = privilegeAtShowupKiosk;
	}

	public boolean getPrivilegeAtShowupWeb()
	{
		return privilegeAtShowupWeb;
	}

	public void setPrivilegeAtShowupWeb(boolean privilegeAtShowupWeb)
	{
		this.privilegeAtShowupWeb = privilegeAtShowupWeb;
	}

	public boolean getOverrideEnergyConsumptionKcalPerHour()
	{
		return overrideEnergyConsumptionKcalPerHour;
	}

	public void setOverrideEnergyConsumptionKcalPerHour(boolean overrideEnergyConsumptionKcalPerHour)
	{
		this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour;
	}

	public Integer getEnergyConsumptionKcalPerHour()
	{
		return energyConsumptionKcalPerHour;
	}

	public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour)
	{
		this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
	}

	public int getLessons()
	{
		return lessons;
	}

	public void setLessons(int lessons)
	{
		this.lessons = lessons;
	}

	/**
	 * Wraps the field on each call, so a stored null comes back as Optional.absent().
	 */
	public Optional<AgeGroupKey> getAgeGroupKey()
	{
		return Optional.fromNullable(ageGroupKey);
	}

	/**
	 * Accepts null. CourseProgramDTO.override unwraps the getter's Optional with orNull before
	 * calling this setter.
	 */
	public void setAgeGroupKey(@Nullable AgeGroupKey ageGroupKey)
	{
		this.ageGroupKey = ageGroupKey;
	}

	public boolean isOverrideAgeGroupId()
	{
		return overrideAgeGroupId;
	}

	public void setOverrideAgeGroupId(boolean overrideAgeGroupId)
	{
		this.overrideAgeGroupId = overrideAgeGroupId;
	}

	public int getCourseTypeId()
	{
		return courseTypeId;
	}

	public void setCourseTypeId(int courseTypeId)
	{
		this.courseTypeId = courseTypeId;
	}

	public BookingProgramLevelKey getCourseLevelKey()
	{
		return courseLevelKey;
	}

	public void setCourseLevelKey(BookingProgramLevelKey courseLevelKey)
	{
		this.courseLevelKey = courseLevelKey;
	}

	public int getScheduleTypeId()
	{
		return scheduleTypeId;
	}

	public void setScheduleTypeId(int scheduleTypeId)
	{
		this.scheduleTypeId = scheduleTypeId;
	}

	public Boolean getRequiresPlanning()
	{
		return requiresPlanning;
	}

	public void setRequiresPlanning(Boolean requiresPlanning)
	{
		this.requiresPlanning = requiresPlanning;
	}

	
	public boolean isAgeRestrictionOnBookings() {
		return ageRestrictionOnBookings;
	}

	public void setAgeRestrictionOnBookings(boolean ageRestrictionOnBookings) {
		this.ageRestrictionOnBookings = ageRestrictionOnBookings;
	}
	
	/**
	 * The labels "ageGroupId" and "courseLevelId" print ageGroupKey and courseLevelKey, so search
	 * log output by those labels.
	 */
	@Override
	public String toString()
	{
		// The superclass text is nested under the "super" entry instead of being merged into this
		// object's entries.
		return MoreObjects.toStringHelper(this)
				.add( "super", super.toString() )
				.add( "overrideResourceGroup", overrideResourceGroup )
				.add( "resourceGroupKey", resourceGroupKey )
				.add( "resourceGroupSelection", resourceGroupSelection )
				.add( "overrideDurationList", overrideDurationList )
				.add( "durationList", durationList )
				.add( "overrideStaffConfig", overrideStaffConfig )
				.add( "minimumStaffs", minimumStaffs )
				.add( "maximumStaffs", maximumStaffs )
				.add( "staffGroupKey", staffGroupKey )
				.add( "overrideMaximumParticipants", overrideMaximumParticipants )
				.add( "maximumParticipants", maximumParticipants )
				.add( "allowNameColourOverride", allowNameColourOverride )
				.add( "overrideParticipationConfigs", overrideParticipationConfigs )
				.add( "maximumVIPParticipants", maximumVIPParticipants )
				.add( "vipAccessGroupKey", vipAccessGroupKey )
				.add( "accessGroupKey", accessGroupKey )
				.add( "privilegeAtShowupClient", privilegeAtShowupClient )
				.add( "privilegeAtShowupKiosk", privilegeAtShowupKiosk )
				.add( "privilegeAtShowupWeb", privilegeAtShowupWeb )
				.add( "overrideEnergyConsumptionKcalPerHour", overrideEnergyConsumptionKcalPerHour )
				.add( "energyConsumptionKcalPerHour", energyConsumptionKcalPerHour )
				.add( "lessons", lessons )
				.add( "ageGroupId", ageGroupKey )
				.add( "overrideAgeGroupId", overrideAgeGroupId )
				.add( "courseTypeId", courseTypeId )
				.add( "courseLevelId", courseLevelKey )
				.add( "scheduleTypeId", scheduleTypeId )
				.add( "requiresPlanning", requiresPlanning )
				.add( "ageRestrictionOnBookings", ageRestrictionOnBookings )
				.toString();
	}

	/**
	 * Hashes the same fields that equals compares, plus the superclass hash, so equal objects hash
	 * alike. Primitive fields are boxed by the varargs call.
	 */
	@Override
	public int hashCode()
	{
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
				overrideParticipationConfigs, 
				maximumVIPParticipants,
				vipAccessGroupKey, 
				accessGroupKey, 
				privilegeAtShowupClient, 
				privilegeAtShowupKiosk,
				privilegeAtShowupWeb, 
				overrideEnergyConsumptionKcalPerHour, 
				energyConsumptionKcalPerHour,
				lessons, 
				ageGroupKey, 
				overrideAgeGroupId, 
				courseTypeId, 
				courseLevelKey,
				scheduleTypeId, 
				requiresPlanning,
				ageRestrictionOnBookings
				);
	}

	@Override
	public boolean equals(Object object)
	{
		// instanceof lets subclass instances through and returns false for null. CourseProgramDTO
		// adds its own exact-class check on top of this.
		if( object instanceof CourseProgramCreateDTO )
		{
			// The base fields are checked first, and the same untyped object is handed to the
			// superclass.
			if( !super.equals( object ) )
			{
				return false;
			}
			
			CourseProgramCreateDTO that = (CourseProgramCreateDTO) object;
			
			// Objects.equals compares the reference fields safely when they are null, and it
			// autoboxes the primitive fields before comparing them.
			return Objects.equals( this.overrideResourceGroup, that.overrideResourceGroup )
					&& Objects.equals( this.resourceGroupKey, that.resourceGroupKey )
					&& Objects.equals( this.resourceGroupSelection, that.resourceGroupSelection )
					&& Objects.equals( this.overrideDurationList, that.overrideDurationList )
					&& Objects.equals( this.durationList, that.durationList )
					&& Objects.equals( this.overrideStaffConfig, that.overrideStaffConfig )
					&& Objects.equals( this.minimumStaffs, that.minimumStaffs )
					&& Objects.equals( this.maximumStaffs, that.maximumStaffs )
					&& Objects.equals( this.staffGroupKey, that.staffGroupKey )
					&& Objects.equals( this.overrideMaximumParticipants, that.overrideMaximumParticipants )
					&& Objects.equals( this.maximumParticipants, that.maximumParticipants )
					&& Objects.equals( this.allowNameColourOverride, that.allowNameColourOverride )
					&& Objects.equals( this.overrideParticipationConfigs, that.overrideParticipationConfigs )
					&& Objects.equals( this.maximumVIPParticipants, that.maximumVIPParticipants )
					&& Objects.equals( this.vipAccessGroupKey, that.vipAccessGroupKey )
					&& Objects.equals( this.accessGroupKey, that.accessGroupKey )
					&& Objects.equals( this.privilegeAtShowupClient, that.privilegeAtShowupClient )
					&& Objects.equals( this.privilegeAtShowupKiosk, that.privilegeAtShowupKiosk )
					&& Objects.equals( this.privilegeAtShowupWeb, that.privilegeAtShowupWeb )
					&& Objects.equals( this.overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour )
					&& Objects.equals( this.energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour )
					&& Objects.equals( this.lessons, that.lessons )
					&& Objects.equals( this.ageGroupKey, that.ageGroupKey )
					&& Objects.equals( this.overrideAgeGroupId, that.overrideAgeGroupId )
					&& Objects.equals( this.courseTypeId, that.courseTypeId )
					&& Objects.equals( this.courseLevelKey, that.courseLevelKey )
					&& Objects.equals( this.scheduleTypeId, that.scheduleTypeId )
					&& Objects.equals( this.requiresPlanning, that.requiresPlanning )
					&& Objects.equals( this.ageRestrictionOnBookings, that.ageRestrictionOnBookings );
		}
		
		return false;
	}
}
