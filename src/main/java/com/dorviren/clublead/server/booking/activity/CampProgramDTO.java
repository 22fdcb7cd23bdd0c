/*
 * Represents a stored camp program with an immutable int key and adds resolution of a base program
 * against an overriding one. override() builds a fresh DTO that carries the overriding key. For
 * each flagged group it takes the overriding values when the flag is set and this program's values
 * otherwise. Ordering is by name, while equality and hashing add the key to the inherited field
 * comparison.
 */
package com.dorviren.clublead.server.booking.activity;

public class CampProgramDTO extends CampProgramCreateDTO implements IBaseActivityDTO<CampProgramDTO> {

	private static final long serialVersionUID = 2420882553187998149L;

	private final int key;

	public CampProgramDTO(final int key) {
		this.key = key;
	}

	@Override
	public int getKey() {
		return key;
	}

	@Override
	public CampProgramDTO override(final CampProgramDTO overriding) {
		// The result carries the overriding program's key, not this one's, and setFields is
		// applied before the camp-specific fields.
		final CampProgramDTO resolved = new CampProgramDTO(overriding.getKey());
		setFields(resolved, overriding);

		resolved.setOverrideResourceGroup(overriding.getOverrideResourceGroup());
		// With the flag set, the overriding value wins even when empty: overriding absent and this
		// holding 7 resolves to absent.
		resolved.setResourceGroupKey(overriding.getOverrideResourceGroup() ? overriding.getResourceGroupKey() : getResourceGroupKey());
		resolved.setResourceGroupSelection(overriding.getOverrideResourceGroup() ? overriding.getResourceGroupSelection() : getResourceGroupSelection());

		resolved.setOverrideDurationList(overriding.getOverrideDurationList());
		resolved.setDurationList(overriding.getOverrideDurationList() ? overriding.getDurationList() : getDurationList());

		resolved.setOverrideStaffConfig(overriding.getOverrideStaffConfig());
		resolved.setMinimumStaffs(overriding.getOverrideStaffConfig() ? overriding.getMinimumStaffs() : getMinimumStaffs());
		resolved.setMaximumStaffs(overriding.getOverrideStaffConfig() ? overriding.getMaximumStaffs() : getMaximumStaffs());
		resolved.setStaffGroupKey(overriding.getOverrideStaffConfig() ? overriding.getStaffGroupKey() : getStaffGroupKey());

		resolved.setOverrideMaximumParticipants(overriding.getOverrideMaximumParticipants());
		resolved.setMaximumParticipants(overriding.getOverrideMaximumParticipants() ? overriding.getMaximumParticipants() : getMaximumParticipants());
		// Decided by null rather than a flag: overriding null with this TRUE gives TRUE, and
		// overriding FALSE gives FALSE.
		resolved.setAllowNameColourOverride((overriding.getAllowNameColourOverride() == null ? getAllowNameColourOverride() : overriding.getAllowNameColourOverride()));

		// Always taken from this program, whatever the overriding DTO holds.
		resolved.setAllowOverlappingBookings(isOverlappingBookingsAllowed());

		resolved.setOverrideParticipationConfigs(overriding.getOverrideParticipationConfigs());
		resolved.setMaximumVIPParticipants(overriding.getOverrideParticipationConfigs() ? overriding.getMaximumVIPParticipants() : getMaximumVIPParticipants());
		resolved.setVIPAccessGroupKey(overriding.getOverrideParticipationConfigs() ? overriding.getVIPAccessGroupKey() : getVIPAccessGroupKey());
		resolved.setAccessGroupKey(overriding.getOverrideParticipationConfigs() ? overriding.getAccessGroupKey() : getAccessGroupKey());

		resolved.setOverrideEnergyConsumptionKcalPerHour(overriding.getOverrideEnergyConsumptionKcalPerHour());
		resolved.setEnergyConsumptionKcalPerHour(overriding.getOverrideEnergyConsumptionKcalPerHour() ? overriding.getEnergyConsumptionKcalPerHour() : getEnergyConsumptionKcalPerHour());

		resolved.setAgeGroupKey(overriding.isOverrideAgeGroupId() ? overriding.getAgeGroupKey().orNull() : getAgeGroupKey().orNull());
		resolved.setOverrideAgeGroupId(overriding.isOverrideAgeGroupId());
		// Copied from the overriding DTO with no flag check.
		resolved.setAgeRestrictionOnBookings(overriding.isAgeRestrictionOnBookings());

		return resolved;
	}

	@Override
	public int compareTo(CampProgramDTO o) {
		// Compares by name only, so two programs with equal names order as 0 even when equals is
		// false.
		return getName().compareTo(o.getName());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Mixes the key into the inherited hash; a superclass hash of 10 with key 3 gives 31 * 10
		// + 3 = 313.
		result = prime * result + key;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// super.equals returns false for null, so the getClass call below never runs on null.
		if (!super.equals(obj))
			return false;
		// Requires the exact same class, which is stricter than the instanceof test in the
		// superclass.
		if (getClass() != obj.getClass())
			return false;
		CampProgramDTO other = (CampProgramDTO) obj;
		if (key != other.key)
			return false;
		return true;
	}

}
