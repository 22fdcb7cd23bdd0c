/*
 * Bundles the thirteen name and address fields that a create-mode BankAccountModel takes over. The
 * model stores these same Field objects, so the model and the form that owns them share values. It
 * holds only references and adds no behavior of its own.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.properties.Salutation;

public class BankAccountFieldImport {

	private final Field<Salutation> salutation;
	
	private final StringField firstName;
	
	private final StringField middleName;
	
	private final StringField lastName;
	
	private final StringField address1;
	
	private final StringField address2;
	
	private final StringField address3;
	
	private final StringField zipCode;
	
	private final StringField city;
	
	private final StringField county;
	
	/**
	 * Exposed through getProvince; the model stores it as its region field.
	 */
	private final Field<Region> province;
	
	private final Field<CountryInfo> country;
	
	private final StringField coName;
	
	/**
	 * Stores the given references as they are, with no null checks, so a null field reaches the
	 * model unchanged. The controller reads several of these fields, such as the name parts, when
	 * it builds the account holder and the validation address.
	 */
	public BankAccountFieldImport(Field<Salutation> salutation,
			StringField firstName, StringField middleName,
			StringField lastName, StringField address1, StringField address2,
			StringField address3, StringField zipCode, StringField city,
			StringField county, Field<Region> province,
			Field<CountryInfo> country, StringField coName) {
		
		super();
		this.salutation = salutation;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.address1 = address1;
		this.address2 = address2;
		this.address3 = address3;
		this.zipCode = zipCode;
		this.city = city;
		this.county = county;
		this.province = province;
		this.country = country;
		this.coName = coName;
	}


	public Field<Salutation> getSalutation() {
		return salutation;
	}
	
	public StringField getFirstName() {
		return firstName;
	}
	
	public StringField getMiddleName() {
		return middleName;
	}
	
	public StringField getLastName() {
		return lastName;
	}
	
	public StringField getAddress1() {
		return address1;
	}
	
	public StringField getAddress2() {
		return address2;
	}
	
	public StringField getAddress3() {
		return address3;
	}
	
	public StringField getZipCode() {
		return zipCode;
	}
	
	public StringField getCity() {
		return city;
	}
	
	public StringField getCounty() {
		return county;
	}
	
	public Field<CountryInfo> getCountry() {
		return country;
	}
	
	public StringField getCoName() {
		return coName;
	}

	public Field<Region> getProvince() {
		return province;
	}
}
