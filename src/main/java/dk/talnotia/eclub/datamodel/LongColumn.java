/*
 * Declares a column of Long values, read through ClubLeadColumnType.LONG, optionally with a size.
 */
package dk.talnotia.eclub.datamodel;

/**
 * A column of Long values.
 */
public class LongColumn extends ClubLeadColumn<Long> {

	public LongColumn(ClubLeadTable table, String sqlName) {
		super(table, sqlName, ClubLeadColumnType.LONG);
	}

	/**
	 * The size is passed as given; the two-argument constructor leaves it null.
	 */
	public LongColumn(ClubLeadTable table, String sqlName, Integer size) {
		super(table, sqlName, ClubLeadColumnType.LONG, size);
	}
}
