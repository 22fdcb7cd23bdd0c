/*
 * Declares a column of Integer values, read through ClubLeadColumnType.INTEGER, optionally with a
 * size.
 */
package dk.talnotia.eclub.datamodel;

/**
 * A column of Integer values.
 */
public class IntegerColumn extends ClubLeadColumn<Integer> {

	public IntegerColumn(ClubLeadTable table, String sqlName) {
		super(table, sqlName, ClubLeadColumnType.INTEGER);
	}

	/**
	 * The size is passed as given; the two-argument constructor leaves it null.
	 */
	public IntegerColumn(ClubLeadTable table, String sqlName, Integer size) {
		super(table, sqlName, ClubLeadColumnType.INTEGER, size);
	}
}
