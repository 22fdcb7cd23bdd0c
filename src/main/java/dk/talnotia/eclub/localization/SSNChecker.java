/*
 * One country's social security number rules: validate reports a status without throwing, and
 * parse turns a failing status into an exception.
 */
package dk.talnotia.eclub.localization;

/**
 * Checks and reads the social security numbers of one country.
 */
public interface SSNChecker {

	SSNValidationResult validate(String ssn);

	/**
	 * @return the number read
	 * @throws InvalidSSNException when it is not valid
	 */
	SSN parse(String ssn) throws InvalidSSNException;

	/**
	 * @return how the numbers are written, e.g. "DDMMYY-XXXX"
	 */
	String getFormatSymbols();
}
