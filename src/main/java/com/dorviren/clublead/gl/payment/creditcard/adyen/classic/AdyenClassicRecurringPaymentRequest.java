package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

/**
 * Serialized by Gson field by field, so each field name is a JSON key of the request. Renaming one
 * changes what is sent.
 */
public class AdyenClassicRecurringPaymentRequest implements IAdyenClassicRequest {

    private String merchantAccount;
    private String reference;
    private String shopperReference;
    private String selectedRecurringDetailReference;
    private String shopperInteraction;
    private AdyenRecurring recurring;
    private AdyenClassicAmount amount;

    /**
     *
     * @param merchantAccount - Adyen merchant account
     * @param reference - reference of payment request within eclub
     * @param shopperReference - reference of person within eclub
     * @param selectedRecurringDetailReference - clearing house identifier of the agreement
     * @param shopperInteraction - should be 'ContAuth'
     * @param recurring - an object 'recurring' with field 'contract' should be set to "RECURRING"
     * @param amount - AdyenClassicAmount object
     */
    public AdyenClassicRecurringPaymentRequest(String merchantAccount,
                                               String reference,
                                               String shopperReference,
                                               String selectedRecurringDetailReference,
                                               String shopperInteraction,
                                               AdyenRecurring recurring,
                                               AdyenClassicAmount amount) {
        // Nothing is validated. A null field is left out of the JSON, because the sender's Gson
        // does not serialize nulls.
        this.merchantAccount = merchantAccount;
        this.reference = reference;
        this.shopperReference = shopperReference;
        this.selectedRecurringDetailReference = selectedRecurringDetailReference;
        this.shopperInteraction = shopperInteraction;
        this.recurring = recurring;
        this.amount = amount;
    }

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public String getReference() {
        return reference;
    }

    public String getShopperReference() {
        return shopperReference;
    }

    public String getSelectedRecurringDetailReference() {
        return selectedRecurringDetailReference;
    }

    public String getShopperInteraction() {
        return shopperInteraction;
    }

    public AdyenRecurring getRecurring() {
        return recurring;
    }

    public AdyenClassicAmount getAmount() {
        return amount;
    }

    /**
     * Serializes as an object with a single "contract" key. The client always passes "RECURRING".
     */
    public static class AdyenRecurring {
        private final String contract;

        public AdyenRecurring(String contract) {
            this.contract = contract;
        }

        public String getContract() {
            return contract;
        }
    }
}
