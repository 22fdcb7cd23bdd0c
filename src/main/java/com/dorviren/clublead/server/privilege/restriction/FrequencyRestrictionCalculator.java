package com.dorviren.clublead.server.privilege.restriction;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Use this class to test for each Frequency Restriction boundary rule associated to a specific
 * Passable Object per Account per Privilege, so given the last many times the account made a usage
 * of the privilege, and given the current time, can the account make a new usage of that privilege, and if so, when is that
 * possible (if NOT possible.)
 * </p>
 * 
 * @see FrequencyRestrictionType
 * 
 */
public abstract class FrequencyRestrictionCalculator implements PrivilegeUsageCalculator {
	protected static final Logger log = LoggerFactory.getLogger(FrequencyRestrictionCalculator.class);

	protected static final int QUANTITY_OF_USAGES_FOR_NEXT_AVAILABLE_TIME = 1;

	private final TimeZone timeZone;

	private final UsageTimeProvider timeProvider;

	private final FrequencyRestriction restriction;

	private final Optional<MultiAccessWindow> multiAccessWindow;

	/**
	 * Only set when a window is present and null otherwise. Go through processMultiAccessWindow,
	 * which checks presence first.
	 */
	private MultiAccessWindowFilter multiAccessWindowFilter;

	protected FrequencyRestrictionCalculator(TimeZone scopeTimeZone, UsageTimeProvider timeProvider, FrequencyRestriction restriction,
			Optional<MultiAccessWindow> multiAccessWindow) {
		this.restriction = Preconditions.checkNotNull(restriction);
		// A count of 0 allows only requests with zero new usages and no stored usage in the
		// interval.
		Preconditions.checkArgument(this.restriction.getCount() >= 0, "The amount of allowed usages MUST be greater than or equal to 0");

		this.timeZone = Preconditions.checkNotNull(scopeTimeZone);
		this.timeProvider = Preconditions.checkNotNull(timeProvider);
		this.multiAccessWindow = Preconditions.checkNotNull(multiAccessWindow);
		if (multiAccessWindow.isPresent()) {
			multiAccessWindowFilter = new MultiAccessWindowFilter(this.timeZone, multiAccessWindow.get());
		}

		// Runs an overridable method from the constructor after all fields are set. Subclasses
		// must return a constant that does not depend on their own fields.
		if (!getAllowedRestrictionType().equals(restriction.getType())) {
			throw new IllegalArgumentException("Restriction type in FrequencyRestrictionType#getType()"
					+ restriction.getType()+ ", is NOT " + getAllowedRestrictionType() );
		}
	}

	/**
	 * @return the {@link FrequencyRestrictionType} that the Calculator should handle
	 */
	protected abstract FrequencyRestrictionType getAllowedRestrictionType();

	/**
	 * <p>
	 * Gets a list of all the valid usage timestamps a user has had upto the point of
	 * privilegeUsageTimestamp, including any previous claimed but not yet checketed-in claim
	 * usages/uses
	 * </p>
	 * 
	 * @param privilegeUsageTimetamp
	 *            - the timestamp (UTC/Epoch) for when the usage was claimed
	 * @param quantityOfUsages
	 *            - the amount of stored uses of this PrivilegeUsage
	 * @return The list of the valid timestamps (UTC/Epoch) of the usages within the Frequency
	 *         Restriction window
	 */
	public List<Long> getUsagesTimestamps(long privilegeUsageTimetamp, int quantityOfUsages) {
		Preconditions.checkArgument(privilegeUsageTimetamp > 0, "Inform a valid privilegeUsageTimestamp, current: " + privilegeUsageTimetamp);

		TimeInterval timeInterval = getValidUsagesTimeInterval(privilegeUsageTimetamp);

		// This list is added to and sorted in place, so the provider must return a modifiable
		// list. A fixed or unmodifiable list throws UnsupportedOperationException.
		List<Long> usages = getTimeProvider().getStartTimes(timeInterval);

		// The new usages are added before filtering. A timestamp outside its own stop-exclusive
		// interval is dropped along with them.
		addCurrentUsagesToList(usages, privilegeUsageTimetamp, quantityOfUsages);
		// Provider results are checked again, so a usage exactly at the interval stop is dropped
		// even if the provider returned it.
		return filterUsagesOutOfTimeInterval(usages, timeInterval);
	}

	/**
	 * Calls {@link MultiAccessWindowFilter#filterMultipleAccess(List)} if {@link #multiAccessWindow} is present AND
	 * usages.size() > 0
	 * 
	 * @param usages
	 *            - list of usage timestamps after filtering out of these outside the
	 *            usageTimeInterval
	 * 
	 */
	protected final List<Long> processMultiAccessWindow(List<Long> usages) {
		Preconditions.checkNotNull(usages);
		// An empty list is returned as given without using the filter. The filter sorts the list
		// it gets in place.
		if (usages.size() > 0 && multiAccessWindow.isPresent()) {
			return multiAccessWindowFilter.filterMultipleAccess(usages);
		} else {
			return usages;
		}
	}

	/**
	 * Adds the quantityOfUsages amount of timestamps to the given List of usages, then sorts the
	 * list in ascending order
	 * 
	 * @param usages
	 *            - the List of usage timestamps to add timestamps to
	 * @param privilegeUsageTimetamp
	 * @param quantityOfUsages
	 */
	protected final void addCurrentUsagesToList(List<Long> usages, long privilegeUsageTimetamp, int quantityOfUsages) {
		Preconditions.checkNotNull(usages);

		// A negative quantity adds nothing.
		for (int i = 0; i < quantityOfUsages; i++) {
			usages.add(privilegeUsageTimetamp);
		}

		// Ascending order is kept so later filtering and squashing see usages in time order.
		Collections.sort(usages);
	}

	/**
	 * filters the usages, removing any usage that is in the past, defined by whether it is
	 * included in the current validtimeInterval, e.g. allowing a sliding window for computing the
	 * allowance if applicable, or computing the privileage within a calendar such as month,
	 * therefor not just considering the privilege usages as being last 30 days but rather within
	 * that month
	 * <p>
	 * NOTE: validTimeInterval is [start,end), thus validTimeInterval.getStart() is INCLUDED!
	 * </p>
	 * <p>
	 * NOTE: no usages are filtered if usages.size() == 0
	 * </p>
	 *
	 * @param usagesTimeStamps
	 *            - properly static input list with the time stamps of usages
	 * @param validTimeInterval
	 *            - the time interval that allows using the privilege in the range
	 * @return the target Collection
	 */
	protected final List<Long> filterUsagesOutOfTimeInterval(Collection<Long> usagesTimeStamps, TimeInterval validTimeInterval) {
		Preconditions.checkNotNull(validTimeInterval);
		Preconditions.checkNotNull(usagesTimeStamps);
		// Works on a copy, so the caller's collection is untouched. The returned list is always a
		// new one, even when empty.
		List<Long> filteredUsages = new ArrayList<Long>(usagesTimeStamps);
		if (usagesTimeStamps.size() > 0) {
			Iterator<Long> iterator = filteredUsages.iterator();
			while (iterator.hasNext()) {
				Long usage = iterator.next();
				// compares all targetTimestamp within the interval of the validTimeInterval
				if (!validTimeInterval.includesStopExclusive(usage)) {
					log.debug(String.format("Is not %s within %s, removing...", new Date(usage), validTimeInterval));
					iterator.remove();
				}
			}
			Collections.sort(filteredUsages);
		}
		return filteredUsages;
	}

	/**
	 * @param validUsages
	 *            - the amount of previous uses the user has had in the scope of the time span
	 * @param allowedUsages
	 *            - the amount of usage allowed of the current privilege within the span,
	 *            most commonly 1
	 * 
	 * @return a new {@link FrequencyRestrictionUsage} with the calculated {@link FrequencyRestrictionUsage#isUsageAllowed()} &
	 *         {@link FrequencyRestrictionUsage#getAmountOfRemainingUsages()}
	 * @see #calculatePrivilegeUsages(List, int, int, TimeSpan, long, Optional)
	 */
	protected final FrequencyRestrictionUsage calculatePrivilegeUsages(final List<Long> validUsages, final int allowedUsages, TimeSpan timeSpan,
			final long currentUsage, Optional<Long> lastUsage) {

		// With no squashing per window, the previous usage count is just the list size.
		return calculatePrivilegeUsages(validUsages, validUsages.size(), allowedUsages, timeSpan, currentUsage, lastUsage);
	}

	/**
	 * 
	 * @param validUsages
	 *            - the amount of previous uses the user has had in the scope of the time span
	 * @param maxPreviousUsages
	 *            - the max amount of previous uses the user has had in a window within the
	 *            time span
	 * @param allowedUsages
	 *            - the amount of usage allowed of the current privilege within the span,
	 *            most commonly 1
	 * 
	 * @return a new {@link FrequencyRestrictionUsage} with the calculated {@link FrequencyRestrictionUsage#isUsageAllowed()} &
	 *         {@link FrequencyRestrictionUsage#getAmountOfRemainingUsages()}
	 */
	protected final FrequencyRestrictionUsage calculatePrivilegeUsages(final List<Long> validUsages, final int maxPreviousUsages,
			final int allowedUsages, TimeSpan timeSpan, final long currentUsage, Optional<Long> lastUsage) {
		int quantityOfUsages = maxPreviousUsages;

		// Allowed while the stored and new usages together do not exceed the allowance. With a
		// count of 10: 9 stored plus 1 new is allowed with 0 remaining; 10 stored plus 1 new is
		// refused, and remaining is clamped from -1 to 0.
		boolean isUsageAllowed = allowedUsages >= quantityOfUsages;
		int remainingUsages = allowedUsages - quantityOfUsages;
		remainingUsages = remainingUsages > 0 ? remainingUsages : 0; //no negative usages
		log.debug("Is usage allowed: {}, remaining usages {} in - {}", isUsageAllowed, maxPreviousUsages, timeSpan);

		// The next time is measured from the latest other usage if there is one, otherwise from
		// the requested timestamp.
		long usageForCalculationOfNextAvailableTime = lastUsage.isPresent() ? lastUsage.get() : currentUsage;
		// When allowed, the next available time is the requested timestamp itself.
		long nextAvailableTime = isUsageAllowed ? currentUsage : calculateNextAvailableTime(usageForCalculationOfNextAvailableTime);

		return new FrequencyRestrictionUsageResponseImpl(timeSpan, allowedUsages, validUsages, remainingUsages, isUsageAllowed, lastUsage,
				nextAvailableTime);
	}

	@Override
	public final SimpleDateTime getNextAvailableTime(long usageTimestamp, int quantityOfUsages) {
		// Goes through isUsageAllowed, so both answers use the same counting.
		FrequencyRestrictionUsage frequencyRestrictionUsage = isUsageAllowed(usageTimestamp, quantityOfUsages);

		return new SimpleDateTime(frequencyRestrictionUsage.getNextAvailableTime(), getScopeTimeZone());
	}

	/**
	 * gets the last usages of a privilege given a list of usages, filters out a usage identified by timeStamp
	 * 
	 * @param validUsagesForTimeStamp
	 *            - ALL elements MUST timestamps as Longs, represent time stamps as UTC / Epoch
	 * @param timestamp
	 *            - identifies the elements not to allow as last usage, i.e. filter out
	 * @return the last usage if there is one, otherwise absent
	 */
	public Optional<Long> getLastUsageOfPrivilege(List<Long> validUsagesForTimeStamp, long timestamp) {
		List<Long> usages = new ArrayList<>(validUsagesForTimeStamp);

		// The long is boxed to Long, so List.remove(Object) applies and only the first equal
		// element is removed. With several copies of the timestamp, the rest stay and can be
		// returned as the last usage.
		usages.remove(timestamp);

		if (usages.size() > 0) {
			// Uses the maximum, not the last element, so the input need not be sorted.
			return Optional.of(Collections.max(usages));
		} else {
			return Optional.absent();
		}
	}

	/**
	 * <p>
	 * Returns the next available time a usage is allowed. If a usage is permitted right now,
	 * (identified by currentTimestamp), then the next available time is equal to currentTimestamp,
	 * else it calculates the next date of which the next privileges will be permitted. This
	 * involves finding which usage in the past slots for use (usagesTimeStampsInClubsTimeZone),
	 * exists after the current
	 * 
	 * </p>
	 * 
	 * @param usageTimeStamp
	 * 
	 * @return the timestamp, in club's timezone of the next available time, expressed as millis
	 *         from Epoch/1970 TC, in Club's timezone.
	 */
	protected abstract long calculateNextAvailableTime(long usageTimeStamp);

	/** {@inheritDoc} */
	@Override
	public abstract FrequencyRestrictionUsage isUsageAllowed(long privilegeUsageTimetamp, int quantityOfUsages);

	protected TimeZone getScopeTimeZone() {
		return timeZone;
	}

	protected UsageTimeProvider getTimeProvider() {
		return timeProvider;
	}

	@Override
	public FrequencyRestriction getRestriction() {
		return restriction;
	}

	protected Optional<MultiAccessWindow> getMultiAccessWindow() {
		return multiAccessWindow;
	}
}
