/*
 * Immutable holder that bundles a person, the check-in record being closed, that record's id and
 * the check-out time.
 */
package com.dorviren.clublead.server.checkin;

import dk.talnotia.eclub.person.Person;

public class CheckOutInfo {
	private final Person person;
	private final CheckInLog checkInData;
	private final Integer checkInId;
	private final long checkOutTime;

	public CheckOutInfo(Person person, CheckInLog checkInData, Integer checkInId, long checkOutTime) {
		this.person = person;
		this.checkInData = checkInData;
		this.checkInId = checkInId;
		this.checkOutTime = checkOutTime;
	}

	public Person getPerson() {
		return person;
	}

	public CheckInLog getCheckIn() {
		return checkInData;
	}

	public Integer getCheckInId() {
		return checkInId;
	}

	public long getCheckOutTime() {
		return checkOutTime;
	}

	/**
	 * Read through the stored check-in record rather than kept as a field, so this throws
	 * NullPointerException if that record is null.
	 */
	public long getCheckInTime() {
		return checkInData.getCheckInTime();
	}
}
