/*
 * Holds the shared state of the postal address editor: the components the view builds for the
 * current country, the format, country, initial address and strictness, and two flags telling
 * whether the edited address is complete or empty, which the controller's validity condition
 * reads.
 */
package com.dorviren.client.person.postal;

import com.dorviren.client.person.postal.components.PostalComponent;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressFormat;
import com.dorviren.person.postal.PostalStrictness;

import dk.talnotia.eclub.util.CountryCode;

import java.util.ArrayList;
import java.util.Collection;

public final class PostalAddressModel extends BaseModel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Cleared and refilled by the view whenever it recreates the fields for a non-null country.
	 */
	final Collection<PostalComponent<?>> components = new ArrayList<>();

	final Field<PostalAddressFormat> format = new Field<>(PostalAddressFormat.class);
	final Field<CountryCode> country = new Field<>(CountryCode.class);
	
	final Field<PostalAddressDTO> initialAddress = new Field<>(PostalAddressDTO.class);
	
	final Field<PostalStrictness> postalStrictness = new Field<>(PostalStrictness.class);
	
	final BooleanField isAddressComplete = new BooleanField();
	final BooleanField isAddressEmpty = new BooleanField();
	
}
