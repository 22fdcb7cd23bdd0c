/*
 * Carries one staff member's person key, first and last name and salary, which are the entries
 * BookingStaffUsageDTO lists per configuration. All four fields are final and set once by the
 * constructor, which stores its arguments without null or range checks.
 */
package com.dorviren.clublead.server.booking.staff;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public final class BookingStaffUsageDetailsDTO implements Serializable {

	private final FederatedIntegerKey personKey;
	private final String firstName;
	private final String lastName;
	private final BigDecimal salary;
	
	public BookingStaffUsageDetailsDTO(final FederatedIntegerKey personKey, String firstName, String lastName, BigDecimal salary) {
		this.personKey = personKey;
		this.firstName = firstName;
		this.lastName = lastName;
		this.salary = salary;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public BigDecimal getSalary() {
		return salary;
	}
	
}
