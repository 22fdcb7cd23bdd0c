package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;

import java.util.Collection;

/**
 * Provides a list of available creditors for a clearing house.
 */
public interface CreditorProvider {

    /**
     * @return all available creditors
     */
    Collection<ClearingHouseCreditorDTO> getAvailableCreditors();


    /**
     * Gets the first of a list of available creditors, null if none present.
     *
     * @return Default creditor or null
     */
    ClearingHouseCreditorDTO getDefaultCreditor();

    /**
     * Gets the payment cycle configs for a creditor
     */
    public abstract Collection<PaymentCycleConfigDTO> getPaymentCycles(ClearingHouseCreditorDTO creditor);

    /**
     * Gets the first in the list of payment cycle configs for a creditor
     */
    public abstract PaymentCycleConfigDTO getDefaultPaymentCycle(ClearingHouseCreditorDTO creditor);

    /**
     * Resolves the clearing house that the given creditor belongs to, so a caller holding only a
     * creditor can show its clearing house.
     */
    public abstract ClearingHouseDTO getClearingHouse(ClearingHouseCreditorDTO creditor);
}
