package dk.talnotia.eclub.subscription.sale;

/**
 * Option for selecting an access card for a new subscription.
 */
public enum CardHandleSelection {

    /**
     * Adding or reordering constants changes ordinal() values and values() order.
     */
    USE_CURRENT, ASSIGN_NEW, SKIP_NEW

    // This enum represents which option the user has selected for access card selection.
}
