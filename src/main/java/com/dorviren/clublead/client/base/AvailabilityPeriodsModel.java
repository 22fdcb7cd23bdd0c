/*
 * Holds the screen's state as observable fields. Scope and the two flags drive the controller's
 * reload, configs receives the query result, and selectedConfig holds the single table selection.
 * The fields are package-private, so the controller and view in this package read them directly.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;

public final class AvailabilityPeriodsModel extends BaseModel {

	final ScopeField scope = new ScopeField();

	/**
	 * Both flags start false, so blocked and deleted periods are hidden until a box is ticked.
	 */
	final BooleanField includeBlocked = new BooleanField(false);

	final BooleanField includeDeleted = new BooleanField(false);

	final CollectionField<AvailabilityPeriodDTO> configs = new CollectionField<AvailabilityPeriodDTO>();

	final Field<AvailabilityPeriodDTO> selectedConfig = new Field<AvailabilityPeriodDTO>(AvailabilityPeriodDTO.class);

}
