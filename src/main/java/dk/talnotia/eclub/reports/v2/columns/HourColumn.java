/*
 * Report column that labels an hour number as a one-hour range string.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;

public class HourColumn implements IReportColumn<Integer, String> {

    private final String name;

    public HourColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    /**
     * Left-pads a single-digit number with a zero, so 7 becomes "07" while 12 stays "12".
     */
    private String toString(int value) {
	String str = Integer.toString(value);
	if (str.length() == 1) {
	    str = "0" + str;
	}
	return str;
    }

    @Override
    public String format(Integer value) {
	return toString(value) + " - " + toString(value + 1);
    }

    @Override
    public ColumnType getType() {
	return ColumnType.STRING;
    }
}
