/*
 * A column whose value is computed from the rest of an aggregated row.
 */
package dk.talnotia.eclub.reports.v2;

public interface IReportCalculatedColumn<I, O> extends IReportColumn<I, O> {
	I calculateValue(RowValueMap row);
}
