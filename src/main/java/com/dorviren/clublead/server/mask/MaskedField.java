package com.dorviren.clublead.server.mask;

import dk.talnotia.eclub.base.Localizable;

/**
 * Enumeration for available masked fields.
 *
 */
public enum MaskedField implements Localizable {

	/**
	 * The resource keys here are given explicitly rather than derived from class and constant
	 * names. Renaming a constant therefore keeps both its translation key and its XML key.
	 */
	NAME("_eClub_NAME", "name"),
	PHONE("_eClub_PHONE", "phone"),
	EMAIL("_eClub_E_MAIL", "email"),
	ADDRESS("_eClub_ADDRESS", "address"),
	BIRTHDATE("_eClub_BIRTH_DATE", "birthDate"),
	PIN("_eClub_PIN", "pin"),
	PICTURE("_eClub_PICTURE", "picture");

	private final String resourceKeyName;
	private final String xmlKey;

	MaskedField(String resourceKeyName, String xmlKey) {
		this.resourceKeyName = resourceKeyName;
		this.xmlKey = xmlKey;
	}

	/**
	 * Get the key name which can be used to translate this element 
	 */
	@Override
	public String getResourceKeyName() {
		return resourceKeyName;
	}

	/**
	 * Get the xml key for this element.
	 */
	public String getXmlKey() {
		return xmlKey;
	}
}
