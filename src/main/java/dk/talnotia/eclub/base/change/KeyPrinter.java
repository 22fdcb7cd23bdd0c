package dk.talnotia.eclub.base.change;

/**
 * Provides a textual representation of the key.
 * 
 * @param <K>
 *            the type of the key to use
 */
public interface KeyPrinter<K> {

    /**
     * Returns a textual representation for a key
     * 
     * @param key
     *            the key of which the representation to return
     * @return a textual representation for a key
     */
    public String printKey(final K key);

}
