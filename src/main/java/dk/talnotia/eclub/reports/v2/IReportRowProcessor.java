/*
 * Receives each source row as the supplier produces its data.
 */
package dk.talnotia.eclub.reports.v2;

public interface IReportRowProcessor {
	void processRow(RowValueMap rowValueMap);
}
