package com.dorviren.clublead.hardware.device.creditcardterm;

import org.apache.commons.lang.StringUtils;

public class AdyenClearingHouseRecurringRef extends ClearingHouseRecurringRef {

    private final static int ADYEN_TOKEN_CREDITCARD_ID = 184;

    private String recurringReference;

    public AdyenClearingHouseRecurringRef(String refernce, String recurringReference) {
        super(refernce);
        this.recurringReference = recurringReference;
    }

    @Override
    public String getRecurringReference(Integer clearingHousePluginType) {
        // clearingHousePluginType is unboxed for ==, so it must not be null. For
        // ADYEN_TOKEN_CREDITCARD_ID the recurringReference is returned. Every other type gets the
        // base reference.
        return (clearingHousePluginType == ADYEN_TOKEN_CREDITCARD_ID) ? recurringReference : super.getRecurringReference(clearingHousePluginType);
    }

    /**
     * Validates that the reference needed for the given clearing house plugin is present.
     *
     * @param clearingHousePluginType the type of the clearing house plugin the recurring ref
     *        belongs to
     * @throws CreditCardTerminalException when the recurringDetailReference is missing while the
     *         clearing house is Adyen, or the alias is missing otherwise
     * @see CreditCardClearingHouse
     */
    public void validateRecurringReference(Integer clearingHousePluginType) throws CreditCardTerminalException {
        // The required field depends on the plugin type. ADYEN_TOKEN_CREDITCARD_ID needs
        // recurringReference, and all other types need reference. Empty strings fail the same way
        // as null.
        if ((clearingHousePluginType == ADYEN_TOKEN_CREDITCARD_ID) && StringUtils.isEmpty(recurringReference)) {
            throw new CreditCardTerminalException("The recurringDetailReference is expected to be in the response from " +
                    "the Adyen terminal in the additional info section."
                    + " Make sure it is enabled in the Adyen dashboard.");
        } else if ((clearingHousePluginType != ADYEN_TOKEN_CREDITCARD_ID) &&  StringUtils.isEmpty(reference)) {
            throw new CreditCardTerminalException("The 'alias' is expected to be in the response from " +
                    "the Adyen terminal in the additional info section." +
                    " Make sure it is enabled in the Adyen dashboard.");
        }
    }

}
