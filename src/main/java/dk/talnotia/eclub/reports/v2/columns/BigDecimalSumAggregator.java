/*
 * Single shared aggregator that combines two amount cells by plain BigDecimal addition, reached
 * through getInstance because the constructor is private.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.reports.v2.IColumnAggregator;

import java.math.BigDecimal;

public final class BigDecimalSumAggregator implements IColumnAggregator<BigDecimal> {

    /**
     * I solemnly swear that this class is immutable.
     */
    private final static BigDecimalSumAggregator INSTANCE = new BigDecimalSumAggregator();

    private BigDecimalSumAggregator() {
    }

    @Override
    public BigDecimal aggregate(BigDecimal v1, BigDecimal v2, int v1Rows) {
	return v1.add(v2);
    }

    public static BigDecimalSumAggregator getInstance() {
	return INSTANCE;
    }

}
