/*
 * Immutable value of a company number and its issuing country. Two ids are equal when country and
 * trimmed number match exactly.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.Objects;

/**
 * The official registration number of a company (such as a Danish CVR number) together with the
 * country that issued it. The number is kept without surrounding blanks.
 */
public final class CompanyId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String countryId;
	private final String value;

	/**
	 * @param countryId the issuing country, e.g. "DK"
	 * @param value the number, e.g. "25180119"
	 */
	public CompanyId(final String countryId, final String value) {
		this.countryId = Objects.requireNonNull(countryId, "countryId");
		// A null number becomes "", and blanks are cut, e.g. " 25180119 " is kept as "25180119".
		this.value = value == null ? "" : value.trim();
	}

	public String getCountryId() {
		return countryId;
	}

	public String getValue() {
		return value;
	}

	/**
	 * @return the number as shown to users and searched for
	 */
	public String getFormatted() {
		// Returns the stored number unchanged.
		return value;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CompanyId)) {
			return false;
		}
		CompanyId other = (CompanyId) obj;
		// Case-sensitive, so "dk" and "DK" give different ids.
		return countryId.equals(other.countryId) && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(countryId, value);
	}

	@Override
	public String toString() {
		// For example, "DK:25180119".
		return countryId + ":" + value;
	}
}
