/*
 * Returns three values together: whether the owner's privilege is to be used, the privilege
 * receiver, and the participation configuration. All fields are final and are set only in the
 * constructor, so an instance does not change after creation.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

public class UsePrivilegeAndConfigurationResultDTO
{
	private final boolean useOwnerPrivilege;
	private final PrivilegeReceiver receiver;
	private final ParticipationConfigurationDTO configuration;

	public UsePrivilegeAndConfigurationResultDTO(boolean useOwnerPrivilege, PrivilegeReceiver receiver,
			ParticipationConfigurationDTO configuration)
	{
		this.useOwnerPrivilege = useOwnerPrivilege;
		this.receiver = receiver;
		this.configuration = configuration;
	}

	public boolean isUseOwnerPrivilege()
	{
		return useOwnerPrivilege;
	}

	public PrivilegeReceiver getReceiver()
	{
		return receiver;
	}

	public ParticipationConfigurationDTO getConfiguration()
	{
		return configuration;
	}
	
	
}
