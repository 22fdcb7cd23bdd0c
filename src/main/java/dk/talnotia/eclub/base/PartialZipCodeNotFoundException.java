/*
 * Client exception that holds a country id and a zip code. It hands them to its localized message
 * as two arguments, country first, without using the formatter.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class PartialZipCodeNotFoundException extends ClientException {
    private final String countryId;
    private final  String zipCode;

    public PartialZipCodeNotFoundException(final String countryId, final String zipCode) {
        this.countryId = countryId;
        this.zipCode = zipCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getZipCode() {
        return zipCode;
    }

    /** {@inheritDoc} */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        return new Object[] {countryId, zipCode};
    }


}
