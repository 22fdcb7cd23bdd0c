/*
 * Carries the outcome of one check: the text as given, the country code, a status whose two flags
 * say whether it counts as valid and whether it is only a warning, and the parsed number. The
 * country is looked up through the global scope provider on every getCountry call rather than
 * stored.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

/**
 * The outcome of checking a social security number: valid, valid with a warning (e.g. a check digit that numbers
 * given after the digits ran out do not keep), or not valid and why.
 */
public final class SSNValidationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Why a number is or is not valid.
	 */
	public enum Status implements Localizable {
		/**
		 * Only OK and CHECKSUM_WARNING are ok and only CHECKSUM_WARNING is a warning; the
		 * factory's failing results carry no parsed number.
		 */
		OK(true, false), CHECKSUM_WARNING(true, true), EMPTY(false, false), INVALID_FORMAT(false, false), INVALID_DATE(
				false, false), INVALID_CHECKSUM(false, false);

		private final boolean ok;
		private final boolean warning;

		Status(boolean ok, boolean warning) {
			this.ok = ok;
			this.warning = warning;
		}

		@Override
		public String getResourceKeyName() {
			// Resource keys follow the constant name, for example
			// SSNValidationStatus.INVALID_DATE.
			return "SSNValidationStatus." + name();
		}
	}

	private final String originalSsn;
	private final String countryId;
	private final Status status;
	private final SSN parsedSsn;

	public SSNValidationResult(String originalSsn, String countryId, Status status, SSN parsedSsn) {
		this.originalSsn = originalSsn;
		this.countryId = countryId;
		this.status = status;
		this.parsedSsn = parsedSsn;
	}

	public boolean isOk() {
		return status.ok;
	}

	public boolean isWarning() {
		return status.warning;
	}

	public Status getValidationStatus() {
		return status;
	}

	/**
	 * @return the number as it was given
	 */
	public String getOriginalSsn() {
		return originalSsn;
	}

	/**
	 * @return the number read, null when it is not valid
	 */
	public SSN getParsedSsn() {
		return parsedSsn;
	}

	/**
	 * @return the country whose rules the number was checked by
	 */
	public CountryInfo getCountry() {
		return ScopeProvider.getGlobal().getCountry(countryId);
	}

	@Override
	public String toString() {
		// Gives text such as "8112189876 (SE): INVALID_CHECKSUM".
		return originalSsn + " (" + countryId + "): " + status;
	}
}
