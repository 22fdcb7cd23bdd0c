/*
 * Two customer kinds, each giving a localization key such as "CustomerType.COMPANY" built from the
 * enum's simple name.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

public enum CustomerType implements Localizable {
	PERSON,
	COMPANY;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}

	public boolean isCompany() {
		return this == COMPANY;
	}
}
