/*
 * Adds an immutable int key to the course program settings and merges two programs. override
 * treats this object as the base and the argument as the overriding program. Each group of values
 * is taken from whichever side the overriding program's flag selects, and the result carries the
 * overriding program's key. Programs sort by name, while equality needs the same class, equal
 * settings and the same key.
 */
package com.dorviren.clublead.server.booking.activity;


public class CourseProgramDTO extends CourseProgramCreateDTO implements IBaseActivityDTO<CourseProgramDTO>
{
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * The only field without a setter: it is fixed by the constructor.
	 */
	private final int			key;

	public CourseProgramDTO(int key)
	{
		this.key = key;
	}

	@Override
	public int getKey()
	{
		return key;
	}

	/**
	 * The result is a new object, and neither this nor overriding is changed. For example, a base
	 * with maximumParticipants 20 and an overriding program with the flag true and 12 gives 12;
	 * with the flag false it gives 20.
	 */
	@Override
	public CourseProgramDTO override( CourseProgramDTO overriding )
	{
		CourseProgramDTO program = new CourseProgramDTO( overriding.getKey() );

		// Runs before the course-specific assignments below. Each field declared in
		// CourseProgramCreateDTO is then set explicitly in the lines that follow.
		setFields( program, overriding );

		// The result keeps the overriding program's flag, and that same flag picks the source of
		// both the resource group key and the selection.
		program.setOverrideResourceGroup( overriding.getOverrideResourceGroup() );
		program.setResourceGroupKey( overriding.getOverrideResourceGroup() ? overriding.getResourceGroupKey() : getResourceGroupKey() );
		program.setResourceGroupSelection( overriding.getOverrideResourceGroup() ? overriding.getResourceGroupSelection() : getResourceGroupSelection() );
		program.setOverrideDurationList( overriding.getOverrideDurationList() );
		program.setDurationList( overriding.getOverrideDurationList() ? overriding.getDurationList() : getDurationList() );
		program.setOverrideStaffConfig( overriding.getOverrideStaffConfig() );
		program.setMinimumStaffs( overriding.getOverrideStaffConfig() ? overriding.getMinimumStaffs() : getMinimumStaffs() );
		program.setMaximumStaffs( overriding.getOverrideStaffConfig() ? overriding.getMaximumStaffs() : getMaximumStaffs() );
		program.setStaffGroupKey( overriding.getOverrideStaffConfig() ? overriding.getStaffGroupKey() : getStaffGroupKey() );
		program.setOverrideMaximumParticipants( overriding.getOverrideMaximumParticipants() );
		program.setMaximumParticipants( overriding.getOverrideMaximumParticipants() ? overriding.getMaximumParticipants() : getMaximumParticipants() );
		// A non-null value in overriding wins even when it is false. Only null falls back to the
		// base value.
		program.setAllowNameColourOverride( overriding.getAllowNameColourOverride() == null ? getAllowNameColourOverride() : overriding.getAllowNameColourOverride() );
		program.setOverrideParticipationConfigs( overriding.getOverrideParticipationConfigs() );
		program.setMaximumVIPParticipants( overriding.getOverrideParticipationConfigs() ? overriding.getMaximumVIPParticipants() : getMaximumVIPParticipants() );
		program.setVIPAccessGroupKey( overriding.getOverrideParticipationConfigs() ? overriding.getVIPAccessGroupKey() : getVIPAccessGroupKey() );
		program.setAccessGroupKey( overriding.getOverrideParticipationConfigs() ? overriding.getAccessGroupKey() : getAccessGroupKey() );
		program.setPrivilegeAtShowupClient( overriding.getOverrideParticipationConfigs() ? overriding.getPrivilegeAtShowupClient() : getPrivilegeAtShowupClient() );
		program.setPrivilegeAtShowupKiosk( overriding.getOverrideParticipationConfigs() ? overriding.getPrivilegeAtShowupKiosk() : getPrivilegeAtShowupKiosk() );
		program.setPrivilegeAtShowupWeb( overriding.getOverrideParticipationConfigs() ? overriding.getPrivilegeAtShowupWeb() : getPrivilegeAtShowupWeb() );
		program.setOverrideEnergyConsumptionKcalPerHour( overriding.getOverrideEnergyConsumptionKcalPerHour() );
		program.setEnergyConsumptionKcalPerHour( overriding.getOverrideEnergyConsumptionKcalPerHour() ? overriding.getEnergyConsumptionKcalPerHour() : getEnergyConsumptionKcalPerHour() );
		// Both Optionals are unwrapped to nullable values, because the setter takes a nullable
		// key.
		program.setAgeGroupKey( overriding.isOverrideAgeGroupId() ? overriding.getAgeGroupKey().orNull() : getAgeGroupKey().orNull() );
		program.setOverrideAgeGroupId( overriding.isOverrideAgeGroupId() );
		// Lessons, schedule type, course type and course level always come from the base program.
		// The overriding program's values for these are ignored.
		program.setLessons( getLessons() );
		program.setScheduleTypeId( getScheduleTypeId() );
		program.setCourseTypeId( getCourseTypeId() );
		program.setCourseLevelKey(getCourseLevelKey());
		// Uses the same null-means-inherit rule as allowNameColourOverride.
		program.setRequiresPlanning( overriding.getRequiresPlanning() == null ? getRequiresPlanning() : overriding.getRequiresPlanning() );
		// Has no flag, so the overriding program's value is always taken.
		program.setAgeRestrictionOnBookings( overriding.isAgeRestrictionOnBookings() );

		return program;
	}	

	/**
	 * Orders programs by getName() only. The key and all settings play no part in the order.
	 */
	@Override
	public int compareTo(CourseProgramDTO o) {
		return this.getName().compareTo(o.getName());
	}
	
	/**
	 * Folds the key into the parent hash. For example, a parent hash of 10 and key 5 give 31 * 10
	 * + 5 = 315.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + key;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// The parent check has already rejected null and compared every setting, so obj is known
		// to be non-null by the time getClass() is called.
		if (!super.equals(obj))
		{
			return false;
		}
		// Requires exactly the same class, which is stricter than the instanceof test in the
		// parent.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		CourseProgramDTO other = (CourseProgramDTO) obj;
		return key == other.key;
	}
}
