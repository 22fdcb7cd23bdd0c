/*
 * Persists a booking privilege. Scalar values go to their own columns, and the structured values
 * go through write into byte columns. getDTO reads them back with read and assembles an
 * AccessPrivilegeDTO. Creation fills the base privilege first, then every access column from the
 * parameters, and finally adds the entity to its set's access privilege collection.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.BasePrivilegeEntity;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.time.TimeSettingConfigDTO;
import com.dorviren.privileges.CreateAccessPrivilegeParameters;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.util.TimeSetting;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity bean for {@link IAccessPrivilegeEntity}, table BOOKING_PRIVILEGES (the table the access privilege matchers
 * query: GROUP_ID, MAX_OPEN, TENTATIVE_ONLY, REQUIRES_MANUAL_SELECTION), with the privilege set, the valid period
 * (milliseconds; open while VALID_TO is null) and the values that have no column of their own in the data model (valid
 * for, tentative cut-off time, time configuration) stored as serialized bytes. The tentative cut-off time belongs to
 * this privilege alone, so its configuration carries this privilege's id.
 */
@Entity(name = "AccessPrivilege")
@Table(name = "BOOKING_PRIVILEGES")
public class AccessPrivilegeEntity extends BasePrivilegeEntity implements IAccessPrivilegeEntity {

	private int groupId;
	private Integer maxOpen;
	private Integer inAdvanceThreshold;
	private boolean tentativeOnly;
	/**
	 * Written bytes of the cut-off TimeSetting; getDTO treats a null read result as no cut-off
	 * configuration.
	 */
	private byte[] tentativeCutoffTime;
	private byte[] timeConfig;
	/**
	 * Boxed and so nullable in storage; getDTO treats null like false.
	 */
	private Boolean requiresManualSelection;

	@Column(name = "GROUP_ID")
	protected int getCmpGroupId() {
		return groupId;
	}

	protected void setCmpGroupId(int groupId) {
		this.groupId = groupId;
	}

	@Column(name = "MAX_OPEN")
	protected Integer getCmpMaxOpen() {
		return maxOpen;
	}

	protected void setCmpMaxOpen(Integer maxOpen) {
		this.maxOpen = maxOpen;
	}

	@Column(name = "IN_ADVANCE_THRESHOLD")
	protected Integer getCmpInAdvanceThreshold() {
		return inAdvanceThreshold;
	}

	protected void setCmpInAdvanceThreshold(Integer inAdvanceThreshold) {
		this.inAdvanceThreshold = inAdvanceThreshold;
	}

	@Column(name = "TENTATIVE_ONLY")
	protected boolean getCmpTentativeOnly() {
		return tentativeOnly;
	}

	protected void setCmpTentativeOnly(boolean tentativeOnly) {
		this.tentativeOnly = tentativeOnly;
	}

	@Column(name = "TENTATIVE_CUTOFF_TIME")
	protected byte[] getCmpTentativeCutoffTime() {
		return tentativeCutoffTime;
	}

	protected void setCmpTentativeCutoffTime(byte[] tentativeCutoffTime) {
		this.tentativeCutoffTime = tentativeCutoffTime;
	}

	@Column(name = "TIME_CONFIG")
	protected byte[] getCmpTimeConfig() {
		return timeConfig;
	}

	protected void setCmpTimeConfig(byte[] timeConfig) {
		this.timeConfig = timeConfig;
	}

	@Column(name = "REQUIRES_MANUAL_SELECTION")
	protected Boolean getCmpRequiresManualSelection() {
		return requiresManualSelection;
	}

	protected void setCmpRequiresManualSelection(Boolean requiresManualSelection) {
		this.requiresManualSelection = requiresManualSelection;
	}

	/** A new access privilege of the set with the parameters' values, valid from the given time (milliseconds). */
	public Integer ejbCreate(PrivilegeSetEntity privilegeSet, CreateAccessPrivilegeParameters params, long validFrom) {
		// Sets the set, valid-for and validity through the base class before the access-specific
		// columns.
		createPrivilege(privilegeSet, params.getValidFor(), validFrom);
		setCmpGroupId(params.getGroupId());
		setCmpMaxOpen(params.getMaxOpen());
		setCmpInAdvanceThreshold(params.getInAdvanceThreshold());
		setCmpTentativeOnly(params.isTentativeOnly());
		setCmpTentativeCutoffTime(write(params.getTentativeCutoffTimeSetting()));
		setCmpTimeConfig(write(params.getTimeConfig()));
		// The parameters' verification flag is stored in the REQUIRES_MANUAL_SELECTION column, and
		// getDTO returns it as requiresVerification.
		setCmpRequiresManualSelection(params.requiresVerification());
		// Keeps the set's in-memory access privilege collection in step with the new row.
		privilegeSet.getCmrAccessPrivileges().add(this);
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.ACCESS_PRIVILEGE_ID;
	}

	@Override
	@Transient
	public AccessPrivilegeDTO getDTO() {
		// The cut-off is read once, so the null check and the TimeSettingConfigDTO use the same
		// value.
		TimeSetting cutoff = read(getCmpTentativeCutoffTime());
		// The group name argument is null because this table holds only the group id; setGroupName
		// on the DTO can supply the name.
		return new AccessPrivilegeDTO(getPk(), getCmrPrivilegeSet().getId(), read(getCmpValidFor()), getCmpValidFrom(), getCmpValidTo(),
				getCmpGroupId(), null, getCmpMaxOpen(), getCmpInAdvanceThreshold(), getCmpTentativeOnly(),
				cutoff == null ? null : new TimeSettingConfigDTO(getPk(), cutoff), read(getCmpTimeConfig()),
				Boolean.TRUE.equals(getCmpRequiresManualSelection()));
	}

	@Override
	@Transient
	public AccessGroupKey getAccessGroupKey() {
		return AccessGroupKey.of(getCmpGroupId());
	}
}
