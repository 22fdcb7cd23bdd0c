/*
 * Holds seven weekday flags, all off at the start, and the derived booking count, which starts at
 * 0 and is written only by the controller.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;

public final class DayScheduleModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	@SecondaryState
	final BooleanField[] selectedDays = new BooleanField[7];

	@SecondaryState
	final IntegerField totalDays = new IntegerField(0);

	DayScheduleModel() {
		for (int i = 0; i < 7; i++) {
			selectedDays[i] = new BooleanField(false);
		}
	}
}
