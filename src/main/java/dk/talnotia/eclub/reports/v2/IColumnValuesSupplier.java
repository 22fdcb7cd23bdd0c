/*
 * Lets column checks read one column's values across the report rows.
 */
package dk.talnotia.eclub.reports.v2;

import java.util.List;

public interface IColumnValuesSupplier {
	<I> List<I> getValues(IReportColumn<I, ?> column);
}
