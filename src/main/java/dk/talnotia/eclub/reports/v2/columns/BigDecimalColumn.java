package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;

import java.math.BigDecimal;

/**
 * Report column which contains a simple BigDecimal value, which does not need
 * any formatting
 */
public class BigDecimalColumn implements IReportColumn<BigDecimal, BigDecimal> {

    /**
     * Equality is not overridden, so two instances with the same name are distinct columns when
     * compared or hashed.
     */
    private final String name;

    public BigDecimalColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public BigDecimal format(BigDecimal value) {
	return value;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.AMOUNT;
    }
}
