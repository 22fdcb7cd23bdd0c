package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.TooEarlyToCreateNoShowByCenterException;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * Rule for not allowing creating the NoShowByCenter state at certain time. Based on a setting it has a cancellation
 * time.
 */
public class NotTooEarlyToCreateNoShowByCenterBookingRule extends BaseBookingRule {

	/**
	 * Only reached after isValid failed, and that requires a non-null latest time.
	 */
	@Override
	public ClientException getException(final BookingRulesData data) {
		return new TooEarlyToCreateNoShowByCenterException(data.getBookingKey(), data.getBookingName(),
				getLatestCancellationTime(data));
	}

	@Override
	public boolean isValid(final BookingRulesData data) {
		final Long latestTime = getLatestCancellationTime(data);
		if (latestTime == null) {
			// If time is not available make it valid
			return true;
		}
		// Strict comparison: a no-show is allowed only after the latest cancellation time has
		// passed.
		return getCurrentTime() > latestTime;
	}

	private Long getLatestCancellationTime(final BookingRulesData data) {
		if (data.getTimeConfig() == null) {
			// If time config is not available return default time implicitly based on the occurrence start time
			return getStartTime(data);
		}
		final TimeSetting setting = data.getTimeConfig().getParticipationCancelStopStaff();

		// This time is not checked for employees with override roles
		if (setting != null && data.employeeHasOverrideRole(setting.getRoleName())) {
			return null;
		}

		// Without a setting or span, the occurrence start is the limit, so a no-show can only be
		// created after the start.
		if (setting == null || setting.getSpan() == null) {
			// If setting is not available return default time implicitly based on the occurrence start time
			return getStartTime(data);
		}

		return setting.transform(getStartTime(data), data.getBookingKey().getCenter());
	}

}
