/*
 * Pre-fills a secondary member's fields from the primary member. copyFrom stores the person in the
 * family field, then copies address lines, zip, city, last name and home phone. A value is copied
 * only into fields that are still blank, so nothing the user typed is overwritten.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class SecondaryMembershipFamilyCopier {
	Field<PersonDTO> family;
	StringField address1;
	StringField address2;
	StringField address3;
	StringField zipCode;
	StringField city;

	StringField lastName;
	PhoneNumberField homePhone;

	public SecondaryMembershipFamilyCopier(Field<PersonDTO> family, StringField address1, StringField address2, StringField address3, StringField zipCode, StringField city, StringField lastName,
			PhoneNumberField homePhone) {
		this.family = family;
		this.address1 = address1;
		this.address2 = address2;
		this.address3 = address3;
		this.zipCode = zipCode;
		this.city = city;
		this.lastName = lastName;
		this.homePhone = homePhone;
	}

	public void copyFrom(PersonDTO primaryMembershipPerson) {
		this.family.set(primaryMembershipPerson);
		updateAddressFromFamilyMember(primaryMembershipPerson);
	}

	void updateAddressFromFamilyMember(PersonDTO family) {
		// Expects both the person and its address to be non-null, as neither is checked.
		AddressRecordDTO familyAddress = family.getAddress();
		boolean address1IsSame = copyValueToEmptyField(address1, familyAddress.getAddress1());
		if (address1IsSame) {
			boolean address2IsSame = copyValueToEmptyField(address2, familyAddress.getAddress2());
			if (address2IsSame) {
				copyValueToEmptyField(address3, familyAddress.getAddress3());
			}
		}
		// Zip, city, last name and phone are copied independently of the address-line chain.
		copyValueToEmptyField(zipCode, familyAddress.getZip());
		copyValueToEmptyField(city, familyAddress.getZipName());

		copyValueToEmptyField(lastName, family.getLastName());
		copyValueToEmptyField(homePhone, family.getHomePhoneNumber());
	}

	/**
	 * @return <tt>true</tt> if the field now holds the given value.
	 */
	private boolean copyValueToEmptyField(StringField field, String value) {
		// Copies only into a blank field and only a non-blank value. The result is true when the
		// field now equals the value. For example, field "Elm 2" with value "Oak 5" stays
		// unchanged and returns false.
		if (StringUtils.isBlank(field.get()) && StringUtils.isNotBlank(value)) {
			field.set(value);
		}
		return StringUtils.equals(field.get(), value);
	}

	/**
	 * @return <tt>true</tt> if the field now holds the given value.
	 */
	private boolean copyValueToEmptyField(PhoneNumberField field, PhoneNumber value) {
		// Same rule for phone numbers. A null number or one with blank formatted text counts as
		// empty, and equality uses PhoneNumber's equals.
		if (isBlank(field.get()) && !isBlank(value)) {
			field.set(value);
		}
		return Objects.equals(field.get(), value);
	}

	private boolean isBlank(PhoneNumber phoneNumber) {
		return phoneNumber == null || StringUtils.isBlank(phoneNumber.getFormatted());
	}
}
