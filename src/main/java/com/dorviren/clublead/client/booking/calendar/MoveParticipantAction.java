/*
 * Moves one participation up or down through ParticipationFacade, then prints a
 * PARTICIPATION_SHOWUP receipt for each template data the facade returns. The direction is fixed
 * by the subclass constructor, and the participation key comes from the abstract
 * getParticipationKey.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.List;

import javax.ejb.EJBException;

public abstract class MoveParticipantAction extends ClubLeadAction {
	protected enum Direction { UP, DOWN };
	/**
	 * Set once in the constructor, so one action instance always moves the same way.
	 */
	private final Direction direction;
	
	public MoveParticipantAction(Direction direction) {
		this.direction = direction;
	}
	
	/**
	 * Read once per run, inside the facade call for the chosen direction.
	 */
	public abstract FederatedIntegerKey getParticipationKey();

	@Override
	public void run() {
		ParticipationFacade participationFacade = FacadeFactory.getFacade(ParticipationFacade.class);
		List<ParticipationTemplateData> data;
		try {
			if (direction == Direction.UP)
				data = participationFacade.moveParticipationUp(getParticipationKey());
			else
				data = participationFacade.moveParticipationDown(getParticipationKey());
		}
		catch (EJBException e) {
			// On either exception the error goes to the handler and run returns before printing
			// any receipt.
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		finally {
			// Runs on every path, including the early returns, so the facade is always released.
			FacadeFactory.releaseFacade(participationFacade);
		}
		
		// Print receipts
		for (ParticipationTemplateData d: data)
			ReceiptUtil.print(d.getParticipation().getBookingKey().getCenter(), TemplateType.PARTICIPATION_SHOWUP, d);
	}
}
