/*
 * Sets the weekly training-frequency window to run from six days before the cut date up to the cut
 * date, e.g. cut date 10 March gives 4 March to 10 March.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

public class TrainingFrequencyWeekReportPlugin extends BaseTrainingFrequencyReportPlugin {

	@Override
	protected SimpleDateInterval getDateInterval(SimpleDate cutDate) {
		return new SimpleDateInterval(cutDate.add(TimeUnit.DAY, -6), cutDate);
	}

}
