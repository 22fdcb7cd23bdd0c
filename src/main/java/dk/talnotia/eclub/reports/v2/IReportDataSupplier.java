package dk.talnotia.eclub.reports.v2;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.reports.IReportProgressListener;

import java.util.List;

/**
 * An implementation of this class provides data for one or more report columns and processes them for inclusion in the
 * report.
 */
public interface IReportDataSupplier {
	// Scope from which data is supplied
	Scope getScope();

	// Get all columns that take part in the report
	List<IReportColumn> getAllColumns();

	// Get all active group columns
	List<IReportColumn> getActiveGroupColumns();

	// Process data
	void processData(IReportRowProcessor processor, IReportProgressListener progressListener)
			throws ReportAbortedException;

	// Checks if the row matches the selection criteria, can be
	// used to filter out incorrect aggregated values.
	boolean includeRow(RowValueMap aggregatedRowValueMap);

	// Sort columns
	List<IReportColumn> getSortColumns();

	// Post process values before building the table
	void postProcess(RowValueMap valueMap);

	// Check whether a column should be shown in the final result
	<I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier valuesSupplier);
}
