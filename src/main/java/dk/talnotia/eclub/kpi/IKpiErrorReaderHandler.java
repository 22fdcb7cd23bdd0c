/*
 * Receives each failed cell from CSVKpiUtil as it reads, so one line can yield several errors.
 */
package dk.talnotia.eclub.kpi;

import java.util.Collection;

/**
 * Collects the lines of a KPI import file that could not be read.
 */
public interface IKpiErrorReaderHandler {

	void handle(KpiReaderError error);

	Collection<KpiReaderError> getErrorList();

	/**
	 * @return whether the record had an error
	 */
	boolean hasConflict(KpiRecord record);

	boolean errorsFound();

	/**
	 * Forgets earlier errors before a new file is read.
	 */
	void init();
}
