/*
 * Marks a zip code rejected for its length. It adds no state, so its message and arguments come
 * from the parent.
 */
package dk.talnotia.eclub.localization.zip;

/**
 * A zip code of a length that its country does not use.
 */
public class InvalidLengthZipCodeException extends InvalidZipCodeException {

	private static final long serialVersionUID = 1L;

	public InvalidLengthZipCodeException(String zipCode) {
		super(zipCode);
	}
}
