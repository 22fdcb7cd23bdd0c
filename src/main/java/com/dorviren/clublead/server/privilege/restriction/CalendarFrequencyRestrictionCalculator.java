package com.dorviren.clublead.server.privilege.restriction;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;
import java.util.TimeZone;

/**
 * 
 * <p>
 * Privilege Calendar Restriction is based on the calendar, so any usage within the same Calendar
 * Unit as the current time will count towards the allowance.
 * </p>
 * 
 * <p>
 * i.e. 10 usages of the <i>Spinning</i> Privilege per <b>month</b> , usages made in my 06 March
 * counts toward the allowance of March, and those made in July 04 are in July's allowance.
 * </p>
 * 
 * @see TimeInterval
 * @see FrequencyRestrictionType
 * 
 */
public final class CalendarFrequencyRestrictionCalculator extends FrequencyRestrictionCalculator {

	public CalendarFrequencyRestrictionCalculator(TimeZone scopeTimeZone, UsageTimeProvider timeProvider, FrequencyRestriction restriction,
			Optional<MultiAccessWindow> multiAccessWindow) {
		super(scopeTimeZone, timeProvider, restriction, multiAccessWindow);
	}

	@Override
	public TimeInterval getValidUsagesTimeInterval(long privilegeUsageTimestamp) {
		// Usages are counted over the calendar unit built around the timestamp in the scope time
		// zone, not over a span measured back from it.
		return TimeInterval.getCalendarTimeIntervalToPastAndFuture(privilegeUsageTimestamp, getRestriction().getSpan(), getScopeTimeZone());
	}

	/**
	 * Only the unit of the span is used and its value is ignored. Exactly one unit is added to the
	 * first day of the calendar unit that holds the usage date, and the time of day is dropped.
	 */
	@Override
	public final long calculateNextAvailableTime(long usageTimestamp) {
		SimpleDate simpleDate = new SimpleDate(usageTimestamp, getScopeTimeZone());
		TimeSpan onePeriodOfTime = new TimeSpan(1, getRestriction().getSpan().getUnit());
		SimpleDate endPeriod = simpleDate.roundDown(onePeriodOfTime.getUnit()).add(onePeriodOfTime);
		// The result is midnight of the first day of the next calendar unit in the scope time zone,
		// so the hour of the usage never carries over.
		return endPeriod.getStartOfDay(getScopeTimeZone());
	}

	@Override
	public FrequencyRestrictionUsage isUsageAllowed(long privilegeUsageTimetamp, int quantityOfUsages) {
		Preconditions.checkArgument(privilegeUsageTimetamp > 0);
		// Zero new usages is allowed and only checks the usages already stored.
		Preconditions.checkArgument(quantityOfUsages >= 0);

		List<Long> privilegeUsages = getUsagesTimestamps(privilegeUsageTimetamp, quantityOfUsages);
		// Squashing runs before the last usage is picked, so a squashed usage can never be
		// reported as the last usage.
		List<Long> validUsages = processMultiAccessWindow(privilegeUsages);

		Optional<Long> lastUsage = getLastUsageOfPrivilege(validUsages, privilegeUsageTimetamp);

		int allowedUsages = getRestriction().getCount();
		// The count compared is validUsages.size(), which includes the quantityOfUsages copies of
		// the requested timestamp.
		return calculatePrivilegeUsages(validUsages, allowedUsages, getRestriction().getSpan(), privilegeUsageTimetamp, lastUsage);
	}

	@Override
	protected FrequencyRestrictionType getAllowedRestrictionType() {
		return FrequencyRestrictionType.CALENDAR;
	}

}
