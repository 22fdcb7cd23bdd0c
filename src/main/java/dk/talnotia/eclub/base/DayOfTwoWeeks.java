/*
 * Fourteen constants sit in ALL, with day n at index n - 1. getById checks the range and indexes
 * ALL. fromDate counts days from the fixed cycle start and takes the remainder, and getNext wraps
 * day 14 round to day 1.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import java.time.LocalDate;

/**
 * The days of a fourteen-day cycle, with ids 1 (Monday of the first week) to 14 (Sunday of the
 * second week). The cycle is fixed for all dates: it started on Monday 5 January 1970, so that day
 * and every fourteenth day from it have id 1.
 */
public final class DayOfTwoWeeks extends BaseType<DayOfTwoWeeks, Integer> implements IndividualDeductionDay {

	private static final long serialVersionUID = 1L;

	/** The epoch day of Monday 1970-01-05, the first day of a cycle. */
	private static final long FIRST_CYCLE_START = LocalDate.of(1970, 1, 5).toEpochDay();

	/**
	 * Used both for the range check and for wrapping, and matches the length of ALL.
	 */
	private static final int LENGTH = 14;

	/**
	 * These constants must stay above ALL, since static fields initialise in textual order.
	 */
	public static final DayOfTwoWeeks DAY_1 = new DayOfTwoWeeks(1);
	public static final DayOfTwoWeeks DAY_2 = new DayOfTwoWeeks(2);
	public static final DayOfTwoWeeks DAY_3 = new DayOfTwoWeeks(3);
	public static final DayOfTwoWeeks DAY_4 = new DayOfTwoWeeks(4);
	public static final DayOfTwoWeeks DAY_5 = new DayOfTwoWeeks(5);
	public static final DayOfTwoWeeks DAY_6 = new DayOfTwoWeeks(6);
	public static final DayOfTwoWeeks DAY_7 = new DayOfTwoWeeks(7);
	public static final DayOfTwoWeeks DAY_8 = new DayOfTwoWeeks(8);
	public static final DayOfTwoWeeks DAY_9 = new DayOfTwoWeeks(9);
	public static final DayOfTwoWeeks DAY_10 = new DayOfTwoWeeks(10);
	public static final DayOfTwoWeeks DAY_11 = new DayOfTwoWeeks(11);
	public static final DayOfTwoWeeks DAY_12 = new DayOfTwoWeeks(12);
	public static final DayOfTwoWeeks DAY_13 = new DayOfTwoWeeks(13);
	public static final DayOfTwoWeeks DAY_14 = new DayOfTwoWeeks(14);

	/** All days of the cycle, the first Monday first. */
	public static final DayOfTwoWeeks[] ALL = {
		DAY_1, DAY_2, DAY_3, DAY_4, DAY_5, DAY_6, DAY_7,
		DAY_8, DAY_9, DAY_10, DAY_11, DAY_12, DAY_13, DAY_14
	};

	private DayOfTwoWeeks(int day) {
		super(day, "DayOfTwoWeeks.day" + day, "day" + day);
	}

	/**
	 * @param id 1 to 14
	 * @throws IllegalArgumentException for any other id
	 */
	public static DayOfTwoWeeks getById(int id) {
		if (id < 1 || id > LENGTH) {
			throw new IllegalArgumentException("No day of the two-week cycle with id " + id);
		}
		return ALL[id - 1];
	}

	/**
	 * @return the day of the cycle the date falls on
	 */
	public static DayOfTwoWeeks fromDate(SimpleDate date) {
		// An impossible date such as 30 February makes LocalDate.of throw a DateTimeException.
		long epochDay = LocalDate.of(date.getYear(), date.getMonth(), date.getDay()).toEpochDay();
		// floorMod keeps the index in 0 to 13 even before the cycle start: 1970-01-05 gives 0,
		// DAY_1; 1970-01-04 gives -1, taken to 13, DAY_14; 1970-01-19 gives 14, taken to 0, DAY_1.
		return ALL[(int) Math.floorMod(epochDay - FIRST_CYCLE_START, (long) LENGTH)];
	}

	@Override
	public int getId() {
		return getObjectId();
	}

	/**
	 * @return the following day; day 14 is followed by day 1
	 */
	@Override
	public DayOfTwoWeeks getNext() {
		// Day 14 gives 14 % 14 = 0, DAY_1; day 3 gives ALL[3], DAY_4.
		return ALL[getId() % LENGTH];
	}
}
