/*
 * Holds the review screen's state as fields: the scope and date interval used as query filters,
 * the loaded participations shown in the table, and the selected rows.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.participation.ParticipationReviewDTO;

public final class ParticipationReviewModel extends BaseModel {

	final ScopeField scope = new ScopeField();
	final DateIntervalField dateInterval = new DateIntervalField();
	final ListField<ParticipationReviewDTO> participations = new ListField<ParticipationReviewDTO>(
			ParticipationReviewDTO.class);
	/**
	 * Written by the table's selection binding and read by the controller's actions.
	 */
	final ListField<ParticipationReviewDTO> selectedParticipations = new ListField<ParticipationReviewDTO>(
			ParticipationReviewDTO.class);
}
