/*
 * Maps each supported country code to the currency used for it, and resolves a center's currency
 * through the global scope's country info.
 */
package dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;

public enum SixSaferPayCountry {

  DE("EUR"),
  AT("EUR"),
  CH("CHF"),
  PL("PLN"),
  CZ("CZK");

  private final String currency;

  private SixSaferPayCountry(String currency) {
    this.currency = currency;
  }

  public String getCurrency() {
    return this.currency;
  }

  /**
   * Returns the constant names in declaration order, for example "DE" first and "CZ" last.
   */
  public static String[] getSupportedCountryCodes() {
    Collection<String> codes = new ArrayList<>();
    for (SixSaferPayCountry payexCountry : SixSaferPayCountry.values()) {
      codes.add(payexCountry.name());
    }
    return codes.toArray(new String[0]);
  }

  public static String getCurrencyByCenterKey(int centerKey) {
    CountryInfo countryInfo =
        ScopeProvider.getGlobal().getCenter(centerKey).getCountryInfo();
    // valueOf throws IllegalArgumentException when the center's country id is not one of the five
    // constant names.
    SixSaferPayCountry country = SixSaferPayCountry.valueOf(countryInfo.getId());
    return country.getCurrency();
  }

}
