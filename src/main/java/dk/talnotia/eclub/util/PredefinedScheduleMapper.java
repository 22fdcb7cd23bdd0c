/*
 * Replaces a schedule keyed PREDEFINED with the full predefined schedule that the
 * availability-period provider returns for its period id. It can also extract that id. A null
 * schedule, or one with any other key, passes through both methods untouched.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.schedule.AvailabilityPeriodScheduleProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.time.schedule.Schedule;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PredefinedScheduleMapper {

	private static final Logger log = LoggerFactory.getLogger(PredefinedScheduleMapper.class);

	public static Schedule initializeSchedule(final Schedule schedule, final Integer controlAvailabilityPeriodId, AvailabilityPeriodScheduleProvider availabilityProvider) {
		// A schedule keyed PREDEFINED is expected to be a PredefinedSchedule, since it is cast
		// without a check.
		if (schedule != null && ("PREDEFINED".equals(schedule.getScheduleKey()))) {
			PredefinedSchedule ps = (PredefinedSchedule) schedule;
			Integer availabilityPeriodId = ps.getAvailabilityPeriodId();

			// The check only logs, and the lookup always uses the id from the schedule, never the
			// control id.
			checkControlAvailabilityPeriodId(controlAvailabilityPeriodId, availabilityPeriodId);

			Optional<PredefinedSchedule> periodSchedule = availabilityProvider.getPredefinedSchedule(availabilityPeriodId);

			if (periodSchedule.isPresent()) {
				return periodSchedule.get();
			} else {
				// An id the provider does not know is an error; there is no fallback to the stored
				// schedule.
				throw new EJBException("Cannot find availability period for id " + availabilityPeriodId);
			}
		}
		return schedule;
	}

	private static void checkControlAvailabilityPeriodId(final Integer controlAvailabilityPeriodId, final Integer availabilityPeriodId) {
		// A null control id skips the comparison. For example, schedule id 4 with control id 7
		// logs a warning, while control id 4 or null logs nothing.
		if (!(controlAvailabilityPeriodId == null) && !availabilityPeriodId.equals(controlAvailabilityPeriodId)) {
			log.warn("Id in xml blob (" + availabilityPeriodId + ") does not match the one in column (" + controlAvailabilityPeriodId + ")");

		}
	}

	public static Integer extractAvailabilityPeriodId(Schedule schedule) {
		if (schedule != null && ("PREDEFINED".equals(schedule.getScheduleKey()))) {
			PredefinedSchedule ps = (PredefinedSchedule) schedule;
			return ps.getAvailabilityPeriodId();
		}

		return null;
	}
}
