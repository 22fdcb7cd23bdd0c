package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * The {@link PaymentCycleConfigConverter} is responsible for converting
 * between {@link Integer} keys and {@link String}s for logging purposes.
 */
public final class PaymentCycleConfigConverter implements KeyConverter<Integer> {

    @Override
    public String format(final Integer key) {
        // A null key throws NullPointerException.
        return key.toString();
    }

    @Override
    public Integer parse(final String value) {
        // Reverses format, for example "42" to 42. Non-numeric text throws NumberFormatException.
        return Integer.valueOf(value);
    }

    @Override
    public String toString(final Integer key, final BundleHandle bundle) {
        return "ClearingHouseId: " + key.toString();
    }
}
