/*
 * Passes each show-up to participation management with the interface type the participation was
 * created on, or CLIENT when none is recorded.
 */
package com.dorviren.server.attend;

import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.ClientException;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Show-up of a participation, through the participation management (its show-up rules for the interface the
 * participation was made on, CLIENT when that is unknown).
 */
@Stateless
public class ShowUpServiceBean implements ShowUpService
{
	@EJB
	private ParticipationManagementService participationManagementService;

	@Override
	public void showUp(Participation participation) throws ClientException
	{
		UserInterfaceType interfaceType = participation.getCreationInterfaceType() == null ? UserInterfaceType.CLIENT : participation.getCreationInterfaceType();
		// The two flags are the same fixed values on every call.
		participationManagementService.showupParticipation(participation, interfaceType, false, true);
	}
}
