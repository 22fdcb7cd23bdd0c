package dk.talnotia.eclub.localization;

/**
 * Checks and reads the national id numbers of one country.
 */
public interface NationalIdChecker {

	/**
	 * @throws InvalidNationalIdException when the text is no valid id
	 */
	NationalId parse(String text) throws InvalidNationalIdException;

	/**
	 * @return how the ids are written, e.g. "784-YYYY-NNNNNNN-C"; empty when any text is taken
	 */
	String getFormatSymbols();
}
