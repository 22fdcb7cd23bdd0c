package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooLateToBookParticipantException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.TimeZone;

/**
 * Rule for not allowing staff to create new participation (new activitybookings) at certain time. Based on a
 * setting it has a latest time allowed based on the occurrence time intervel.
 */
public final class NotTooLateForNewParticipationByStaffBookingRule extends BaseBookingRule {

	@Override
	public ClientException getException(BookingRulesData data) {
		long latestTime = getLatestTime(data);
		return new TooLateToBookParticipantException(data.getBookingKey(), data.getBookingName(), latestTime);
	}

	@Override
	public boolean isValid(BookingRulesData data) {
		Long latestTime = getLatestTime(data);
		if (latestTime == null) {
			// If time is not available make it valid
			return true;
		}
		// Inclusive comparison: staff may still book at exactly the latest time.
		return getCurrentTime() <= latestTime;
	}

	private Long getLatestTime(BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			// If time config is not available return default time implicitly based on the occurrence start time
			return getStartTime(data);
		}
		final TimeSetting setting = data.getTimeConfig().getParticipationStopStaff();
		if (setting == null) {
			// If setting is not available return default time implicitly based on the occurrence start time
			return getStartTime(data);
		}
		// Checked only after a setting exists. A missing setting falls back to the occurrence
		// start even for override-role holders.
		if (data.employeeHasOverrideRole(setting.getRoleName())) {
			return null;
		}
		// No span check here. The limit is derived from the occurrence start in the center's time
		// zone.
		final TimeZone timeZone = timeZoneProvider.timeZone(data.getBookingKey().getCenterKey());
		return setting.transform(getStartTime(data), timeZone);
	}

}
