/*
 * Aggregator that keeps the later of two dates when rows are merged.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.reports.v2.IColumnAggregator;
import dk.talnotia.eclub.time.SimpleDate;

public class LatestDateAggregator implements IColumnAggregator<SimpleDate> {

    private final static LatestDateAggregator INSTANCE = new LatestDateAggregator();

    @Override
    public SimpleDate aggregate(
	    SimpleDate latestDateFound,
	    SimpleDate value,
	    int index) {
	return latestDateFound.after(value) ? latestDateFound : value;
    }

    public static LatestDateAggregator getInstance() {
	return INSTANCE;
    }

}
