/*
 * Holds the state of the time-configuration list screen as package-private fields, which the list
 * controller reads and sets directly. Every field is marked as secondary state.
 */
package com.dorviren.clublead.client.booking.time;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingTimeConfigListModel extends BaseModel
{
	private static final Logger log = LoggerFactory
			.getLogger(BookingTimeConfigListModel.class);

	@SecondaryState
	final ScopeField scope = new ScopeField();
	/**
	 * Starts false, and its current value is passed to getConfigs on each reload.
	 */
	@SecondaryState
	final BooleanField includeDeleted = new BooleanField(false);
	@SecondaryState
	final CollectionField<TimeConfigDTO> configs =
			new CollectionField<TimeConfigDTO>();
	/**
	 * Set from outside this code; the controller's isSelected… checks and actions read it.
	 */
	@SecondaryState
	final Field<TimeConfigDTO> selectedConfig =
			new Field<TimeConfigDTO>(TimeConfigDTO.class);

}
