package dk.talnotia.eclub.localization;

/**
 * Why a text is not a phone number.
 */
public enum IllegalPhoneNumberFormatType {
	/** The text holds other characters than digits, spaces, '-', '(', ')', '.' and a leading '+'. */
	INVALID_CHARACTERS,
	/** The number has too few or too many digits. */
	INVALID_LENGTH,
	/** The country calling code is not known. */
	UNKNOWN_COUNTRY_CODE,
	/** The area code is not one the country uses. */
	INVALID_AREA_CODE
}
