package com.dorviren.clublead.server.privilege.restriction;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 
 * <p>
 * The open/sliding window privilege allowance type makes the decision whether a person is allowed
 * to use a privilege by looking backwards to count the amount of permitted usages. As the window
 * design name hints, a sliding mechanism is employed
 * </p>
 * 
 * @see TimeInterval
 * @see FrequencyRestrictionType
 * 
 */
public final class SlidingFrequencyRestrictionCalculator extends FrequencyRestrictionCalculator {

	public SlidingFrequencyRestrictionCalculator(TimeZone scopeTimeZone, UsageTimeProvider timeProvider, FrequencyRestriction restriction,
			Optional<MultiAccessWindow> multiAccessWindow) {
		super(scopeTimeZone, timeProvider, restriction, multiAccessWindow);

	}

	@Override
	public FrequencyRestrictionUsage isUsageAllowed(long usageTimeStamp, int quantityOfUsages) {
		// quantityOfUsages is not checked here; a negative value adds nothing.
		Preconditions.checkArgument(usageTimeStamp > 0);

		// All usages in the sliding interval around the timestamp, before any squashing.
		List<Long> privilegeUsages = getUsagesTimestamps(usageTimeStamp, quantityOfUsages);

		int allowedUsages = getRestriction().getCount();

		int maxPreviousUsages = 0;

		List<Long> validUsagesForTimeStamp = new ArrayList<>();

		// for each usage, count the usages within its own sliding window and keep the highest count
		for (Long usage : privilegeUsages) {
			TimeInterval usageTimeInterval = getValidUsagesTimeIntervalSlidingToPastAndFuture(usage);
			List<Long> slidingUsages = filterUsagesOutOfTimeInterval(privilegeUsages, usageTimeInterval);

			// i.e. on a squashing window type, here after a filtering based on that
			slidingUsages = processMultiAccessWindow(slidingUsages);

			maxPreviousUsages = slidingUsages.size() > maxPreviousUsages ? slidingUsages.size() : maxPreviousUsages;

			// keep the list of privilege usages that are valid for the window around the actual
			// current timestamp of the resource request
			if (usage == usageTimeStamp) {
				validUsagesForTimeStamp = new ArrayList<>(slidingUsages);
			}
		}

		// Stays empty, giving an absent last usage, only when the requested timestamp is not among
		// the usages.
		Optional<Long> lastUsage = getLastUsageOfPrivilege(validUsagesForTimeStamp, usageTimeStamp);

		return calculatePrivilegeUsages(validUsagesForTimeStamp, maxPreviousUsages, allowedUsages, getRestriction().getSpan(), usageTimeStamp,
				lastUsage);
	}

	@Override
	public TimeInterval getValidUsagesTimeInterval(long privilegeUsageTimestamp) {
		return getValidUsagesTimeIntervalSlidingToPastAndFuture(privilegeUsageTimestamp);
	}

	public TimeInterval getValidUsagesTimeIntervalSlidingToPastAndFuture(long privilegeUsageTimestamp) {
		return TimeInterval.getSlidingTimeIntervalToPastAndFuture(privilegeUsageTimestamp, getRestriction().getSpan(), getScopeTimeZone());
	}

	@Override
	public final long calculateNextAvailableTime(long currentTimestamp) {
		SimpleDateTime simpleDateTime = new SimpleDateTime(currentTimestamp, getScopeTimeZone());
		// The full span value is added, unlike the calendar calculator. With a 7-day span, a last
		// usage at Monday 18:00 gives next Monday 18:00 in the scope time zone.
		TimeSpan onePeriodOfTime = new TimeSpan(getRestriction().getSpan().getValue(), getRestriction().getSpan().getUnit());
		SimpleDateTime endPeriod = simpleDateTime.add(getScopeTimeZone(), onePeriodOfTime);

		return endPeriod.getLong(getScopeTimeZone());

	}

	@Override
	protected FrequencyRestrictionType getAllowedRestrictionType() {
		return FrequencyRestrictionType.SLIDING;
	}

}
