/*
 * Adds a fixed integer key to the class settings and merges two instances into a new one. override
 * starts from the overriding instance's key, then resolves each flagged group by reading the
 * overriding side's flag. The flag and the values come from the overriding side when the flag is
 * set, and the values come from this instance otherwise. Nullable Booleans are inherited when
 * null, and ordering is by name only.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.server.documentation.DocumentationSettingKey;

public class ClassDTO extends ClassCreateDTO implements IBaseActivityDTO<ClassDTO> {
	private static final long serialVersionUID = 1L;
	/**
	 * Final and set only by the constructor; it is not part of the inherited hashCode, which still
	 * keeps the contract because equal instances must share a key.
	 */
	private final int key;


	public ClassDTO(int key) {
		this.key = key;
	}

	@Override
	public int getKey() {
		return key;
	}

	@Override
	public ClassDTO override(ClassDTO overriding) {
		ClassDTO resolved = new ClassDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.setOverrideResourceGroup(overriding.getOverrideResourceGroup());
		resolved.setResourceGroupKey(overriding
				.getOverrideResourceGroup() ? overriding.getResourceGroupKey() : getResourceGroupKey());
		resolved.setResourceGroupSelection(overriding
				.getOverrideResourceGroup() ? overriding.getResourceGroupSelection() : getResourceGroupSelection());
		resolved.setOverrideDurationList(overriding.getOverrideDurationList());
		resolved.setDurationList(overriding
				.getOverrideDurationList() ? overriding.getDurationList() : getDurationList());
		resolved.setOverrideStaffConfig(overriding.getOverrideStaffConfig());
		resolved.setMinimumStaffs(overriding
				.getOverrideStaffConfig() ? overriding.getMinimumStaffs() : getMinimumStaffs());
		resolved.setMaximumStaffs(overriding
				.getOverrideStaffConfig() ? overriding.getMaximumStaffs() : getMaximumStaffs());
		resolved.setStaffGroupKey(overriding
				.getOverrideStaffConfig() ? overriding.getStaffGroupKey() : getStaffGroupKey());
		resolved.setOverrideMaximumParticipants(overriding.getOverrideMaximumParticipants());
		resolved.setMaximumParticipants(overriding
				.getOverrideMaximumParticipants() ? overriding.getMaximumParticipants() : getMaximumParticipants());
		resolved.setOverrideMaximumWaitingListParticipants(overriding.getOverrideMaximumWaitingListParticipants());
		resolved.setMaximumWaitingListParticipants(overriding
				.getOverrideMaximumWaitingListParticipants() ? overriding.getMaximumWaitingListParticipants() : getMaximumWaitingListParticipants());
		// Null on the overriding side inherits: overriding null with this TRUE gives TRUE, while
		// overriding FALSE gives FALSE whatever this holds.
		resolved.setRecurringParticipation(overriding.getRecurringParticipation() == null
				? getRecurringParticipation() : overriding.getRecurringParticipation());
		resolved.setRequiresPlanning(overriding.getRequiresPlanning() == null
				? getRequiresPlanning() : overriding.getRequiresPlanning());
		resolved.setAllowNameColourOverride(overriding.getAllowNameColourOverride() == null
				? getAllowNameColourOverride() : overriding.getAllowNameColourOverride());
		resolved.setEnableStreamingId(overriding.getEnableStreamingId() == null
				? getEnableStreamingId() : overriding.getEnableStreamingId());
		
		resolved.setOverrideParticipationConfigs(overriding.getOverrideParticipationConfigs());
		resolved.setMaximumVIPParticipants(overriding
				.getOverrideParticipationConfigs() ? overriding.getMaximumVIPParticipants() : getMaximumVIPParticipants());
		resolved.setVIPAccessGroupKey(overriding
				.getOverrideParticipationConfigs() ? overriding.getVIPAccessGroupKey() : getVIPAccessGroupKey());
		resolved.setAccessGroupKey(overriding
				.getOverrideParticipationConfigs() ? overriding.getAccessGroupKey() : getAccessGroupKey());
		resolved.setPrivilegeAtShowupClient(overriding
				.getOverrideParticipationConfigs() ? overriding.getPrivilegeAtShowupClient() : getPrivilegeAtShowupClient());
		resolved.setPrivilegeAtShowupKiosk(overriding
				.getOverrideParticipationConfigs() ? overriding.getPrivilegeAtShowupKiosk() : getPrivilegeAtShowupKiosk());
		resolved.setPrivilegeAtShowupWeb(overriding
				.getOverrideParticipationConfigs() ? overriding.getPrivilegeAtShowupWeb() : getPrivilegeAtShowupWeb());
		resolved.setOverrideEnergyConsumptionKcalPerHour(overriding.getOverrideEnergyConsumptionKcalPerHour());
		resolved.setEnergyConsumptionKcalPerHour(overriding
				.getOverrideEnergyConsumptionKcalPerHour() ? overriding.getEnergyConsumptionKcalPerHour() : getEnergyConsumptionKcalPerHour());
		// The external id follows the same flag pattern as the groups above.
		resolved.setOverrideExternalId(overriding.getOverrideExternalId());
		resolved.setExternalId(overriding.getOverrideExternalId() ?
				overriding.getExternalId() : getExternalId());
		// Both Optionals are unwrapped to nullable because the setter takes a plain reference; an
		// absent key stays null.
		resolved.setAgeGroupKey(overriding.isOverrideAgeGroupKey() ? overriding.getAgeGroupKey().orNull() : getAgeGroupKey().orNull());
		resolved.setOverrideAgeGroupKey(overriding.isOverrideAgeGroupKey());
		// Copied unconditionally from the overriding instance, as it has no flag.
		resolved.setAgeRestrictionOnBookings(overriding.isAgeRestrictionOnBookings());
		resolved.setOverrideDocumentationSettingKey(overriding.isOverrideDocumentationSettingKey());
		DocumentationSettingKey documentationSettingKey = overriding
				.isOverrideDocumentationSettingKey() ? overriding.getDocumentationSettingKey() : getDocumentationSettingKey();
		resolved.setDocumentationSettingKey(documentationSettingKey);
		return resolved;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Returns false for null or for a type that is not a ClassCreateDTO, which guarantees obj
		// is non-null before getClass is called on it.
		if (!super.equals(obj))
			return false;
		// The exact class check stops a ClassDTO from equalling a plain ClassCreateDTO or another
		// subclass with the same settings.
		if (getClass() != obj.getClass())
			return false;
		ClassDTO other = (ClassDTO) obj;
		if (key != other.key)
			return false;
		
		return true;
	}

	@Override
	public int compareTo(ClassDTO o) {
		// Ignores the key, so two instances with different keys and the same name compare as 0.
		return getName().compareTo(o.getName());
	}
}
