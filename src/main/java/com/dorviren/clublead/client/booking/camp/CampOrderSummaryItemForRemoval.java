/*
 * Pairs a camp view with one booking participant. Both are held in final fields set once by the
 * constructor and read through getters.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.server.booking.camp.CampBookingParticipantDTO;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;

public class CampOrderSummaryItemForRemoval {
	private final CampViewDTO campView;
	private final CampBookingParticipantDTO participant;


	/**
	 * Both references are stored exactly as passed, without copying and without null checks.
	 */
	public CampOrderSummaryItemForRemoval(CampViewDTO campView,
																				CampBookingParticipantDTO participant) {
		this.campView = campView;
		this.participant = participant;
	}


	public CampBookingParticipantDTO getParticipant() {
		return participant;
	}

	public CampViewDTO getCampView() {
		return campView;
	}



}
