/*
 * Shared aggregator that keeps a running, rounded integer mean as rows are merged one at a time.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.reports.v2.IColumnAggregator;

public final class IntegerAverageAggregator implements IColumnAggregator<Integer> {

    /**
     * I solemnly swear that this class is immutable.
     */
    private final static IntegerAverageAggregator INSTANCE = new IntegerAverageAggregator();

    private IntegerAverageAggregator() {
    }

    @Override
    public Integer aggregate(Integer aggregated, Integer value, int index) {
	float asFloat = (aggregated * index + value) / (float) (index + 1);
	return Math.round(asFloat);
    }

    public static IntegerAverageAggregator getInstance() {
	return INSTANCE;
    }
}
