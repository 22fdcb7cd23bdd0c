/*
 * Shared aggregator for check-mark cells that keeps the marker once any merged value carries it.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.reports.v2.IColumnAggregator;

public final class CheckedStringAggregator implements IColumnAggregator<String> {

    /**
     * I solemnly swear that this class is immutable.
     */
    private final static CheckedStringAggregator INSTANCE = new CheckedStringAggregator();

    private CheckedStringAggregator() {
    }

    @Override
    public String aggregate(String v1, String v2, int v1Rows) {
	if (v1.equals(CheckedStringDataColumn.checkedMarker) || v2.equals(CheckedStringDataColumn.checkedMarker)) {
	    return CheckedStringDataColumn.checkedMarker;
	} else {
	    return v2;
	}
    }

    public static CheckedStringAggregator getInstance() {
	return INSTANCE;
    }

}
