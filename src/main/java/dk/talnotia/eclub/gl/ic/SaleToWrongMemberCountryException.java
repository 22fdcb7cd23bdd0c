package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Indicates that the client/admin attempted to sell a product to a member that belongs to a
 * different country than the center.
 */
public final class SaleToWrongMemberCountryException extends ClientException {

    private final CountryInfo memberCountry;
    private final CountryInfo centerCountry;

    public SaleToWrongMemberCountryException(CountryInfo memberCountry, CountryInfo centerCountry) {
        this.memberCountry = memberCountry;
        this.centerCountry = centerCountry;
    }

    /**
     * Order is member country, then center country. Both countries must be non-null, or building
     * the arguments throws NullPointerException.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { memberCountry.getName(), centerCountry.getName() };
    }
}
