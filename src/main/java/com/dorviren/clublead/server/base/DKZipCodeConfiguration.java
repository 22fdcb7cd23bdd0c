/*
 * Danish zip code rules: the numeric defaults limited to four characters, with DK in place of the
 * parent's country list.
 */
package com.dorviren.clublead.server.base;

import java.util.Arrays;
import java.util.Collection;

public class DKZipCodeConfiguration extends DefaultNumericZipCodeConfiguration {

    @Override
    public Collection<String> getCountries() {
        return Arrays.asList("DK");
    }

    @Override
    public int getMaxCharacters() {
        return 4;
    }
}
