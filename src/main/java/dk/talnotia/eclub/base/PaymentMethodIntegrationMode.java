package dk.talnotia.eclub.base;

/**
 * @param READY_FOR_NEXT_SALE  - All postings for this payment method have this particular payment method on the posting, so money is always receceived
 * @param PROMT - The user is promted to select which payment method
 * @param WAIT_FOR_PAYMENT_COMPLETION - The sale process is waiting for a reply from a TerminalService
 * @param EXTERNAL_PAYMENT_PROVIDER  -  All postings for this payment method is always posted as UNPAID, has no PaymentEntrys and is completed through an external payment provider
 */
public enum PaymentMethodIntegrationMode implements Localizable {
    NONE, READY_FOR_NEXT_SALE, PROMT, WAIT_FOR_PAYMENT_COMPLETION, EXTERNAL_PAYMENT_PROVIDER;

    /**
     * Example: READY_FOR_NEXT_SALE gives key "PaymentMethodIntegrationMode.READY_FOR_NEXT_SALE".
     * This relies on constants having no bodies; a constant with a body would get a different
     * class name. Renaming a constant changes its key.
     */
    private final String resourceKeyName = this.getClass().getSimpleName() + "." + this.name();

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }
    
    public boolean isReadyForNextSale() {
    	return (this == READY_FOR_NEXT_SALE);
    }
}
