/*
 * Holds the fields shared by the resource group configuration controller and dialog, which read
 * and write them directly through package access.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.SortedSet;

public class BookingResourceGroupConfigurationModel extends BaseModel {

	final CenterField center = new CenterField();

	final ListField<ResourceGroupDTO> bookingResourceGroups = new ListField<>(ResourceGroupDTO.class);
	final Field<ResourceGroupDTO> selectedBookingResourceGroup = new Field<>(ResourceGroupDTO.class);

	final IntegerField maximumParticipations = new IntegerField();

	final Field<Schedule> availability = new Field<>(Schedule.class);

	/**
	 * A class literal cannot carry type arguments, so these fields use the raw Field constructor
	 * with SortedSet.class, while the declared type keeps SimpleTime elements.
	 */
	final Field<SortedSet<SimpleTime>> businessStartTimes =  new Field(SortedSet.class);
	final Field<SortedSet<SimpleTime>> otherStartTimes =  new Field(SortedSet.class);

	BookingResourceGroupConfigurationModel(ViewMode viewMode) {
		super(viewMode);
	}

}
