package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.DateField;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Start and end belong to this model, while the earliest and latest bounds are fields shared with
 * the caller.
 */
public final class DateScheduleModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The start date in the schedule.
	 */
	@SecondaryState
	final DateField startDate = new DateField();

	/**
	 * The end date in the schedule.
	 */
	@SecondaryState
	final DateField endDate = new DateField();

	/**
	 * The earliest date the start date can be set to.
	 */
	@SecondaryState
	final DateField earliestDate;

	/**
	 * The latest date the end date can be set to.
	 */
	@SecondaryState
	final DateField latestDate;

	/**
	 * Both bound fields are required, but their values may be empty.
	 */
	public DateScheduleModel(DateField earliestDate, DateField latestDate) {
		this.earliestDate = checkNotNull(earliestDate);
		this.latestDate = checkNotNull(latestDate);
	}

}
