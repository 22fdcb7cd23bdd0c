/*
 * Builds a ParticipationPrivilegeTarget snapshot from a Participation entity, copying its keys,
 * owner flag, invoice line, booking name, time interval, creation interface and access group, and
 * resolving the participant's name through the shared name cache.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;

public class ParticipationPrivilegeTargetDAO
{
	public ParticipationPrivilegeTarget getPrivilegeTarget(final Participation participation)
	{
		// A null participation fails at once with a NullPointerException.
		Preconditions.checkNotNull(participation);

		AccessGroupKey accessGroupKey = participation.getAccessGroupKey();

		FederatedIntegerKey participantKey = participation.getParticipantKey();
		// If no name comes back, the target's getName falls back to the booking name alone.
		PersonName participantName = PersonFullNameCache.getInstance().getPersonName(participantKey);
		ParticipationPrivilegeTarget target = new ParticipationPrivilegeTarget(
				participation.getKey(), participantKey, participation.getOwnerKey(),
				participation.isUsedOwnerPrivilege(), participantName, participation.getInvoiceLineKey(),
				participation.getBooking().getName(), participation.getTimeInterval(),
				participation.getCreationInterfaceType(), accessGroupKey);
		return target;
	}

}
