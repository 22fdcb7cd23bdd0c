/*
 * Merges a new value into a column's running value, given the rows already counted.
 */
package dk.talnotia.eclub.reports.v2;

public interface IColumnAggregator<I> {
	I aggregate(I existingValue, I newValue, int rowCount);
}
