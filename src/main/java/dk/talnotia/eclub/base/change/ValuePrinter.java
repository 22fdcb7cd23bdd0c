package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Provides means for printing a value.
 */
public interface ValuePrinter<PK, SK, I> {

    /**
     * Returns the textual representation of a value
     * 
     * @param primaryKey
     *            the primary key of the value
     * @param secondaryKey
     *            the secondary key of the value
     * @param value
     *            the value to print
     * @param bundleHandle
     *            the bundle handle from which resources should be loaded
     * @return the textual representation of a value
     */
    public String printValue(PK primaryKey, SK secondaryKey, I value, BundleHandle bundleHandle);

}
