/*
 * Describes one person to add to a new booking, with an optional participation configuration,
 * access product key and resolved privilege, all fixed at construction. The privilege receiver is
 * the only field that can change afterwards, through setPrivilegeReceiver, and it is null until
 * that is called. The participant-derived getters return null for a missing participant instead of
 * throwing.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class BookingCreateParticipation implements Serializable
{
	private final Integer participationConfiguration;
	private final SimplePersonDTO participant;
	private final FederatedIntegerKey accessProductKey;
	/**
	 * Not final and set by no constructor; toString does not print it.
	 */
	private PrivilegeReceiver privilegeReceiver;
	final private ResolvedPrivilege resolvedPrivilege;

	public BookingCreateParticipation(final SimplePersonDTO participant)
	{
		// Participant only: configuration, access product key and resolved privilege are all null.
		this(null,participant,null,null);
	}

	public BookingCreateParticipation(final Integer participationConfiguration, final SimplePersonDTO participant)
	{
		this(participationConfiguration,participant,null,null);
	}

	public BookingCreateParticipation(final Integer participationConfiguration, final SimplePersonDTO participant, final FederatedIntegerKey accessProductKey, @Nullable final ResolvedPrivilege resolvedPrivilege)
	{
		this.participationConfiguration = participationConfiguration;
		this.participant = participant;
		this.accessProductKey = accessProductKey;
		this.resolvedPrivilege = resolvedPrivilege;
	}

	public FederatedIntegerKey getParticipantKey()
	{
		// Returns the participant's federated key, or null when no participant was given.
		return participant != null ? participant.getKey() : null;
	}

	public PersonKey getParticipantPersonKey()
	{
		// Converts that key with PersonKey.fromFederatedIntegerKey, again returning null for a
		// missing participant.
		return participant != null ? PersonKey.fromFederatedIntegerKey(participant.getKey()) : null;
	}

	public FederatedIntegerKey getAccessProductKey()
	{
		return accessProductKey;
	}

	public Integer getParticipationConfiguration()
	{
		return participationConfiguration;
	}

	public SimplePersonDTO getParticipant()
	{
		return participant;
	}

	public String getParticipantFullName()
	{
		if (participant != null)
		{
			// Only the participant itself is null-checked, so this relies on it having a name
			// object.
			return participant.getName().getFull();
		}
		return null;
	}

	public ResolvedPrivilege getResolvedPrivilege() {
		return resolvedPrivilege;
	}

	@Override
	public String toString()
	{
		return "BookingCreateParticipation [participant=" + participant + ", accessProductKey=" + accessProductKey
				+ ", participationConfiguration="
				+ participationConfiguration + ", resolvedPrivilege=" + resolvedPrivilege + "]";
	}

	public PrivilegeReceiver getPrivilegeReceiver()
	{
		return privilegeReceiver;
	}

	public void setPrivilegeReceiver(final PrivilegeReceiver privilegeReceiver)
	{
		this.privilegeReceiver = privilegeReceiver;
	}
}
