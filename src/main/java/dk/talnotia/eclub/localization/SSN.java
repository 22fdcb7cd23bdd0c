/*
 * Holds a social security number with its country and what a checker read from it, birth date and
 * sex, either of which may be null. Equality and hashing use only the number text and the country,
 * so two instances with the same number are equal whatever date or sex they carry.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

/**
 * A social security number with what it tells of its person: the birth date and sex, where the country's numbers
 * hold them.
 */
public final class SSN implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String ssn;
	private final String country;
	private final SimpleDate birthDate;
	private final PersonSex sex;

	/**
	 * @param country the ISO 3166-1 alpha-2 code of the country that gave the number
	 * @param birthDate null when the number does not tell it
	 * @param sex null when the number does not tell it
	 */
	public SSN(String ssn, String country, SimpleDate birthDate, PersonSex sex) {
		this.ssn = ssn;
		this.country = country;
		this.birthDate = birthDate;
		this.sex = sex;
	}

	public String getSSN() {
		return ssn;
	}

	public String getCountry() {
		return country;
	}

	public SimpleDate getBirthDate() {
		return birthDate;
	}

	public PersonSex getSex() {
		return sex;
	}

	public Gender getGender() {
		// A null sex gives a null gender without calling Gender.valueOf.
		return sex == null ? null : Gender.valueOf(sex);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SSN && Objects.equals(ssn, ((SSN) obj).ssn) && Objects.equals(country, ((SSN) obj).country);
	}

	@Override
	public int hashCode() {
		return Objects.hash(ssn, country);
	}

	@Override
	public String toString() {
		return ssn;
	}
}
