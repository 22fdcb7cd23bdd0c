/*
 * Outcome of an action at an access point: a client status, an optional privilege usage, receipts
 * and a reason for a failed attendance. The shorter constructors fill in no privilege usage, an
 * empty receipt list and OTHER_AND_HIDDEN as defaults. The without methods return altered copies,
 * since every field is final.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.templates.TemplateData;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class AccessPointActionResult implements Serializable
{

	private static final long serialVersionUID = 1L;

	private final IClientStatus status;
	private final PrivilegeUsageDTO privilegeUsage;
	private final List<TemplateData> receipts;
	private final AttendFailureReason attendFailureReason;

	/**
	 * Chains through the three-argument constructor, so the failure reason becomes
	 * OTHER_AND_HIDDEN.
	 */
	public AccessPointActionResult(IClientStatus status)
	{
		this(status, null, Collections.emptyList());
	}

	public AccessPointActionResult(IClientStatus status, AttendFailureReason attendFailureReason)
	{
		this(status, null, Collections.emptyList(), attendFailureReason);
	}

	public AccessPointActionResult(IClientStatus status, PrivilegeUsageDTO privilegeUsage, List<TemplateData> receipts)
	{
		this(status, privilegeUsage, receipts, AttendFailureReason.OTHER_AND_HIDDEN);
	}

	public AccessPointActionResult(IClientStatus status, PrivilegeUsageDTO privilegeUsage, List<TemplateData> receipts, AttendFailureReason attendFailureReason)
	{
		this.status = status;
		this.privilegeUsage = privilegeUsage;
		// The list is kept as given. Callers must pass a non-null list, because hasReceipts calls
		// isEmpty on it.
		this.receipts = receipts;
		this.attendFailureReason = attendFailureReason;
	}

	public IClientStatus getStatus()
	{
		return status;
	}

	public PrivilegeUsageDTO getPrivilegeUsage()
	{
		return privilegeUsage;
	}

	public List<TemplateData> getReceipts()
	{
		return receipts;
	}

	public boolean hasReceipts()
	{
		return !receipts.isEmpty();
	}

	public AttendFailureReason getAttendFailureReason()
	{
		return this.attendFailureReason;
	}

	public AccessPointActionResult withoutPrivilegeUsage()
	{
		// The copy shares the same receipt list reference as this instance.
		return new AccessPointActionResult(this.status, null, this.receipts, this.attendFailureReason);
	}

	public AccessPointActionResult withoutReceipts()
	{
		return new AccessPointActionResult(this.status, this.privilegeUsage, Collections.emptyList(), this.attendFailureReason);
	}

	@Override
	public String toString()
	{
		return "AccessPointActionResult [status=" + status + ", privilegeUsage=" + privilegeUsage + ", receipts=" + receipts + ", attendFailureReason=" + attendFailureReason + "]";
	}
}
