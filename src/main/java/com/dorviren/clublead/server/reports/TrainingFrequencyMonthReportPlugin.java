/*
 * Sets the monthly training-frequency window to end on the cut date and start the day after the
 * same date one month earlier, e.g. cut date 15 March gives 16 February to 15 March.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

public class TrainingFrequencyMonthReportPlugin extends BaseTrainingFrequencyReportPlugin {

	@Override
	protected SimpleDateInterval getDateInterval(SimpleDate cutDate) {
		return new SimpleDateInterval(cutDate.add(TimeUnit.MONTH, -1).getNextDay(), cutDate);
	}

}
