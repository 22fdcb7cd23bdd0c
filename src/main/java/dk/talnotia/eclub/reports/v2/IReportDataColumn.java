/*
 * A column read from source rows and merged within each group by its aggregator.
 */
package dk.talnotia.eclub.reports.v2;

public interface IReportDataColumn<I, O> extends IReportColumn<I, O> {
	IColumnAggregator<I> getAggregator();
}
