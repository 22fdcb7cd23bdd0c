/*
 * Holds whether a privilege is required for a participation, together with the resolved privilege,
 * which may be null.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import java.io.Serializable;

public final class SimpleParticipationPrivilegeStatusDTO implements Serializable
{

	private final boolean required;
	private final ResolvedPrivilege privilege;

	public SimpleParticipationPrivilegeStatusDTO(boolean required, ResolvedPrivilege privilege)
	{
		this.required = required;
		this.privilege = privilege;
	}

	public boolean isRequired()
	{
		return required;
	}

	public ResolvedPrivilege getPrivilege()
	{
		return privilege;
	}

	@Override
	public String toString()
	{
		return "ParticipationPrivilegeStatusDTO [required=" + required + ", privilege=" + privilege + "]";
	}

	/**
	 * Returns true when no privilege is required or when one was resolved. For example, required
	 * with a null privilege gives false, while not required with a null privilege gives true.
	 */
	public boolean hasPrivilege()
	{
		return !isRequired() || getPrivilege() != null;
	}

}
