/*
 * Holds the dialog state: the list of start times shown to the user and the single time selected
 * in it.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.TimeField;

import dk.talnotia.eclub.time.SimpleTime;

public class StartTimesDialogModel extends BaseModel {

	final ListField<SimpleTime> startTimes = new ListField<>(SimpleTime.class);
	final TimeField selectedStartTime = new TimeField();

}
