/*
 * Converts Boolean change-log keys to and from text. Any string other than a case-insensitive
 * "true", including null, parses to false. A null key fails in format and toString.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.util.general.BundleHandle;

public final class BooleanKeyConverter implements KeyConverter<Boolean> {

    @Override
    public String format(final Boolean key) {
        return key.toString();
    }

    @Override
    public Boolean parse(final String value) {
        return Boolean.valueOf(value);
    }

    @Override
    public String toString(final Boolean key, final BundleHandle bundle) {
        return key.toString();
    }

}
