/*
 * Calculated column giving, for each row, the ratio of one integer column to another as a Float
 * typed PERCENTAGE. Both source values are read from the row's value map; a missing value or a
 * zero denominator yields null instead of a number, and each outcome is logged at debug level.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportCalculatedColumn;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.RowValueMap;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntegerPercentageCalculatedColumn implements IReportCalculatedColumn<Float, Float> {

    private static final Logger log = LoggerFactory.getLogger(IntegerPercentageCalculatedColumn.class);

    private final String name;
    private final IReportColumn<Integer, ?> topColumn;
    private final IReportColumn<Integer, ?> bottomColumn;

    public IntegerPercentageCalculatedColumn(
	    String name,
	    IReportColumn<Integer, ?> topColumn,
	    IReportColumn<Integer, ?> bottomColumn) {
	this.name = name;
	this.topColumn = topColumn;
	this.bottomColumn = bottomColumn;
    }

    @Override
    public Float calculateValue(RowValueMap valueMap) {
	Integer topValue = valueMap.get(topColumn);
	Integer bottomValue = valueMap.get(bottomColumn);
	// Returning null here avoids dividing by zero and leaves an incomplete row without a value.
	if (topValue == null || bottomValue == null || bottomValue == 0) {
	    log.debug("" + topValue + ", " + bottomValue);
	    return null;
	} else {
	    // The dividend gets scale 4 and divide keeps that scale with half-up rounding, so 2 over 3
	    // becomes 0.6667; the result is a fraction, not multiplied by 100.
	    float floatValue = new BigDecimal(topValue).setScale(4)
		    .divide(new BigDecimal(bottomValue), BigDecimal.ROUND_HALF_UP).floatValue();
	    log.debug(topValue + " / " + bottomValue + " = " + floatValue);
	    return floatValue;
	}
    }

    @Override
    public Float format(Float value) {
	return value;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.PERCENTAGE;
    }
}
