/*
 * Supplies the set of countries a validator should accept, as a CountriesData.
 */
package dk.talnotia.eclub.util.general.validators.controls;

public interface CountriesProvider {
	public CountriesData getCountries();
}
