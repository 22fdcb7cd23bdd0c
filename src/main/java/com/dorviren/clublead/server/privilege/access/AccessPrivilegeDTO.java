/*
 * Holds the values of one booking privilege read from storage, and its type is always BOOKING. All
 * fields but the group name are final. The group name can be set after construction, and copy
 * makes a new instance with the same values, so one copy's name can change without touching the
 * other. Optional values are kept as nullable fields and wrapped when read.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.BasePrivilegeDTO;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.time.TimeSettingConfigDTO;
import com.google.common.base.Optional;

/**
 * A stored access privilege, with the name of its access group.
 */
public class AccessPrivilegeDTO extends BasePrivilegeDTO implements AccessPrivilege
{
	private static final long serialVersionUID = 1L;

	private final int groupId;
	/**
	 * The only mutable field, and so the only one in which a copy can come to differ.
	 */
	private String groupName;
	private final Integer maxOpen;
	private final Integer inAdvanceThreshold;
	private final boolean tentativeOnly;
	private final TimeSettingConfigDTO tentativeCutoffTime;
	private final PrivilegeTimeSpanConfig timeConfig;
	private final boolean requiresVerification;

	public AccessPrivilegeDTO(int id, int privilegeSetId, PrivilegeScopeSelection validFor, Long validFrom, Long validTo,
			int groupId, String groupName, Integer maxOpen, Integer inAdvanceThreshold, boolean tentativeOnly,
			TimeSettingConfigDTO tentativeCutoffTime, PrivilegeTimeSpanConfig timeConfig, boolean requiresVerification)
	{
		super(id, privilegeSetId, validFor, validFrom, validTo);
		this.groupId = groupId;
		this.groupName = groupName;
		this.maxOpen = maxOpen;
		this.inAdvanceThreshold = inAdvanceThreshold;
		this.tentativeOnly = tentativeOnly;
		this.tentativeCutoffTime = tentativeCutoffTime;
		this.timeConfig = timeConfig;
		this.requiresVerification = requiresVerification;
	}

	/**
	 * @return a copy, e.g. to name its group as seen from another center
	 */
	public AccessPrivilegeDTO copy()
	{
		// The copy shares the same timeConfig and cut-off objects; only the DTO itself is new.
		return new AccessPrivilegeDTO(getId(), getPrivilegeSetId(), getValidFor(), getValidFrom(), getValidTo(), groupId, groupName,
				maxOpen, inAdvanceThreshold, tentativeOnly, tentativeCutoffTime, timeConfig, requiresVerification);
	}

	@Override
	public PrivilegeType getType()
	{
		return PrivilegeType.BOOKING;
	}

	@Override
	public int getGroupId()
	{
		return groupId;
	}

	@Override
	public AccessGroupKey getAccessGroupKey()
	{
		// Builds a new key from the raw group id on every call.
		return AccessGroupKey.of(groupId);
	}

	public String getGroupName()
	{
		return groupName;
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	@Override
	public Integer getMaxOpen()
	{
		return maxOpen;
	}

	/**
	 * @return the percentage of the capacity that may be booked in advance with the privilege, or null
	 */
	@Override
	public Integer getInAdvanceThreshold()
	{
		return inAdvanceThreshold;
	}

	@Override
	public boolean isTentativeOnly()
	{
		return tentativeOnly;
	}

	public Optional<TimeSettingConfigDTO> getTentativeCutoffTime()
	{
		return Optional.fromNullable(tentativeCutoffTime);
	}

	@Override
	public boolean isTentativeWithoutCutoffConfig()
	{
		// True only for a tentative-only privilege with no cut-off configured; a privilege that is
		// not tentative-only gives false whatever its cut-off.
		return tentativeOnly && tentativeCutoffTime == null;
	}

	@Override
	public PrivilegeTimeSpanConfig getTimeConfig()
	{
		return timeConfig;
	}

	@Override
	public boolean requiresVerification()
	{
		return requiresVerification;
	}

	@Override
	public String toString()
	{
		// Prints null for the name until one has been set.
		return "[AccessPrivilegeDTO: id=" + getId() + " group=" + groupId + " (" + groupName + ")]";
	}
}
