/*
 * Serializable wrapper that validates a passport number, trims it and compares, hashes and prints
 * it by the trimmed text.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

/**
 * The number of a passport, kept without surrounding blanks.
 */
public final class PassportNumber implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String number;

	/**
	 * @throws IllegalArgumentException when the number is null or blank
	 */
	public PassportNumber(final String number) {
		if (number == null || number.trim().isEmpty()) {
			throw new IllegalArgumentException("A passport number cannot be empty");
		}
		// Storing the trimmed text makes " AB12 " and "AB12" equal, with the same hash and the
		// same toString.
		this.number = number.trim();
	}

	public String get() {
		return number;
	}

	@Override
	public boolean equals(final Object obj) {
		// instanceof is false for null, so comparing with null returns false.
		return obj instanceof PassportNumber && number.equals(((PassportNumber) obj).number);
	}

	@Override
	public int hashCode() {
		return number.hashCode();
	}

	@Override
	public String toString() {
		return number;
	}
}
