package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.ScheduleType;

import java.util.Map;

/**
 * State of the schedule editor. intervals is created as a raw Field from Map.class because a class
 * literal cannot carry the generic key and value types, so the unchecked and raw warnings are
 * suppressed. type, keys and intervals change together through the type listener.
 */
public class TimeScheduleVModel extends BaseModel {

	/**
	 * Explicit type of schedule.
	 */
	final Field<ScheduleType> type = new Field<ScheduleType>(ScheduleType.class);

	/**
	 * Possible types of schedules. Elements here are used in the combo.
	 */
	final ListField<ScheduleType> scheduleTypes = new ListField<ScheduleType>(ScheduleType.class);

	/**
	 * The keys for a certain type of schedule, e.g. [test, fest]. Not mandatory - are just here to hold data entry. Initialized by type changing.
	 */
	@SecondaryState
	final CollectionField<Localizable> keys = new CollectionField<Localizable>();

	/**
	 * The existing data, e.g. {test: 8-9}. Is initialized by type changing, and populated with keys.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	final Field<Map<? extends Localizable, SmartSimpleTimeIntervalList>> intervals = new Field(
			Map.class);

	/**
	 * List containing all available availability periods. Used for combo-box selection.
	 */
	final ListField<AvailabilityPeriodDTO> availabilityPeriods = new ListField<AvailabilityPeriodDTO>(AvailabilityPeriodDTO.class);
	
	/**
	 * The selected availability period.
	 */
	final Field<AvailabilityPeriodDTO> selectedAvailabilityPeriod = new Field<AvailabilityPeriodDTO>(AvailabilityPeriodDTO.class);
	
}
