/*
 * Immutable, serializable value holding a passport's number, issuing country and expiry date, with
 * equality over all three fields. Only the number is required; the country and the date may be
 * null, and two nulls count as equal.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.CountryCode;

/**
 * A person's passport: its number, the country that issued it and the day it expires.
 */
public final class PassportDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PassportNumber number;
	private final CountryCode issuingCountry;
	private final SimpleDate expirationDate;

	/**
	 * @param expirationDate null when not known
	 */
	public PassportDTO(final PassportNumber number, final CountryCode issuingCountry, final SimpleDate expirationDate) {
		// Rejecting a null number here lets equals call number.equals without a null check.
		this.number = Objects.requireNonNull(number, "number");
		this.issuingCountry = issuingCountry;
		this.expirationDate = expirationDate;
	}

	public PassportNumber getNumber() {
		return number;
	}

	public CountryCode getIssuingCountry() {
		return issuingCountry;
	}

	public SimpleDate getExpirationDate() {
		return expirationDate;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof PassportDTO)) {
			return false;
		}
		PassportDTO other = (PassportDTO) obj;
		// Objects.equals tolerates null in the two optional fields, so a missing country matches
		// only another missing country.
		return number.equals(other.number) && Objects.equals(issuingCountry, other.issuingCountry)
				&& Objects.equals(expirationDate, other.expirationDate);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields equals compares, so equal passports hash alike; null fields
		// hash as 0.
		return Objects.hash(number, issuingCountry, expirationDate);
	}
}
