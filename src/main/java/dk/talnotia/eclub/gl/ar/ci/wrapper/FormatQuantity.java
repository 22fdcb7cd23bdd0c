/*
 * Formats an optional integer quantity as its decimal text, so 3 gives '3', and shows an empty
 * cell when the quantity is absent.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

final class FormatQuantity {
    private final Optional<Integer> quantity;

    /**
     * The Optional itself must not be null.
     */
    public FormatQuantity(final Optional<Integer> quantity) {
        this.quantity = Preconditions.checkNotNull(quantity);
    }

    public String format() {
        if (this.quantity.isPresent()) {
            return this.quantity.get().toString();
        } else {
            return "";
        }
    }
}
