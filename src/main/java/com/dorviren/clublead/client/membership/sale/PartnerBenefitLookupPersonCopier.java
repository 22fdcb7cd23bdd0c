/*
 * Fills a person's form fields from a partner benefit lookup without overwriting what is already
 * entered. A target field is copied into only when it is empty and the looked-up value is present.
 * The country is the exception: it is set whenever it can be resolved. Separate overloads handle
 * text fields, phone fields and other fields, because each tests emptiness in its own way.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.partner.PartnerBenefitPersonDTO;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class PartnerBenefitLookupPersonCopier {

	private final StringField address1;
	private final StringField address2;
	private final StringField address3;
	private final StringField zipCode;
	private final StringField city;
	private final StringField lastName;
	private final PhoneNumberField homePhone;
	private StringField firstName;
	private Field<PersonSex> gender;
	private DateField birthDate;
	private PhoneNumberField mobilePhone;
	private StringField email;
	private Field<CountryInfo> country;

	public PartnerBenefitLookupPersonCopier(StringField firstName, StringField lastName, Field<PersonSex> gender, DateField birthDate, StringField address1, StringField address2, StringField address3, StringField zipCode, StringField city, Field<CountryInfo> country, PhoneNumberField homePhone, PhoneNumberField mobilePhone, StringField email) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.gender = gender;
		this.birthDate = birthDate;
		this.address1 = address1;
		this.address2 = address2;
		this.address3 = address3;
		this.zipCode = zipCode;
		this.city = city;
		this.country = country;
		this.homePhone = homePhone;
		this.mobilePhone = mobilePhone;
		this.email = email;
	}

	public void copyFrom(PartnerBenefitPersonDTO partnerPerson) {
		// Names, gender and birth date are copied independently of one another. Gender and birth
		// date go through the generic overload, which tests for null.
		copyValueToEmptyField(this.firstName, partnerPerson.getFirstName());
		copyValueToEmptyField(this.lastName, partnerPerson.getLastName());
		copyValueToEmptyField(this.gender, partnerPerson.getGender());
		copyValueToEmptyField(this.birthDate, partnerPerson.getBirthDate());

		final AddressRecordDTO address = partnerPerson.getHomeAddress();

		// With no home address, all the address fields and the country stay as they are.
		if (address != null) {
			if (copyValueToEmptyField(this.address1, address.getAddress1())) {
				if (copyValueToEmptyField(this.address2, address.getAddress2())) {
					copyValueToEmptyField(this.address3, address.getAddress3());
				}
			}

			// The country code is resolved through the global scope. An unknown code leaves the
			// field unchanged, but a known one replaces any country already set.
			if (address.getCountry() != null) {
				final CountryInfo countryInfo = ScopeProvider.getGlobal().getCountry(address.getCountry());
				if (countryInfo != null) {
					this.country.set(countryInfo);
				}
			}

			copyValueToEmptyField(this.zipCode, address.getZip());
			copyValueToEmptyField(this.city, address.getZipName());
		}

		// The mobile phone takes the mobile number first and falls back to the work number only if
		// it is still blank afterwards. The email takes the private address first and the work
		// address the same way.
		copyValueToEmptyField(this.homePhone, partnerPerson.getHomePhoneNumber());
		copyValueToEmptyField(this.mobilePhone, partnerPerson.getMobilePhoneNumber());
		copyValueToEmptyField(this.mobilePhone, partnerPerson.getWorkPhoneNumber());
		copyValueToEmptyField(this.email, partnerPerson.getPrivateEmail());
		copyValueToEmptyField(this.email, partnerPerson.getWorkEmail());
	}

	/**
	 * Copies only when the field is blank and the value has text. It returns whether the field's
	 * text now equals the value, so a field that already held the same text also counts as a
	 * match.
	 */
	private boolean copyValueToEmptyField(StringField field, String value) {
		if (StringUtils.isBlank(field.get()) && StringUtils.isNotBlank(value)) {
			field.set(value);
		}

		return StringUtils.equals(field.get(), value);
	}

	/**
	 * Returns true only when it actually copied, which is when the field was null and the value
	 * was not.
	 */
	private <T> boolean copyValueToEmptyField(AbstractField<T> field, T value) {
		if (field.isNull() && value != null) {
			field.set(value);
			return true;
		}

		return false;
	}

	/**
	 * Emptiness is judged on the formatted number. The result is Objects.equals of the field's
	 * value and the lookup value, taken after any copy.
	 */
	private boolean copyValueToEmptyField(PhoneNumberField field, PhoneNumber value) {
		if (isBlank(field.get()) && !isBlank(value)) {
			field.set(value);
		}

		return Objects.equals(field.get(), value);
	}

	/**
	 * Null, or a number whose formatted text is blank, counts as empty.
	 */
	private boolean isBlank(PhoneNumber phoneNumber) {
		return phoneNumber == null || StringUtils.isBlank(phoneNumber.getFormatted());
	}

}
