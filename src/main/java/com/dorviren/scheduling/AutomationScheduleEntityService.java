package com.dorviren.scheduling;

import javax.ejb.Local;

/**
 * Finds the schedules of automations. A schedule belongs to one automation, named by the
 * automation's key and its type name (e.g. "ExtractAndApplyAutomation").
 */
@Local
public interface AutomationScheduleEntityService {

	/**
	 * @return the schedule of the automation
	 * @throws javax.ejb.EJBException when the automation has no schedule
	 */
	AutomationSchedule getScheduleForAutomation(int automationKey, String automationType);
}
