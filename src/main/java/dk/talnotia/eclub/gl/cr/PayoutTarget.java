package dk.talnotia.eclub.gl.cr;

/**
 * Where a payout is sent; see PayoutTargetResolver for how transaction types map to these.
 */
public enum PayoutTarget {
    CASH,

    CREDIT_CARD,

    CUSTOMER_ACCOUNT,

    /** Payout target for returning the amount to the card on file */
    CARD_ON_FILE;

    public boolean isCreditCard() {
        return this == CREDIT_CARD;
    }

    /** True, if the payment should go to card on file */
    public boolean isCardOnFile() {
        return this == CARD_ON_FILE;
    }

    public boolean isCash() {
        return this == CASH;
    }

    public boolean isCustomerAccount() {
        return this == CUSTOMER_ACCOUNT;
    }
}
