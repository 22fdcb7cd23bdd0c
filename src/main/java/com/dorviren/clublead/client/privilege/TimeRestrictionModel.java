package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * Model for showing time schedule with a toggle button next to it, and an edit button if enabled.
 */
public final class TimeRestrictionModel extends BaseModel {
	final BooleanField timeRestrictionEnabled = new BooleanField(false);
	final Field<Schedule> timeRestriction = new Field<Schedule>(Schedule.class);
	/**
	 * Passed in rather than created here, so the controller's updates are visible to the caller
	 * that owns it.
	 */
	final BooleanField timeRestrictionOk;
	final StringField groupName = new StringField();

	public TimeRestrictionModel(final BooleanField timeRestrictionOk) {
		this.timeRestrictionOk = timeRestrictionOk;
	}
}
