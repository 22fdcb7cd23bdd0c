/*
 * Holds the customer details of a card payment as a mutable, serializable bean. A caller gets an
 * empty instance from newInstance, then fills only the fields it has through the setters. Every
 * field starts null (company starts false) until it is set, and the setters store what they get
 * with no checks, so a getter returns null for anything never set.
 */
package com.dorviren.clublead.hardware.device.common;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.io.Serializable;

/**
 * The customer of a card payment, as handed to payment terminals and payment pages.
 */
public final class PersonData implements Serializable {

	private static final long serialVersionUID = 1L;

	private PersonName name;
	private AddressRecordDTO address;
	private SSN ssn;
	private PhoneNumber homePhone;
	private PhoneNumber mobilePhone;
	private String email;
	private String externalId;
	/**
	 * False until setCompany is called.
	 */
	private boolean company;

	/**
	 * Private, so instances come only from newInstance.
	 */
	private PersonData() {
	}

	public static PersonData newInstance() {
		return new PersonData();
	}

	public PersonName getName() {
		return name;
	}

	public void setName(PersonName name) {
		this.name = name;
	}

	public AddressRecordDTO getAddress() {
		return address;
	}

	public void setAddress(AddressRecordDTO address) {
		this.address = address;
	}

	public SSN getSsn() {
		return ssn;
	}

	public void setSsn(SSN ssn) {
		this.ssn = ssn;
	}

	public PhoneNumber getHomePhone() {
		return homePhone;
	}

	public void setHomePhone(PhoneNumber homePhone) {
		this.homePhone = homePhone;
	}

	public PhoneNumber getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(PhoneNumber mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public void setCompany(boolean company) {
		this.company = company;
	}
}
