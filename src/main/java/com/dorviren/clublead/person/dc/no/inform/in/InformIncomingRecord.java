/*
 * Holds one parsed row of an Inform data file as a plain mutable bean with no logic beyond getters
 * and setters. InformReader builds one per row and fills two parallel sets of person data. The
 * first set is the member's own values from the leading columns, and the second set, prefixed
 * bizkit, comes from columns 16 to 33. The reader then hands the record to an
 * InformIncomingRecordProcessor. Every field starts null and stays null until its setter is
 * called, and no setter copies or checks its argument.
 */
package com.dorviren.clublead.person.dc.no.inform.in;

import com.dorviren.clublead.person.dc.no.inform.common.InformKategori;
import com.dorviren.clublead.person.dc.no.inform.common.InformReservasjonskode;
import com.dorviren.clublead.person.dc.no.inform.common.InformStatus;
import com.dorviren.clublead.person.dc.no.inform.common.SATSEndringskode;
import com.dorviren.clublead.person.dc.no.inform.common.SATSStatus;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.PersonSex;

import java.util.List;

public class InformIncomingRecord {

	/**
	 * InformReader builds this from the center number and member id columns, so it identifies
	 * which member the row is about.
	 */
	private FederatedIntegerKey personKey;

	private PersonName name;
	/**
	 * InformReader fills this from the two address columns, postal code and place, with the fixed
	 * value "NO" and nulls in the remaining slots.
	 */
	private AddressRecord address;
	/**
	 * This may stay null even when the column has text, because InformReader ignores a parse
	 * failure of either member phone column. The bizkit phones differ: their parse failures abort
	 * the run.
	 */
	private PhoneNumber homePhone;
	private PhoneNumber mobilePhone;
	private String emailAddress;
	private SimpleDate birthday;
	/**
	 * This is already converted from the file's own Sex type to PersonSex, and it is null when the
	 * column reads as null.
	 */
	private PersonSex sex;
	private SATSStatus satsStatus;

	/**
	 * From here on the fields hold the second data set, taken from columns 16 to 33 of the same
	 * row and kept beside the member's own values.
	 */
	private String bizkitId;
	private InformKategori bizkitKategori;
	private InformStatus bizkitStatus;
	private SATSEndringskode bizkitEndringskode;
	private PersonName bizkitName;
	/**
	 * The first line joins street, house number and house letter, so "Storgata", "12" and "B" give
	 * "Storgata 12B". The other two lines are empty strings, not null.
	 */
	private AddressRecord bizkitAddress;
	private PhoneNumber bizkitHomePhone;
	private PhoneNumber bizkitMobilePhone;
	private String bizkitEmailAddress;
	private SimpleDate bizkitBirthday;
	private PersonSex bizkitSex;
	/**
	 * The setter stores whatever list it is given, without a copy, so changes made through the
	 * getter show in the record.
	 */
	private List<InformReservasjonskode> bizkitReservasjonskode;
	private String bizkitTrefftype;

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public void setPersonKey(FederatedIntegerKey personKey) {
		this.personKey = personKey;
	}

	public PersonName getName() {
		return name;
	}

	public void setName(PersonName name) {
		this.name = name;
	}

	public AddressRecord getAddress() {
		return address;
	}

	public void setAddress(AddressRecord address) {
		this.address = address;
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

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public SimpleDate getBirthday() {
		return birthday;
	}

	public void setBirthday(SimpleDate birthday) {
		this.birthday = birthday;
	}

	public PersonSex getSex() {
		return sex;
	}

	public void setSex(PersonSex sex) {
		this.sex = sex;
	}

	public SATSStatus getSatsStatus() {
		return satsStatus;
	}

	public void setSatsStatus(SATSStatus satsStatus) {
		this.satsStatus = satsStatus;
	}

	public String getBizkitId() {
		return bizkitId;
	}

	public void setBizkitId(String bizkitId) {
		this.bizkitId = bizkitId;
	}

	public InformKategori getBizkitKategori() {
		return bizkitKategori;
	}

	public void setBizkitKategori(InformKategori bizkitKategori) {
		this.bizkitKategori = bizkitKategori;
	}

	public InformStatus getBizkitStatus() {
		return bizkitStatus;
	}

	public void setBizkitStatus(InformStatus bizkitStatus) {
		this.bizkitStatus = bizkitStatus;
	}

	public SATSEndringskode getBizkitEndringskode() {
		return bizkitEndringskode;
	}

	public void setBizkitEndringskode(SATSEndringskode bizkitEndringskode) {
		this.bizkitEndringskode = bizkitEndringskode;
	}

	public PersonName getBizkitName() {
		return bizkitName;
	}

	public void setBizkitName(PersonName bizkitName) {
		this.bizkitName = bizkitName;
	}

	public AddressRecord getBizkitAddress() {
		return bizkitAddress;
	}

	public void setBizkitAddress(AddressRecord bizkitAddress) {
		this.bizkitAddress = bizkitAddress;
	}

	public PhoneNumber getBizkitHomePhone() {
		return bizkitHomePhone;
	}

	public void setBizkitHomePhone(PhoneNumber bizkitHomePhone) {
		this.bizkitHomePhone = bizkitHomePhone;
	}

	public PhoneNumber getBizkitMobilePhone() {
		return bizkitMobilePhone;
	}

	public void setBizkitMobilePhone(PhoneNumber bizkitMobilePhone) {
		this.bizkitMobilePhone = bizkitMobilePhone;
	}

	public String getBizkitEmailAddress() {
		return bizkitEmailAddress;
	}

	public void setBizkitEmailAddress(String bizkitEmailAddress) {
		this.bizkitEmailAddress = bizkitEmailAddress;
	}

	public SimpleDate getBizkitBirthday() {
		return bizkitBirthday;
	}

	public void setBizkitBirthday(SimpleDate bizkitBirthday) {
		this.bizkitBirthday = bizkitBirthday;
	}

	public PersonSex getBizkitSex() {
		return bizkitSex;
	}

	public void setBizkitSex(PersonSex bizkitSex) {
		this.bizkitSex = bizkitSex;
	}

	public List<InformReservasjonskode> getBizkitReservasjonskode() {
		return bizkitReservasjonskode;
	}

	public void setBizkitReservasjonskode(List<InformReservasjonskode> bizkitReservasjonskode) {
		this.bizkitReservasjonskode = bizkitReservasjonskode;
	}

	public String getBizkitTrefftype() {
		return bizkitTrefftype;
	}

	/**
	 * This holds the raw text of column 33, with no parsing beyond a plain string.
	 */
	public void setBizkitTrefftype(String bizkitTrefftype) {
		this.bizkitTrefftype = bizkitTrefftype;
	}
}
