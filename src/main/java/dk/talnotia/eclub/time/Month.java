/*
 * Fixed set of twelve Month constants with ids 1 to 12, looked up by id through an array in month
 * order.
 */
package dk.talnotia.eclub.time;

import dk.talnotia.eclub.base.BaseType;

/**
 * The months of the year, with ids 1 (January) to 12 (December).
 */
public final class Month extends BaseType<Month, Integer> {

	private static final long serialVersionUID = 1L;

	public static final Month JANUARY = new Month(1, "january");
	public static final Month FEBRUARY = new Month(2, "february");
	public static final Month MARCH = new Month(3, "march");
	public static final Month APRIL = new Month(4, "april");
	public static final Month MAY = new Month(5, "may");
	public static final Month JUNE = new Month(6, "june");
	public static final Month JULY = new Month(7, "july");
	public static final Month AUGUST = new Month(8, "august");
	public static final Month SEPTEMBER = new Month(9, "september");
	public static final Month OCTOBER = new Month(10, "october");
	public static final Month NOVEMBER = new Month(11, "november");
	public static final Month DECEMBER = new Month(12, "december");

	/**
	 * ALL is declared after the constants so that static initialization has already created them;
	 * placed above them, it would hold only nulls.
	 */
	private static final Month[] ALL = { JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER,
			NOVEMBER, DECEMBER };

	private Month(int id, String externalName) {
		// Each month passes BaseType its id, a key made of "Month." and its external name (such as
		// "Month.may"), and the external name itself.
		super(id, "Month." + externalName, externalName);
	}

	/**
	 * @param id 1 (January) to 12 (December)
	 */
	public static Month get(int id) {
		if (id < 1 || id > 12) {
			throw new IllegalArgumentException("No month with id " + id);
		}
		// Ids start at 1, so month 1 sits at index 0.
		return ALL[id - 1];
	}

	/**
	 * @param month the month number as {@link SimpleDate#getMonth()} gives it, 1 (January) to 12 (December)
	 */
	public static Month fromCalendarId(int month) {
		// Calendar month numbers already run from 1 to 12 like the ids, so the lookup is the same.
		return get(month);
	}

	public int getId() {
		return getObjectId();
	}
}
