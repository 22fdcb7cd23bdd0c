/*
 * Holds the state of the time picker as observable fields. The start time, the duration choices
 * and selection, the end time, the minute interval and the resource schedules are created here.
 * The center, start date and end date fields are passed in by the owner and shared with it. The
 * fields are package-private, so the controller and view in this package read and write them
 * directly.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.SetField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.common.base.date.MinuteInterval;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.schedule.Schedule;

public final class TimeScheduleModel extends BaseModel {

	private static final long serialVersionUID = 1l;

	@SecondaryState
	final TimeField startTime = new TimeField();

	@SecondaryState
	final CollectionField<Integer> durations = new CollectionField<>();

	@SecondaryState
	final IntegerField selectedDuration = new IntegerField();

	@SecondaryState
	final TimeField endTime = new TimeField();

	@SecondaryState
	final Field<MinuteInterval> minuteInterval = new Field<>(MinuteInterval.class);

	/**
	 * Written only by the controller's setResourceSchedules and updateResourceSchedules, and read
	 * by the view's opening-hour conditions.
	 */
	@SecondaryState
	final SetField<Schedule> resourceSchedules = SetField.createDefaultNotPersisted();

	/** Unmodifiable models ================================================================================ */

	@SecondaryState
	final CenterField center;

	@SecondaryState
	final DateField startDate;

	@SecondaryState
	final DateField endDate;

	/**
	 * All three shared fields must be non-null, because the listeners and conditions call them
	 * without checks.
	 */
	public TimeScheduleModel(CenterField center, DateField startDate, DateField endDate) {
		this.center = Preconditions.checkNotNull(center);
		this.startDate = Preconditions.checkNotNull(startDate);
		this.endDate = Preconditions.checkNotNull(endDate);
	}

}
