package dk.talnotia.eclub.util;

/**
 * Chooses the rows of a CSV file that are read.
 */
public interface CSVRecordValidator {

	/**
	 * @return whether the row is kept
	 */
	boolean isValid(CSVRow row);
}
