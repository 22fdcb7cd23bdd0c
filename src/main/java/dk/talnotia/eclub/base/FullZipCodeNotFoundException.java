/*
 * Client error raised when a country, zip code and city combination has no match. It keeps the
 * three inputs for callers and for the localized message arguments.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Signals that a given country/zipcode/city combination was not found
 */
public final class FullZipCodeNotFoundException extends ClientException {

  private final String countryId;
  private final String zipCode;
  private final String city;

  public FullZipCodeNotFoundException(String countryId, String zipCode, String city) {
    super("No zipcode/city found for zipcode '" + zipCode + "' and city '" + city + "' for country " + countryId);
    this.countryId = countryId;
    this.zipCode = zipCode;
    this.city = city;
  }

  public String getCountryId() {
    return this.countryId;
  }

  public String getZipCode() {
    return this.zipCode;
  }

  public String getCity() {
    return this.city;
  }

  /**
   * Supplies the arguments in the fixed order country id, zip code, city, so localized texts must
   * use their positions in that order; the formatter is not used.
   */
  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    Object[] arguments = new Object[3];
    arguments[0] = countryId;
    arguments[1] = zipCode;
    arguments[2] = city;
    return arguments;
  }
}
