/*
 * Declares a column of String values, read through ClubLeadColumnType.STRING, optionally with a
 * maximum length.
 */
package dk.talnotia.eclub.datamodel;

/**
 * A column of String values.
 */
public class StringColumn extends ClubLeadColumn<String> {

	public StringColumn(ClubLeadTable table, String sqlName) {
		super(table, sqlName, ClubLeadColumnType.STRING);
	}

	/**
	 * The size is the largest length of the text; without it the column's size stays null.
	 */
	public StringColumn(ClubLeadTable table, String sqlName, Integer size) {
		super(table, sqlName, ClubLeadColumnType.STRING, size);
	}
}
