/*
 * Immutable holder for one person's update as read from an incoming data cleaning file: the person
 * identifier, address and name, two privacy flags, phone numbers, email, birthday and sex, plus a
 * status with its date, a new SSN and an agency id. The constructor stores all fourteen arguments
 * as given, without null checks, and each getter returns its field unchanged, so the object only
 * carries values from the reader to the processor.
 */
package com.dorviren.clublead.person.dc;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.PersonSex;

/**
 * A data cleaning status update holder.
 * Is created by {@link IDCIncomingFileReader} implementations when processing updates.
 */
public class DCIncomingUpdate {
	private final DCPersonIdentifier identifier;
	private final AddressRecord address;
	private final PersonName name;
	private final boolean addressIsProtected;
	private final boolean rejectsAdvertising;
	private final PhoneNumber homePhone;
	private final PhoneNumber mobilePhone;
	private final String emailAddress;
	private final SimpleDate birthday;
	private final PersonSex sex;
	private final SimpleDate statusDate;
	private final DCStatus status;
	/**
	 * Kept whatever the status is; the class does not tie this value to the NEW_SSN status.
	 */
	private final String newSSN;
	private final String agencyId;

	/**
	 * homePhone and mobilePhone share a type, as do emailAddress, newSSN and agencyId, and
	 * birthday and statusDate, so swapping any of them in a call still compiles.
	 */
	public DCIncomingUpdate(DCPersonIdentifier identifier, AddressRecord address, PersonName name, boolean addressIsProtected, boolean rejectsAdvertising, PhoneNumber homePhone, PhoneNumber mobilePhone, String emailAddress, SimpleDate birthday, PersonSex sex, SimpleDate statusDate, DCStatus status, String newSSN, String agencyId) {
		this.identifier = identifier;
		this.address = address;
		this.name = name;
		this.addressIsProtected = addressIsProtected;
		this.rejectsAdvertising = rejectsAdvertising;
		this.homePhone = homePhone;
		this.mobilePhone = mobilePhone;
		this.emailAddress = emailAddress;
		this.birthday = birthday;
		this.sex = sex;
		this.statusDate = statusDate;
		this.status = status;
		this.newSSN = newSSN;
		this.agencyId = agencyId;
	}

	public DCPersonIdentifier getIdentifier() {
		return identifier;
	}

	public AddressRecord getAddress() {
		return address;
	}

	public PersonName getName() {
		return name;
	}

	/**
	 * The accessor name repeats the "is" prefix, so callers must use isAddressIsProtected exactly.
	 */
	public boolean isAddressIsProtected() {
		return addressIsProtected;
	}

	public boolean isRejectsAdvertising() {
		return rejectsAdvertising;
	}

	public PhoneNumber getHomePhone() {
		return homePhone;
	}

	public PhoneNumber getMobilePhone() {
		return mobilePhone;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public SimpleDate getBirthday() {
		return birthday;
	}

	public PersonSex getSex() {
		return sex;
	}

	public SimpleDate getStatusDate() {
		return statusDate;
	}

	public DCStatus getStatus() {
		return status;
	}

	public String getNewSSN() {
		return newSSN;
	}

	public String getAgencyId() {
		return agencyId;
	}
}
