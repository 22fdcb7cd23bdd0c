/*
 * Converts Integer change-log keys to and from decimal text. toString ignores the bundle. parse
 * throws NumberFormatException for null or non-numeric text.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.util.general.BundleHandle;

public final class IntegerKeyConverter implements KeyConverter<Integer> {

    @Override
    public String format(final Integer key) {
        return key.toString();
    }

    @Override
    public Integer parse(final String value) {
        return Integer.valueOf(value);
    }

    @Override
    public String toString(final Integer key, final BundleHandle bundle) {
        return key.toString();
    }

}
