package dk.talnotia.eclub.gl.payment;

import java.util.Collection;

/**
 * Filters a list of payment cycle configurations
 *
 */
public interface IMatchingPaymentCycleFilter {

    /**
     * Gets the filtered payment cycle DTOs
     */
    Collection<PaymentCycleConfigDTO> apply();
}
