/*
 * Final, immutable holder for one person to be written to an outgoing data cleaning file by
 * IDCOutgoingFileWriter's writeSignUp, writeSignOff and writeSingle methods. The constructor keeps
 * its nine arguments as given, without null checks or validation, and each getter returns one
 * field unchanged.
 */
package com.dorviren.clublead.person.dc;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.PersonSex;

/**
 * A data cleaning person holder.
 * Is referenced by {@link IDCOutgoingFileWriter} implementations when constructing outgoing files.
 */
public final class DCOutgoingPerson {
	private final DCPersonIdentifier identifier;
	private final PersonName name;
	private final AddressRecord address;
	private final PersonSex sex;
	private final SimpleDate birthDate;
	private final PhoneNumber homePhone;
	private final PhoneNumber mobilePhone;
	private final String emailAddress;
	private final String agencyId;

	/**
	 * homePhone and mobilePhone share a type, as do emailAddress and agencyId, so swapping them in
	 * a call still compiles.
	 */
	public DCOutgoingPerson(DCPersonIdentifier identifier, PersonName name, AddressRecord address, PersonSex sex, SimpleDate birthDate, PhoneNumber homePhone, PhoneNumber mobilePhone, String emailAddress, String agencyId) {
		this.identifier = identifier;
		this.name = name;
		this.address = address;
		this.sex = sex;
		this.birthDate = birthDate;
		this.homePhone = homePhone;
		this.mobilePhone = mobilePhone;
		this.emailAddress = emailAddress;
		this.agencyId = agencyId;
	}

	public DCPersonIdentifier getIdentifier() {
		return identifier;
	}

	public PersonName getName() {
		return name;
	}

	public AddressRecord getAddress() {
		return address;
	}

	public PersonSex getSex() {
		return sex;
	}

	public SimpleDate getBirthDate() {
		return birthDate;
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

	public String getAgencyId() {
		return agencyId;
	}
}
