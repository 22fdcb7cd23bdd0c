/*
 * Supplies the single country a validator should check against.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.base.scope.CountryInfo;

public interface CountryProvider {
	public CountryInfo getCountry();
}
