package dk.talnotia.eclub.subscription.sale;

/**
 * Represents the ways available for the user to relate the new subscription to a payment agreement.
 */
public enum SelectedPaymentAgreementAction {

    EXISTING_AGREEMENT, NEW_AGREEMENT, REPLACE_AGREEMENT

}
