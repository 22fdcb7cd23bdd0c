/*
 * Holds the observable fields that the controller and view share, split into query inputs (person,
 * date interval and the two include flags) and results (the loaded presences and the single
 * selected one). The fields are package-private so that both classes in this package can reach
 * them directly.
 */
package com.dorviren.clublead.client.journal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AttendJournalModel extends BaseModel {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(AttendJournalModel.class);

	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	final DateIntervalField dateInterval = new DateIntervalField();
	final BooleanField includeAttends = new BooleanField();
	final BooleanField includeCheckins = new BooleanField();
	/**
	 * Set only by the controller's load, which passes a reversed, sorted copy of what the facade
	 * returns.
	 */
	final CollectionField<CenterPresenceDTO> presences = new CollectionField<>();
	final Field<CenterPresenceDTO> selectedPresence = new Field<>(CenterPresenceDTO.class);
}
