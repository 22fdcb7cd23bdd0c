/*
 * Dispatches a signature type id to the Austrian or German enum by country code. Both lookups
 * match the id exactly, and any other country throws UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public interface SignatureType {

    boolean hasQRCode();

    static @NonNull SignatureType get(@NonNull CountryCode countryCode, long id) {
        if (countryCode == CountryCode.AUSTRIA) {
            return SignatureTypeAT.get(id);
        }

        if (countryCode == CountryCode.GERMANY) {
            return SignatureTypeDE.get(id);
        }

        throw new UnsupportedOperationException("Unsupported country code " + countryCode + "!");
    }
}
