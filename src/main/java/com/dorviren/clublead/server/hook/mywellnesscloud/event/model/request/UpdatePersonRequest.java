/*
 * Immutable person payload sent as a facility request. The constructor takes every value as a flat
 * string and wraps the two consent flags into a nested ExtData object, so they serialize as one
 * sub-object rather than top-level fields. validate checks only the name and gender fields; every
 * other field may be null or empty.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

public class UpdatePersonRequest extends FacilityRequest implements Validatable {
	
	@Expose private final String personType;
	
	@Expose private final String status;
	
	@Expose private final String firstName;
	
	@Expose private final String lastName;
	
	@Expose private final String birthDate;
	
	@Expose private final String gender;
	
	@Expose private final String address1;
	
	@Expose private final String address2;
	
	@Expose private final String zipCode;
	
	@Expose private final String city;
	
	@Expose private final String countryIsoCode;
	
	@Expose private final String phoneNumber;
	
	@Expose private final String mobilePhoneNumber;
	
	@Expose private final String email;
	
	@Expose private final String pictureContent;

	/**
	 * The capitalised field name is kept as is because Gson uses the field name as the JSON key by
	 * default, so renaming it changes the serialized key.
	 */
	@Expose private final ExtData ExtData;

	/**
	 * All seventeen parameters are Strings, so swapping two arguments still compiles. The last
	 * two, allowEmail and allowSMS, are not stored directly but become ExtData's
	 * mwc_receive_emails and mwc_receive_sms.
	 */
	public UpdatePersonRequest(String personType, String status, String firstName, String lastName, String birthDate, String gender, String address1, String address2, String zipCode, String city, String countryIsoCode, String phoneNumber, String mobilePhoneNumber, String email, String pictureContent, String allowEmail, String allowSMS) {
		this.personType = personType;
		this.status = status;
		this.firstName = firstName;
		this.lastName = lastName;
		this.birthDate = birthDate;
		this.gender = gender;
		this.address1 = address1;
		this.address2 = address2;
		this.zipCode = zipCode;
		this.city = city;
		this.countryIsoCode = countryIsoCode;
		this.phoneNumber = phoneNumber;
		this.mobilePhoneNumber = mobilePhoneNumber;
		this.email = email;
		this.pictureContent = pictureContent;
		this.ExtData = new ExtData(allowEmail, allowSMS);
	}
	
	/**
	 * Reports firstName, lastName and gender to the given Validation under those exact keys; a
	 * missing email, address or birth date is not checked here.
	 */
	public void validate(Validation validation) {
		validation.validateNotNullOrEmpty("firstName", firstName);
		validation.validateNotNullOrEmpty("lastName", lastName);
		validation.validateNotNullOrEmpty("gender", gender);
	}
	
	@Override
	public String toString() {
		// Includes the nested ExtData through its own toString, so both consent flags appear in
		// the output.
		return "UpdatePersonRequest [personType=" + personType + ", status=" + status + ", firstName=" + firstName
				+ ", lastName=" + lastName + ", birthDate=" + birthDate + ", gender=" + gender + ", address1="
				+ address1 + ", address2=" + address2 + ", zipCode=" + zipCode + ", city=" + city + ", countryIsoCode="
				+ countryIsoCode + ", phoneNumber=" + phoneNumber + ", mobilePhoneNumber=" + mobilePhoneNumber
				+ ", email=" + email + ", pictureContent=" + pictureContent + ", ExtData=" + ExtData + "]";
	}

	/**
	 * Holds only the two consent values; its underscored field names are the JSON keys, so they
	 * must not be renamed without changing the payload.
	 */
	private static class ExtData {

		@Expose private final String mwc_receive_emails;

		@Expose private final String mwc_receive_sms;

		public ExtData(String mwc_receive_emails, String mwc_receive_sms) {
			this.mwc_receive_emails = mwc_receive_emails;
			this.mwc_receive_sms = mwc_receive_sms;
		}

		@Override
		public String toString() {
			return "ExtData [mwc_receive_emails=" + mwc_receive_emails + ", mwc_receive_sms=" + mwc_receive_sms + "]";
		}
	}
}
