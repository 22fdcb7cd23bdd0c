package dk.talnotia.eclub.kpi;

/**
 * A value of a line of a KPI import file that could not be read.
 */
public class KpiReaderError {

	private final KpiRecord record;
	private final String message;

	KpiReaderError(final KpiRecord record, final String message) {
		this.record = record;
		this.message = message;
	}

	public KpiRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return "Line " + record.getLineNumber() + ": " + message;
	}
}
