/*
 * Immutable carrier of seven text values, set once in the constructor and read back unchanged
 * through getters. Nothing is validated, trimmed or converted, and any value may be null.
 */
package com.dorviren.clublead.plugins.wellnesscloud.data;

/**
 * The person to create in the wellness cloud: name, birth date and gender as the cloud expects
 * them (text), the e-mail and password of the end user, and the club's own id for the person.
 */
public class CreatePersonDO {

	private final String firstName;
	private final String lastName;
	/**
	 * Kept as text, so no date format is checked or parsed here.
	 */
	private final String dateOfBirth;
	private final String gender;
	private final String email;
	/**
	 * Held as given and returned unchanged by getPassword.
	 */
	private final String password;
	private final String externalId;

	public CreatePersonDO(String firstName, String lastName, String dateOfBirth, String gender, String email,
			String password, String externalId) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.dateOfBirth = dateOfBirth;
		this.gender = gender;
		this.email = email;
		this.password = password;
		this.externalId = externalId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getGender() {
		return gender;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public String getExternalId() {
		return externalId;
	}
}
