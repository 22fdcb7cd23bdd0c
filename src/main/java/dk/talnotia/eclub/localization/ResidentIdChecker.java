package dk.talnotia.eclub.localization;

/**
 * Checks and reads the resident id numbers of one country.
 */
public interface ResidentIdChecker {

	/**
	 * @throws InvalidResidentIdException when the text is no valid id
	 */
	ResidentId parse(String text) throws InvalidResidentIdException;

	/**
	 * @return how the ids are written, e.g. "784-YYYY-NNNNNNN-C"; empty when any text is taken
	 */
	String getFormatSymbols();
}
