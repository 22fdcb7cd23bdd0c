/*
 * Immutable holder of one person's name and split address, filled once in the constructor and read
 * through getters. Every part may be null; nothing is checked or normalised here.
 */
package dk.talnotia.eclub.localization.zip;

import java.io.Serializable;

/**
 * A person's name and address split into parts: house number and name, flat, street and postal code.
 */
public class PersonalAddressDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String firstName;
	private final String lastName;
	private final String houseNumber;
	private final String houseName;
	private final String flatNumber;
	private final String streetName;
	private final String postalCode;

	public PersonalAddressDetails(String firstName, String lastName, String houseNumber, String houseName,
			String flatNumber, String streetName, String postalCode) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.houseNumber = houseNumber;
		this.houseName = houseName;
		this.flatNumber = flatNumber;
		this.streetName = streetName;
		this.postalCode = postalCode;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public String getHouseName() {
		return houseName;
	}

	public String getFlatNumber() {
		return flatNumber;
	}

	public String getStreetName() {
		return streetName;
	}

	public String getPostalCode() {
		return postalCode;
	}

	@Override
	public String toString() {
		// The names are left out and null parts print as "null". For example, house number 12 with
		// no house name and no flat, on Main Road with code 1000, gives "12 null null Main Road
		// 1000".
		return houseNumber + " " + houseName + " " + flatNumber + " " + streetName + " " + postalCode;
	}
}
