/*
 * Thirty-one constants, one per day, are held in ALL, with day n at index n - 1. Both getById and
 * getNext index ALL by that rule: the first checks the range and the second wraps around. The ids
 * come from the constructor argument, so id and position always agree.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.time.IndividualDeductionDay;

/**
 * The days of a month, with ids 1 to 31, as days on which an individual deduction may be made.
 * In months shorter than the day, whoever uses the day decides how it falls.
 */
public final class DayOfTheMonth extends BaseType<DayOfTheMonth, Integer> implements IndividualDeductionDay {

	private static final long serialVersionUID = 1L;

	/**
	 * These constants must stay above ALL: static fields initialise in textual order, and an ALL
	 * placed first would be filled with nulls.
	 */
	public static final DayOfTheMonth DAY_1 = new DayOfTheMonth(1);
	public static final DayOfTheMonth DAY_2 = new DayOfTheMonth(2);
	public static final DayOfTheMonth DAY_3 = new DayOfTheMonth(3);
	public static final DayOfTheMonth DAY_4 = new DayOfTheMonth(4);
	public static final DayOfTheMonth DAY_5 = new DayOfTheMonth(5);
	public static final DayOfTheMonth DAY_6 = new DayOfTheMonth(6);
	public static final DayOfTheMonth DAY_7 = new DayOfTheMonth(7);
	public static final DayOfTheMonth DAY_8 = new DayOfTheMonth(8);
	public static final DayOfTheMonth DAY_9 = new DayOfTheMonth(9);
	public static final DayOfTheMonth DAY_10 = new DayOfTheMonth(10);
	public static final DayOfTheMonth DAY_11 = new DayOfTheMonth(11);
	public static final DayOfTheMonth DAY_12 = new DayOfTheMonth(12);
	public static final DayOfTheMonth DAY_13 = new DayOfTheMonth(13);
	public static final DayOfTheMonth DAY_14 = new DayOfTheMonth(14);
	public static final DayOfTheMonth DAY_15 = new DayOfTheMonth(15);
	public static final DayOfTheMonth DAY_16 = new DayOfTheMonth(16);
	public static final DayOfTheMonth DAY_17 = new DayOfTheMonth(17);
	public static final DayOfTheMonth DAY_18 = new DayOfTheMonth(18);
	public static final DayOfTheMonth DAY_19 = new DayOfTheMonth(19);
	public static final DayOfTheMonth DAY_20 = new DayOfTheMonth(20);
	public static final DayOfTheMonth DAY_21 = new DayOfTheMonth(21);
	public static final DayOfTheMonth DAY_22 = new DayOfTheMonth(22);
	public static final DayOfTheMonth DAY_23 = new DayOfTheMonth(23);
	public static final DayOfTheMonth DAY_24 = new DayOfTheMonth(24);
	public static final DayOfTheMonth DAY_25 = new DayOfTheMonth(25);
	public static final DayOfTheMonth DAY_26 = new DayOfTheMonth(26);
	public static final DayOfTheMonth DAY_27 = new DayOfTheMonth(27);
	public static final DayOfTheMonth DAY_28 = new DayOfTheMonth(28);
	public static final DayOfTheMonth DAY_29 = new DayOfTheMonth(29);
	public static final DayOfTheMonth DAY_30 = new DayOfTheMonth(30);
	public static final DayOfTheMonth DAY_31 = new DayOfTheMonth(31);

	/** All days, the 1st first. */
	public static final DayOfTheMonth[] ALL = {
		DAY_1, DAY_2, DAY_3, DAY_4, DAY_5, DAY_6, DAY_7, DAY_8, 
		DAY_9, DAY_10, DAY_11, DAY_12, DAY_13, DAY_14, DAY_15, DAY_16, 
		DAY_17, DAY_18, DAY_19, DAY_20, DAY_21, DAY_22, DAY_23, DAY_24, 
		DAY_25, DAY_26, DAY_27, DAY_28, DAY_29, DAY_30, DAY_31
	};

	/**
	 * The key and name are built from the day, e.g. 'DayOfTheMonth.day7' and 'day7' for the 7th.
	 */
	private DayOfTheMonth(int day) {
		super(day, "DayOfTheMonth.day" + day, "day" + day);
	}

	/**
	 * @param id 1 to 31
	 * @throws IllegalArgumentException for any other id
	 */
	public static DayOfTheMonth getById(int id) {
		// Bounded by the array's length of 31, so id 0, negative ids and 32 throw instead of
		// reaching the array.
		if (id < 1 || id > ALL.length) {
			throw new IllegalArgumentException("No day of the month with id " + id);
		}
		// Id 1 is at index 0, so id 15 returns ALL[14], DAY_15.
		return ALL[id - 1];
	}

	@Override
	public int getId() {
		// getNext relies on this id being 1 to 31 to index ALL.
		return getObjectId();
	}

	/**
	 * @return the following day; the 31st is followed by the 1st
	 */
	@Override
	public DayOfTheMonth getNext() {
		// The id equals the index of the following day: id 5 gives ALL[5], DAY_6, and id 31 gives
		// 31 % 31 = 0, DAY_1.
		return ALL[getId() % ALL.length];
	}
}
