/*
 * Lists the countries the wallet clearing house supports, each with its currency code, and
 * resolves a center's currency through the global scope's country info.
 */
package dk.talnotia.eclub.gl.payment.creditcard.bigewallet;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;

public enum BigEWalletCountry {
    DK("DKK");

    private final String currency;

    private BigEWalletCountry(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Uses the constant names as country codes, so with only DK defined the result is an array
     * holding DK.
     */
    public static String[] getSupportedCountryCodes() {
        Collection<String> countryCodes = new ArrayList<String>();
        for (BigEWalletCountry country : values()) {
            countryCodes.add(country.name());
        }
        return countryCodes.toArray(new String[0]);
    }

    /**
     * Returns the currency of the country the given center belongs to.
     * @return
     */
    public static String getCurrencyByCenterKey(int center) {
        CountryInfo countryInfo = ScopeProvider.getGlobal().getCenter(center).getCountryInfo();
        // valueOf throws IllegalArgumentException when the center's country id matches no
        // constant, so only centers in a listed country get a currency.
        BigEWalletCountry payexCountry = BigEWalletCountry.valueOf(countryInfo.getId());
        return payexCountry.getCurrency();
    }
}
