/*
 * Fixed set of named time-of-day ranges used as search filters. Each carries a time interval
 * besides the id, resource key name and external name it passes to the Type base. Lookups by id,
 * by external name and of the full list delegate to the base class's getById, getByExternalName
 * and getAll. The interval lookups scan that full list and match by equals.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;

import java.util.HashSet;
import java.util.Set;

public class SearchTime extends Type<SearchTime> {

	private static final long		serialVersionUID	= -5800957012429208268L;

	/**
	 * ALL_DAY runs 00:00 to 23:59. EARLY_MORNING through EVENING cover 06:00 to 21:00 in four
	 * ranges that meet end to start at 09:00, 12:00 and 17:00.
	 */
	public static final SearchTime	ALL_DAY				= new SearchTime(1, "search.time.allDay", "allDay", new SimpleTimeInterval(new SimpleTime(0, 0), new SimpleTime(23, 59)));

	public static final SearchTime	EARLY_MORNING		= new SearchTime(2, "search.time.earlyMorning", "earlyMorning", new SimpleTimeInterval(new SimpleTime(6, 0), new SimpleTime(9, 0)));

	public static final SearchTime	LATE_MORNING		= new SearchTime(3, "search.time.lateMorning", "lateMorning", new SimpleTimeInterval(new SimpleTime(9, 0), new SimpleTime(12, 0)));

	public static final SearchTime	AFTERNOON			= new SearchTime(4, "search.time.afternoon", "afternoon", new SimpleTimeInterval(new SimpleTime(12, 0), new SimpleTime(17, 0)));

	public static final SearchTime	EVENING				= new SearchTime(5, "search.time.evening", "evening", new SimpleTimeInterval(new SimpleTime(17, 0), new SimpleTime(21, 0)));

	private final SimpleTimeInterval	timeInterval;

	private SearchTime (final int id, final String resourceKeyName, final String externalName, final SimpleTimeInterval timeInterval) {
		super(id, resourceKeyName, externalName);
		this.timeInterval = timeInterval;
	}

	public SimpleTimeInterval getTimeInterval () {
		return this.timeInterval;
	}

	/**
	 * @param id
	 *            The id of the search time to return.
	 * @return The search time.
	 */
	public static SearchTime get (final int id) {
		return SearchTime.getById(SearchTime.class , id);
	}

	/**
	 * @param externalName
	 *            The external name of the search time to return.
	 * @return The search time.
	 */
	public static SearchTime get (final String externalName) {
		return SearchTime.getByExternalName(SearchTime.class, externalName);
	}

	/**
	 * @return Array containing all the search time types.
	 */
	public static SearchTime[] getSearchTimes () {
		return SearchTime.getAll(SearchTime.class).toArray(new SearchTime[0]);
	}

	/**
	 * Returns the constant whose interval equals the argument, or null when no constant matches.
	 */
	public static SearchTime getByTimeInterval (final SimpleTimeInterval interval) {
		for (SearchTime time : SearchTime.getSearchTimes()) {
			if (time.getTimeInterval().equals(interval)) {
				return time;
			}
		}
		return null;
	}

	/**
	 * Collects one entry per distinct match, so an early-morning interval listed twice plus an
	 * afternoon interval yields {EARLY_MORNING, AFTERNOON}. Any interval matching no constant puts
	 * null into the set.
	 */
	public static Set<SearchTime> getByTimeIntervalList (final SimpleTimeIntervalList intervalList) {
		Set<SearchTime> searchTimes = new HashSet<>();
		for (SimpleTimeInterval interval : intervalList.getSimpleTimeIntervals()) {
			SearchTime time = SearchTime.getByTimeInterval(interval);
			if (!searchTimes.contains(time)) {
				searchTimes.add(time);
			}
		}
		return searchTimes;
	}
}
