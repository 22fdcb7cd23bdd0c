/*
 * Called once per non-blank data line, after every line was checked.
 */
package dk.talnotia.eclub.kpi;

/**
 * Told of each line read from a KPI import file, after all lines have been checked.
 *
 * @param <T> the record class
 */
public interface IKpiReaderHandler<T extends KpiRecord> {

	void handle(T record);
}
