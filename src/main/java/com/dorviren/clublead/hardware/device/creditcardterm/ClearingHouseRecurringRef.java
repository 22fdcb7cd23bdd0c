package com.dorviren.clublead.hardware.device.creditcardterm;

import java.io.Serializable;

/**
 * Defines the Recurring reference needed for the clearing houses. E.g. Adyen uses another PSP
 * reference for recurring than the normal credit card one.
 *
 * @see CreditCardClearingHouse
 *
 */
public class ClearingHouseRecurringRef implements Serializable {
    /**
     * Protected so that AdyenClearingHouseRecurringRef can check it when validating.
     */
    protected final String reference;

    public ClearingHouseRecurringRef(String refernce) {
        this.reference = refernce;
    }

    /**
     *
     * @param clearingHousePluginType the type of the clearing house plugin the recurring ref
     *        belongs to
     * @return the recurring reference for the given clearing house
     * @see CreditCardClearingHouse
     */
    public String getRecurringReference(Integer clearingHousePluginType) {
        // The base class ignores the plugin type and always returns the same reference.
        return reference;
    }
}
