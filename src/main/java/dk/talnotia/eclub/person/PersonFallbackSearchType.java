package dk.talnotia.eclub.person;

/**
 * Fallback types for searching for a person.
 *
 */
public enum PersonFallbackSearchType {
    /**
     * Alternative identifiers for finding a person. values() returns them in this order.
     */
    OLD_SYSTEM_ID, PAYMENT_AGREEMENT_REF, PAYMENT_AGREEMENT_CONTRACT_ID, MAGNETIC_CARD, RF_CARD, CARD_BARCODE, CARD_PIN;

}
