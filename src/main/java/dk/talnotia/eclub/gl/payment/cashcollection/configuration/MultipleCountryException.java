/*
 * Client exception whose message is looked up under the resource key MultipleCountries.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.util.ClientException;

public class MultipleCountryException extends ClientException {
    @Override
    public String getResourceKeyName() {
        return "MultipleCountries";
    }
}
