/*
 * Shared aggregator that merges integer cells by addition.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.reports.v2.IColumnAggregator;

public final class IntegerSumAggregator implements IColumnAggregator<Integer> {

    /**
     * I solemnly swear that this class is immutable.
     */
    private final static IntegerSumAggregator INSTANCE = new IntegerSumAggregator();

    private IntegerSumAggregator() {
    }

    @Override
    public Integer aggregate(Integer v1, Integer v2, int v1Rows) {
	return v1 + v2;
    }

    public static IntegerSumAggregator getInstance() {
	return INSTANCE;
    }

}
