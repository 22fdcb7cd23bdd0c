/*
 * Carries no state of its own; the schedule data sits in TimeScheduleVModel.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseModel;

public class TimeScheduleModel extends BaseModel {

	public TimeScheduleModel() {
		super();
	}

}
