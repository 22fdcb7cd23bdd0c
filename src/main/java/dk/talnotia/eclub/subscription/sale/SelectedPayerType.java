package dk.talnotia.eclub.subscription.sale;

/**
 * Represents who is selected to be the payer.
 */
public enum SelectedPayerType {

    SELF, OTHER

    // selection whether the new subscription will be paid by the customer himself or by another (payer) person
}
