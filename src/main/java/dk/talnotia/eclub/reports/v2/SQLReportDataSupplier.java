/*
 * Serves as the base for suppliers that read an SQL query. processData runs getQuery through a
 * progress adapter and passes each result row to the subclass's processRow, which turns it into
 * report values for the builder's processor. By default, every row and column is kept and
 * post-processing changes nothing.
 */
package dk.talnotia.eclub.reports.v2;

import com.dorviren.clublead.util.jdbc.ISQLQuery;

import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.SQLReportProgressAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

public abstract class SQLReportDataSupplier implements IReportDataSupplier {

	protected abstract ISQLQuery getQuery();
	protected abstract void processRow(IReportRowProcessor processor, SQLQueryRow row);

	public void processData(final IReportRowProcessor processor, final IReportProgressListener progressListener)
			throws ReportAbortedException {
		SQLReportProgressAdapter progressAdapter = new SQLReportProgressAdapter(progressListener);

		progressAdapter.execute(this.getQuery(), "Loading data", new SQLQueryCallbackAdapter() {
			public boolean handleRow(SQLQueryRow row) {
				processRow(processor, row);
				return true;
			}
		});
	}

	/* Implements Dummies for non essential default methods */

	public boolean includeRow(RowValueMap aggregatedRowValueMap) {
		// Every aggregated row is kept unless a subclass overrides this.
		return true;
	}

	public <I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier supplier) {
		// Every column is kept unless a subclass overrides this.
		return true;
	}

	public void postProcess(RowValueMap map) {
		// Do nothing.
	}

}
