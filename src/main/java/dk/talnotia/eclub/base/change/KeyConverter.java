package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Provides the conversion from a key to a string that is later used for persisting the change log. The string should contain both the formatted key value for later parsing and a human
 * readable string representation for presentation as a part of the full textual representation of the change.
 * 
 * @param <K>
 *            the type of the key to be converted
 */
public interface KeyConverter<K> {

    /**
     * A formatted key value for later parsing
     * 
     * @param key
     *            the key that should be converted
     * @return the formatted key value
     */
    public String format(final K key);

    /**
     * Parses a formatted key value
     * 
     * @param value
     *            the formatted key value
     * @return the key object derived from the value
     */
    public K parse(final String value);

    /**
     * A human readable string representation of the key
     * 
     * @param key
     *            the key that should be converted
     * @return a human readable representation of the key
     */
    public String toString(final K key, final BundleHandle bundle);

}
