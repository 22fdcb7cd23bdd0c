/*
 * Holds the address form's fields and serves the current country as a CountryProvider. setAddress
 * copies an AddressRecord into the fields, resolving the record's country code through the global
 * scope provider.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddressModel extends BaseModel implements CountryProvider {

	private static final Logger log = LoggerFactory.getLogger(AddressModel.class);

	final StringField address1 = new StringField();
	final StringField address2 = new StringField();
	final StringField address3 = new StringField();
	final Field<CountryInfo> country = new Field<>(CountryInfo.class);
	final StringField zip = new StringField();
	final StringField city = new StringField();
	/**
	 * The only public field, so code outside this package can read the center directly.
	 */
	public
	final CenterField center = new CenterField();
	final StringField coName = new StringField();
	/**
	 * Set and read through setOptional and getOptional, where an absent region is held as null.
	 */
	final Field<Region> region = new Field<>(Region.class);

	@Override
	public CountryInfo getCountry() {
		return country.get();
	}

	public void setAddress(AddressRecord address) {
		address1.set(address.getAddress1());
		address2.set(address.getAddress2());
		address3.set(address.getAddress3());
		// Set before zip, city and region. The controller's country listener clears those three
		// fields, so filling them first would lose their values.
		country.set(ScopeProvider.getGlobal().getCountry(address.getCountry()));
		zip.set(address.getZip());
		city.set(address.getZipName());
		coName.set(address.getCoName());
		region.setOptional(address.getRegion());
	}
}
