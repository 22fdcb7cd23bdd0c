/*
 * A generic contract whose type parameter lets an implementation return a type other than its own
 * as the masked form. The static mask helper passes null through unchanged, so callers can mask
 * optional fields without writing their own null check.
 */
package com.dorviren.clublead.common.mask;

/**
 * Something that can give a copy of itself with its personal data masked, e.g. for logging.
 *
 * @param <T> the type of the masked copy
 */
public interface Maskable<T> {

    /**
     * @return a masked copy; this object keeps its real values
     */
    T toMasked();

    /**
     * @return the masked copy of the given object, or null for null
     */
    static <T> T mask(final Maskable<T> maskable) {
        return maskable == null ? null : maskable.toMasked();
    }
}
