/*
 * Describes one date's exception to a schedule, optionally tied to a scope. The date is closed all
 * day, open all day, or open for a list of time intervals. Interval lists are copied on the way in
 * and exposed read-only. getOpenIntervals folds the three forms into one list of open intervals.
 * overlapsWith and compareTo let overrides be checked for clashes and sorted by date.
 */
package dk.talnotia.eclub.time.schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;

/**
 * Other hours on one date than an availability period's schedule gives: closed all day, open all day, or the
 * given intervals.
 */
public class AvailabilityOverrideDTO implements Serializable, Comparable<AvailabilityOverrideDTO> {

	private static final long serialVersionUID = 1L;

	private final Integer id;
	private final SimpleDate date;
	private final List<SimpleTimeInterval> intervals;
	private final Boolean openAllDay;
	private final Boolean closedAllDay;
	private final Scope scope;

	public AvailabilityOverrideDTO(Integer id, SimpleDate date, List<SimpleTimeInterval> intervals, Boolean openAllDay,
			Boolean closedAllDay, Scope scope) {
		this.id = id;
		this.date = date;
		// The list is copied, so later changes to the caller's list do not reach the override;
		// null becomes an empty list.
		this.intervals = intervals == null ? Collections.<SimpleTimeInterval> emptyList() : new ArrayList<>(intervals);
		this.openAllDay = openAllDay;
		this.closedAllDay = closedAllDay;
		this.scope = scope;
	}

	public Integer getId() {
		return id;
	}

	public SimpleDate getDate() {
		return date;
	}

	public List<SimpleTimeInterval> getIntervals() {
		return Collections.unmodifiableList(intervals);
	}

	public Boolean getOpenAllDay() {
		return openAllDay;
	}

	public Boolean getClosedAllDay() {
		return closedAllDay;
	}

	public Scope getScope() {
		return scope;
	}

	/**
	 * @return whether both override the same date (of the same scope, where both name one); a date takes one
	 *         override
	 */
	public boolean overlapsWith(AvailabilityOverrideDTO other) {
		// A missing scope on either side matches any scope, while a missing date never overlaps.
		return other != null && date != null && date.equals(other.date)
				&& (scope == null || other.scope == null || scope.equals(other.scope));
	}

	/**
	 * @return the open intervals of the override's date
	 */
	List<SimpleTimeInterval> getOpenIntervals() {
		// Closed all day wins when both flags are true. Null flags count as false, and then the
		// given intervals are used.
		if (Boolean.TRUE.equals(closedAllDay)) {
			return Collections.emptyList();
		}
		if (Boolean.TRUE.equals(openAllDay)) {
			return Collections.singletonList(SimpleTimeInterval.getAllDay());
		}
		return getIntervals();
	}

	/**
	 * Overrides are ordered by date; one without a date comes first.
	 */
	@Override
	public int compareTo(AvailabilityOverrideDTO other) {
		return Comparator.nullsFirst(Comparator.<SimpleDate> naturalOrder()).compare(date, other.date);
	}
}
