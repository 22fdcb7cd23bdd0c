package com.dorviren.clublead.hardware.device.creditcardterm;

import dk.talnotia.eclub.base.Localizable;

public enum CreditCardEntryMode implements Localizable {

	AUTOMATIC("automatic"),

	MANUAL("manual");

	public boolean isManual() {
		// The only mode reporting true. AUTOMATIC and any mode added later count as not manual.
		return (this == MANUAL);
	}

	
	private final String resourceKeyName;

	/**
	 * Instantiates a new credit card entry mode enum value with the resource key name
	 * used to lookup the locale specific name i.e. resourceKeyName = "automatic" will lookup the
	 * key "CreditCardEntryMode.automatic" on the CreditCardEntryMode resource bundle.
	 *
	 * @param resourceKeyName the resource key name
	 */
	private CreditCardEntryMode(String resourceKeyName) {
		this.resourceKeyName = resourceKeyName;
	}

	/**
	 * The key name used for resource lookup of the name of this enum.
	 *
	 * @return the resource key name used for localized lookup of this enum.
	 */
	public String getResourceKeyName() {
		// Gives "CreditCardEntryMode.manual" for MANUAL. If a constant gets its own body, getClass
		// returns an anonymous subclass whose simple name is empty, and the key breaks.
		return this.getClass().getSimpleName() + "." + resourceKeyName;
	}

}
