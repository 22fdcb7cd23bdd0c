/*
 * Mutable, serializable holder for a person's name, address, SSN, birthdate, sex, home and mobile
 * phone numbers, email address and two consent flags. Each field has a plain getter and setter
 * that returns or stores the reference as given, with no checks, so any field other than the two
 * booleans may be null.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;

/**
 * Data object with information about a person.
 */
public final class PersonData implements Serializable {
	/**
	 * Reference fields start as null and stay null until set; nothing here validates or normalizes
	 * them, for example the email is kept as the raw string passed in.
	 */
	private PersonName name;
	private AddressRecordDTO address;
	private SSN ssn;
	private SimpleDate birthdate;
	private PersonSex sex;
	private PhoneNumber homePhone;
	private PhoneNumber mobilePhone;
	private String email;
	/**
	 * Both consent flags start as true for a new object, so a caller that never calls these
	 * setters gets a person who accepts newsletters and third-party material.
	 */
	private boolean acceptingEmailNewsLetters = true;
	private boolean acceptingThirdPartyMaterial = true;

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

	public SimpleDate getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(SimpleDate birthdate) {
		this.birthdate = birthdate;
	}

	public PersonSex getSex() {
		return sex;
	}

	public void setSex(PersonSex sex) {
		this.sex = sex;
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

	public boolean isAcceptingEmailNewsLetters() {
		return acceptingEmailNewsLetters;
	}

	public void setAcceptingEmailNewsLetters(boolean acceptingEmailNewsLetters) {
		this.acceptingEmailNewsLetters = acceptingEmailNewsLetters;
	}

	public boolean isAcceptingThirdPartyMaterial() {
		return acceptingThirdPartyMaterial;
	}

	public void setAcceptingThirdPartyMaterial(boolean acceptingThirdPartyMaterial) {
		this.acceptingThirdPartyMaterial = acceptingThirdPartyMaterial;
	}

	@Override
	public String toString() {
		// Lists every field except ssn, so a newly added field must be appended here by hand to
		// appear in the output.
		return "[PersonData: name=" + name + " address=" + address + " birthdate=" + birthdate + " sex=" + sex
				+ " homePhone=" + homePhone + " mobilePhone=" + mobilePhone + " email=" + email
				+ " acceptingEmailNewsLetters=" + acceptingEmailNewsLetters + " acceptingThirdPartyMaterial="
				+ acceptingThirdPartyMaterial + "]";
	}
}
