/*
 * Declares a column whose SQL dates are read through ClubLeadColumnType.DATE as SimpleDate values.
 */
package dk.talnotia.eclub.datamodel;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * A column of dates (SQL DATE), read and written as {@link SimpleDate}s.
 */
public class DateColumn extends ClubLeadColumn<SimpleDate> {

	public DateColumn(ClubLeadTable table, String sqlName) {
		super(table, sqlName, ClubLeadColumnType.DATE);
	}
}
