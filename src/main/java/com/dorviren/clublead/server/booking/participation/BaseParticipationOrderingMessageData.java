/*
 * Event data that carries one participation DTO to a receiving person.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;

public class BaseParticipationOrderingMessageData extends EventData {
	
	private ParticipationDTO participationDTO;
	
	public BaseParticipationOrderingMessageData(final PersonTO receiver, final ParticipationDTO participationDTO) {
		super(receiver);
		this.participationDTO = participationDTO;
	}
	
	public ParticipationDTO getParticipationDTO() {
		return participationDTO;
	}
	
	/**
	 * Uses the formatted participation key, so events for one participation share a session id. A
	 * null DTO fails here.
	 */
	@Override
	public String getSessionId() {
		return participationDTO.getParticipationKey().format();
	}
}
